/*
 * A list view used as a left-hand menu, owned by one activity. _initialize must run first: it
 * creates the list, names its events "mListView" so that item clicks reach _mlistview_itemclick on
 * this instance, and adds it to the activity hidden. Items are appended in order, each one
 * carrying a return value. A tap hides the list and passes that item's value on to the module.
 */
package com.zalvitra.memovoice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The slide menu: a list of items (icon and text) at the activity's left, under the fake action
 * bar, hidden until shown. Tapping an item hides the menu and raises <eventName>_click(returnValue)
 * in the module given to _initialize.
 */
public class slidemenu {
    private BA ba;
    public Common __c = null;
    public ListViewWrapper _mlistview = null;
    public Object _mmodule = null;
    public String _meventname = "";
    public main _main = null;
    public opzioni _opzioni = null;
    public lingue _lingue = null;
    public dbutils _dbutils = null;

    public String _initialize(BA _ba, ActivityWrapper _activity, Object _module, String _eventname, int _top, int _width) throws Exception {
        // This instance gets its own BA so that the list view's events are raised on it rather
        // than on the activity.
        ba = new BA(_ba, this, "com.zalvitra.memovoice.slidemenu");
        _mmodule = _module;
        _meventname = _eventname;
        _mlistview = new ListViewWrapper();
        _mlistview.Initialize(ba, "mListView");
        _mlistview.setColor((int) (0xffcfd8dc));
        // The list starts at the left edge and at top, and fills the rest of the screen's height.
        // For example, on a screen 800 px tall with top 56, its height is 744.
        _activity.AddView((android.view.View)(_mlistview.getObject()), (int) (0), _top, _width, (int) (Common.PerYToCurrent((float) (100), ba) - _top));
        _mlistview.setVisible(Common.False);
        return "";
    }

    public String _addmenuitem(String _text, CanvasWrapper.BitmapWrapper _image, Object _returnvalue) throws Exception {
        // The second line is left empty. The return value is what the click event later receives.
        _mlistview.AddTwoLinesAndBitmap2(_text, "", _image.getObject(), _returnvalue);
        return "";
    }

    public String _showmenu() throws Exception {
        _mlistview.setVisible(Common.True);
        return "";
    }

    public String _hidemenu() throws Exception {
        _mlistview.setVisible(Common.False);
        return "";
    }

    public boolean _ismenuvisible() throws Exception {
        return _mlistview.getVisible();
    }

    public String _mlistview_itemclick(int _position, Object _value) throws Exception {
        _hidemenu();
        // The sub that gets called is the event name given to _initialize plus "_click", in the
        // module given there, with the item's value as its one argument.
        Common.CallSubNew2(ba, _mmodule, _meventname + "_click", _value);
        return "";
    }
}
