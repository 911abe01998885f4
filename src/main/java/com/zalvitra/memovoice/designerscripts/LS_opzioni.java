/*
 * Lays out the options screen by setting each view's position and size as a fraction of the given
 * width and height, with one set of fractions for every screen size.
 */
package com.zalvitra.memovoice.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_opzioni{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("cb_ripeti").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("cb_ripeti").vw.setWidth((int)((width * 1) - (width * 0)));
views.get("cb_inviato").vw.setLeft((int)((width * 0) + ((width * 0.4) - (width * 0))*0));
views.get("cb_inviato").vw.setWidth((int)((width * 0.4) - (width * 0)));
// edt_inviato starts at cb_inviato's right edge and fills to the screen edge, so cb_inviato must
// be placed first; with width 1000 it gets left 400 and width 600.
views.get("edt_inviato").vw.setLeft((int)((views.get("cb_inviato").vw.getLeft()) + (views.get("cb_inviato").vw.getWidth())));
views.get("edt_inviato").vw.setWidth((int)((width * 1) - ((views.get("cb_inviato").vw.getLeft()) + (views.get("cb_inviato").vw.getWidth()))));
views.get("cb_abilita").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("cb_abilita").vw.setWidth((int)((width * 1) - (width * 0)));
views.get("btn_salva").vw.setLeft((int)((width * 0) + ((width * 1) - (width * 0))*0));
views.get("btn_salva").vw.setWidth((int)((width * 1) - (width * 0)));
// btn_salva fills the bottom tenth; with height 1600 it gets top 1440 and height 160.
views.get("btn_salva").vw.setTop((int)((height * 0.9) + ((height * 1) - (height * 0.9))*0));
views.get("btn_salva").vw.setHeight((int)((height * 1) - (height * 0.9)));
}
}
