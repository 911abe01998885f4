/*
 * Lays out the memo screen by setting each view's position and size as a fraction of the given
 * width and height. It uses one set of fractions when LayoutBuilder reports a screen size below 6
 * and another set otherwise. Views are looked up by name in the map, so a missing name fails with
 * a NullPointerException. Order matters: the branch places imageview1 before edt_registro reads
 * it, and panel1 is placed before listview1 reads it.
 */
package com.zalvitra.memovoice.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_memo{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
//smartphone
 if(LayoutBuilder.getScreenSize() < 6 ) { 
// Each setLeft has the form a + (b - a) * 0, which reduces to a, and the matching setWidth is b -
// a, so here fakeactionbar spans from 0 to the full width.
views.get("fakeactionbar").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("fakeactionbar").vw.setWidth((int)((width * 1) - (0)));
views.get("btnshow").vw.setLeft((int)((width * 0) + ((width * 0.1) - (width * 0))*0));
views.get("btnshow").vw.setWidth((int)((width * 0.1) - (0)));
views.get("imgshare").vw.setLeft((int)((width * 0.9) + ((width * 1) - (width * 0.9))*0));
views.get("imgshare").vw.setWidth((int)((width * 1) - (width * 0.9)));
// With width 1000, btn_save starts at 30 and is 120 wide; the (int) casts truncate any fractional
// pixels.
views.get("btn_save").vw.setLeft((int)((width * 0.03) + ((width * 0.15) - (width * 0.03))*0));
views.get("btn_save").vw.setWidth((int)((width * 0.15) - (width * 0.03)));
views.get("btn_share").vw.setLeft((int)((width * 0.25) + ((width * 0.38) - (width * 0.25))*0));
views.get("btn_share").vw.setWidth((int)((width * 0.38) - (width * 0.25)));
views.get("btn_cancella").vw.setLeft((int)((width * 0.45) + ((width * 0.58) - (width * 0.45))*0));
views.get("btn_cancella").vw.setWidth((int)((width * 0.58) - (width * 0.45)));
views.get("btn_help").vw.setLeft((int)((width * 0.65) + ((width * 0.78) - (width * 0.65))*0));
views.get("btn_help").vw.setWidth((int)((width * 0.78) - (width * 0.65)));
views.get("btn_exit").vw.setLeft((int)((width * 0.85) + ((width * 1) - (width * 0.85))*0));
views.get("btn_exit").vw.setWidth((int)((width * 1) - (width * 0.85)));
views.get("imageview1").vw.setLeft((int)((width * 0.03) + ((width * 0.23) - (width * 0.03))*0));
views.get("imageview1").vw.setWidth((int)((width * 0.23) - (width * 0.03)));
views.get("panel1").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("panel1").vw.setWidth((int)((width * 1) - (0)));
// panel1 starts at edt_registro's bottom edge, whose top and height are not set here and so come
// from its current bounds.
views.get("panel1").vw.setTop((int)((views.get("edt_registro").vw.getTop()) + (views.get("edt_registro").vw.getHeight())));
// With height 1600 and edt_registro at top 100 and height 80, panel1 gets top 180 and height 688 -
// 180 = 508.
views.get("panel1").vw.setHeight((int)((height * 0.43) - ((views.get("edt_registro").vw.getTop()) + (views.get("edt_registro").vw.getHeight()))));
views.get("listview1").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("listview1").vw.setWidth((int)((width * 1) - (0)));
// listview1 stacks under panel1 and ends at 90% of the height; continuing the example, it gets top
// 688 and height 1440 - 688 = 752.
views.get("listview1").vw.setTop((int)((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight())));
views.get("listview1").vw.setHeight((int)((height * 0.9) - ((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()))));
}else {
// Larger screens give the side buttons and image a smaller share of the width.
views.get("fakeactionbar").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("fakeactionbar").vw.setWidth((int)((width * 1) - (0)));
views.get("btnshow").vw.setLeft((int)((width * 0) + ((width * 0.05) - (width * 0))*0));
views.get("btnshow").vw.setWidth((int)((width * 0.05) - (0)));
views.get("imgshare").vw.setLeft((int)((width * 0.95) + ((width * 1) - (width * 0.95))*0));
views.get("imgshare").vw.setWidth((int)((width * 1) - (width * 0.95)));
views.get("btn_save").vw.setLeft((int)((width * 0.03) + ((width * 0.1) - (width * 0.03))*0));
views.get("btn_save").vw.setWidth((int)((width * 0.1) - (width * 0.03)));
views.get("btn_share").vw.setLeft((int)((width * 0.25) + ((width * 0.37) - (width * 0.25))*0));
views.get("btn_share").vw.setWidth((int)((width * 0.37) - (width * 0.25)));
views.get("btn_cancella").vw.setLeft((int)((width * 0.58) + ((width * 0.65) - (width * 0.58))*0));
views.get("btn_cancella").vw.setWidth((int)((width * 0.65) - (width * 0.58)));
views.get("btn_help").vw.setLeft((int)((width * 0.7) + ((width * 0.85) - (width * 0.7))*0));
views.get("btn_help").vw.setWidth((int)((width * 0.85) - (width * 0.7)));
views.get("btn_exit").vw.setLeft((int)((width * 0.85) + ((width * 0.93) - (width * 0.85))*0));
views.get("btn_exit").vw.setWidth((int)((width * 0.93) - (width * 0.85)));
views.get("imageview1").vw.setLeft((int)((width * 0.03) + ((width * 0.13) - (width * 0.03))*0));
views.get("imageview1").vw.setWidth((int)((width * 0.13) - (width * 0.03)));
views.get("panel1").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("panel1").vw.setWidth((int)((width * 1) - (0)));
views.get("panel1").vw.setTop((int)((views.get("edt_registro").vw.getTop()) + (views.get("edt_registro").vw.getHeight())));
// Here panel1 reaches only 20% of the height, which leaves listview1 the rest down to 90%.
views.get("panel1").vw.setHeight((int)((height * 0.2) - ((views.get("edt_registro").vw.getTop()) + (views.get("edt_registro").vw.getHeight()))));
views.get("listview1").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("listview1").vw.setWidth((int)((width * 1) - (0)));
views.get("listview1").vw.setTop((int)((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight())));
views.get("listview1").vw.setHeight((int)((height * 0.9) - ((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()))));
}
// edt_registro starts 3% of the width past imageview1's right edge and runs to the screen edge.
// With width 1000 this gives left 260 and width 740 on a phone, and left 160 and width 840
// otherwise.
views.get("edt_registro").vw.setLeft((int)((views.get("imageview1").vw.getLeft()) + (views.get("imageview1").vw.getWidth()) + (width * 0.03)));
views.get("edt_registro").vw.setWidth((int)((width * 1) - ((views.get("imageview1").vw.getLeft()) + (views.get("imageview1").vw.getWidth()) + (width * 0.03))));
// panel2 covers the whole area for both screen classes.
views.get("panel2").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("panel2").vw.setWidth((int)((width * 1) - (0)));
views.get("panel2").vw.setTop((int)((0) + ((height * 1) - (0))*0));
views.get("panel2").vw.setHeight((int)((height * 1) - (0)));
}
}
