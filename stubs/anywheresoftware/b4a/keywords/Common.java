// Stand-in for B4A's Common keywords that the app calls, handed on to Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;

    public static class Colors {
        public static final int Red = 0xFFFF0000;
    }

    public static class Gravity {
        public static final int TOP = android.view.Gravity.TOP;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public static class File {
        private static final String assetsDir = "AssetsDir";

        public static String getDirAssets() {
            return assetsDir;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        /**
         * Always false for the assets folder in this stub, where B4A's File.Exists also finds
         * asset files.
         */
        public static boolean Exists(String dir, String fileName) {
            return !dir.equals(assetsDir) && new java.io.File(dir, fileName).exists();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            return dir.equals(assetsDir) ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName));
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
            try (InputStream in = OpenInput(dirSource, fileSource);
                    OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;)
                    out.write(buffer, 0, n);
            }
        }
    }

    public static class LayoutValues {
        private final DisplayMetrics metrics;

        LayoutValues(DisplayMetrics metrics) {
            this.metrics = metrics;
        }

        /** The screen's diagonal in inches, at 160 dots an inch for each unit of density. */
        public double getApproximateScreenSize() {
            return Math.hypot(metrics.widthPixels, metrics.heightPixels) / (160 * metrics.density);
        }
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity module (its class) or an intent. */
    public static void StartActivity(BA ba, Object activity) {
        // Anything but a class is cast to an Intent, so a module named by a string throws here,
        // unlike B4A, which also takes the module's name.
        Intent intent = activity instanceof Class ? new Intent(ba.context, (Class<?>) activity) : (Intent) activity;
        ba.context.startActivity(intent);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = File.OpenInput(dir, fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(Arrays.asList(array));
        return list;
    }

    /** Calls a sub of an activity module, given by its class, with one argument. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
        return target.raiseEvent(null, sub, argument);
    }

    /** A modal message box; a button with empty text is left out. Returns the DialogResponse of the button pressed. */
    public static int Msgbox2(Object message, Object title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setCancelable(false)
                .setMessage(String.valueOf(message)).setTitle(String.valueOf(title));
        if (positive.length() > 0)
            builder.setPositiveButton(positive, Msgbox.answerListener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, Msgbox.answerListener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, Msgbox.answerListener);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return Msgbox.showAndWait(builder.create());
    }
}
