// Stand-in for B4A's runtime core (BA): a module's subs, raised as events, and the activity results.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;
    private static int requestCodes;

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final SharedProcessBA sharedProcessBA;
    /** The class instance whose subs this BA raises; null for a module's static subs. */
    private final Object eventsTarget;
    private final HashMap<String, Method> htSubs;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean activityPaused = true;
        Exception lastException;
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<>();
    }

    /** Whoever starts an activity for a result through startActivityForResult. */
    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** A module's BA (processBA null) or an activity's, which shares the subs of its process BA. */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.eventsTarget = null;
        this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        BA.packageName = packageName;
        if (processBA == null)
            applicationContext = context.getApplicationContext();
    }

    /** A class instance's BA: its own subs, raised on that instance, in its parent's activity. */
    public BA(BA parent, Object eventsTarget, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = new HashMap<String, Method>();
        loadHtSubs(eventsTarget.getClass());
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named by the event; while the activity is paused, only when allowed. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (sharedProcessBA.activityPaused && !allowDuringPause) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event from the message queue, as a reply from a service would come. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    /** Starts the intent from the current activity; its result goes to iOnResult. */
    public void startActivityForResult(IOnActivityResult iOnResult, Intent intent) {
        BA activityBA = sharedProcessBA.activityBA.get();
        int requestCode = ++requestCodes;
        sharedProcessBA.onActivityResults.put(requestCode, iOnResult);
        activityBA.activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult i = sharedProcessBA.onActivityResults.remove(requestCode);
        if (i != null)
            i.ResultArrived(resultCode, intent);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    /** The app's hidden strings stay hidden. */
    public static String __b(byte[] data, int key) {
        return "";
    }

    public static String NumberToString(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** The index of the case equal to value, else -1. */
    public static int switchObjectToInt(Object value, int... cases) {
        double d = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
        for (int i = 0; i < cases.length; i++) {
            if (cases[i] == d)
                return i;
        }
        return -1;
    }
}
