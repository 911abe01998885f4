// Stand-in for B4A's LayoutBuilder: loads res/layout/<name>.xml into an activity, runs its designer script,
// binds each named view (its android:tag) to the module's field of that name and wires its events.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double screenSize;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Ignores the autoscale rate: the scripts here place every view themselves and call no autoscale. */
    public static void setScaleRate(double rate) {
    }

    /** The screen's diagonal in inches, while a designer script runs. */
    public static double getScreenSize() {
        return screenSize;
    }

    public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
        int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, parent, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
            bind(v, ba, views);
        }
        screenSize = Common.GetDeviceLayoutValues(ba).getApproximateScreenSize();
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        String name = ((String) v.getTag()).toLowerCase(BA.cul);
        ViewWrapper vw;
        try {
            vw = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
        } catch (NoSuchFieldException e) {
            vw = new ViewWrapper();
        }
        vw.setObject(v);
        vw.innerInitialize(ba, name);
        views.put(name, new ViewWrapperAndAnchor(vw));
        if (v instanceof BALayout) {
            for (int i = 0; i < ((BALayout) v).getChildCount(); i++)
                bind(((BALayout) v).getChildAt(i), ba, views);
        }
    }
}
