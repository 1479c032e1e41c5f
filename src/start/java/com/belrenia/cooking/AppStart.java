/*
 * A Robolectric test method that works as a runner rather than a check: it asserts nothing and
 * ends after a quiet spell. One loop owns the whole flow. It builds the pending activity, prints
 * and saves a screen whenever the activity's class, fragment list or visible texts change,
 * advances the main looper, and takes the next activity the app started. screenCount numbers the
 * saved screens in order, and the server is stopped in finally however the loop ends.
 */
package com.belrenia.cooking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.CookingServer;

/**
 * The start command (README): launches the app as a phone would, under Robolectric. It starts the
 * server stand-in and points the app at it, starts the manifest's launcher activity, lets the app's
 * own code run, and starts each activity that the app asks to start. Each screen reached is printed
 * (activity, page, texts) and saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A path relative to the working directory, which mkdirs creates when it is missing.
     */
    public final File screens = new File("target/screens");
    public int screenCount;

    @Test
    public void start() throws Exception {
        CookingServer server = CookingServer.start(0);
        // Set before any activity is built, so code that reads cooking.api while launching sees
        // the server's address.
        System.setProperty("cooking.api", server.getBaseUrl());
        screens.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The intent is null when the manifest has no launcher activity; then nothing is
            // launched and the loop simply runs out its 80 quiet steps.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = null;
            String shown = "";
            // Runs the app's time in steps of 100 ms, and gives its background threads real time,
            // until nothing new has happened for 8 s of app time.
            for (int quiet = 0; quiet < 80; quiet++) {
                // A pending intent is used up here, and shown is cleared so that the new
                // activity's first screen is always reported, even when it looks like the previous
                // one.
                if (intent != null) {
                    current = launch(intent);
                    intent = null;
                    shown = "";
                }
                // The state joins the class name, the fragment names and the text list's toString,
                // e.g. "a.B / C[x, y]". Any change to it counts as a new screen and restarts the
                // 80-step count.
                String state = current == null ? "" : current.getClass().getName() + page(current) + texts(current);
                if (current != null && !state.equals(shown)) {
                    shown = state;
                    report(current);
                    quiet = 0;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Idling the looper runs only main-thread work. The short real sleep lets worker
                // threads, such as those waiting on the server, finish and post their results.
                Thread.sleep(20);
                // Robolectric records started activities without starting them. Taking one here
                // removes it from the queue, and the code below decides whether to launch it. At
                // most one is taken per step.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    ComponentName target = next.getComponent();
                    // Only explicit intents for this app's own classes can be built here. Implicit
                    // ones, such as a share chooser, have no component and are only printed,
                    // though they still reset the quiet count.
                    if (target != null && target.getPackageName().equals(app.getPackageName())) {
                        intent = next;
                    } else {
                        System.out.println("[start] the app asks the system for: " + next);
                    }
                    quiet = 0;
                }
            }
        } finally {
            server.stop();
        }
    }

    public Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity. A null
        // component would throw here, which the caller rules out by checking the component first.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible, so its
        // window is attached before texts and report read it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns " / A / B" for top-level fragments A and B in the manager's order, or an empty
     * string when the activity has no support fragment manager.
     */
    public static String page(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.append(" / ").append(fragment.getClass().getSimpleName());
        }
        return names.toString();
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static void collect(View view, List<String> texts) {
        // A view that is not shown, through its own visibility or an ancestor's, is skipped
        // together with its whole subtree, so hidden pages add no text.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text, which includes empty EditTexts and Buttons, are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void report(Activity activity) throws Exception {
        // The page is put into file-name form: " / A / B" becomes "-A-B", so activity X gives
        // X-A-B.
        String name = activity.getClass().getSimpleName() + page(activity).replace(" / ", "-");
        System.out.println("[start] screen " + (++screenCount) + ": " + activity.getClass().getSimpleName() + page(activity));
        for (String text : texts(activity)) {
            System.out.println("[start]   " + text.replace('\n', ' '));
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero size, so a decor view that has not been laid out is
        // drawn into a 1 by 1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d pads the count, so screen 3 of activity X is saved as 03-X.png and files sort in
        // order up to 99.
        File file = new File(screens, String.format("%02d-%s.png", screenCount, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start]   saved " + file);
    }
}
