// Stand-in for B4A's ActivityWrapper: the activity's content panel and the activity itself.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject((BALayout) ba.vg);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void setTitle(Object title) {
        ba.activity.setTitle(String.valueOf(title));
    }

    /** There is no debugger shell here. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
