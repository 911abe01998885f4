/*
 * A single test used as a runner rather than a check. It applies any qualifiers given as a system
 * property, finds the launcher activity through the manifest's launch intent, builds it and runs
 * the looper for 4 seconds. It then prints the title and every tagged view, with tagged lists
 * shown row by row, and draws the whole window into target/start.png.
 */
package com.zalvitra.memovoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: launches the launcher activity as Android would, lets its
 * 3-second timer run, prints what the screen shows and saves it to target/start.png.
 * Run: mvn test -Dtest=Start [-Dqualifiers=w1280dp-h800dp]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("qualifiers", "");
        // The qualifiers must be set before the activity is built, so that its resources and
        // screen size follow them.
        if (!qualifiers.isEmpty())
            RuntimeEnvironment.setQualifiers(qualifiers);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class comes from the manifest, so this runner follows whichever activity
        // the app declares as its launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The 4 seconds go past the 3-second timer, so the screen that gets printed is the one
        // shown after the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
        View decor = activity.getWindow().getDecorView();
        // The decor view must already have a non-zero size, because createBitmap rejects a width
        // or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/start.png");
    }

    private static void print(View view) {
        // Only tagged views are printed, but untagged groups are still walked, so tagged views
        // inside them are found.
        if (view.getTag() instanceof String) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The columns are the tag, the x,y position in the window, width x height, and
            // visibility, with both INVISIBLE and GONE printed as hidden. A TextView also gets its
            // text in quotes.
            System.out.printf("%-14s %4d,%4d %4dx%-4d %-9s %s%n", view.getTag(), at[0], at[1], view.getWidth(),
                    view.getHeight(), view.getVisibility() == View.VISIBLE ? "visible" : "hidden",
                    view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "");
        }
        // A tagged list prints its rows from the adapter instead of walking its children, so rows
        // off screen appear too.
        if (view instanceof ListView && view.getTag() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                System.out.println("    row " + i + ": " + texts(list.getAdapter().getView(i, null, list)));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String texts(View view) {
        // Each TextView's text is quoted and followed by a space, depth first.
        if (view instanceof TextView)
            return "\"" + ((TextView) view).getText() + "\" ";
        String texts = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
