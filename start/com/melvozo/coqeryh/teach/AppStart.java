/*
 * Starts the config server and points the rxhttp base URL at it, builds the launcher activity,
 * then lets settle() play the host until things go quiet. If the user is asked to agree and the
 * agree flag is set, it answers and settles again. report() then describes the screen, and the
 * server is stopped whatever happens. The running list serves as the activity stack: settle()
 * appends each activity the app starts and drops each that finishes, and report() treats the last
 * entry as the foreground.
 */
package com.melvozo.coqeryh.teach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvozo.coqeryh.teach.activity.StartActivity;

import configserver.ConfigServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app under Robolectric from its launcher activity against the config-server
 * stand-in on 127.0.0.1, doing the host's part (running the main looper, starting each activity
 * that the app starts, closing those that finish). When the app waits for the user, it prints the
 * foreground activity and any dialog's text and writes target/screen.png. With -Dagree=true it
 * taps "agree" on the consent dialog and goes on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Controllers in the order their activities were launched; finished ones are removed by
     * settle().
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        // Set before the first activity is built, so it is in place when the app starts making
        // requests.
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Boolean.getBoolean reads the system property "agree". button1 is the positive button
            // of a platform alert dialog.
            if (Boolean.getBoolean("agree") && dialog != null && dialog.isShowing()) {
                dialog.findViewById(android.R.id.button1).performClick();
                settle();
            }
            report();
        } finally {
            server.stop();
        }
    }

    /**
     * The Intent needs an explicit component. asSubclass rejects any class that is not an
     * Activity, and setup takes the new activity through create, start and resume.
     */
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        running.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the looper, in steps of simulated time, until nothing has happened for 8 s. */
    private void settle() throws Exception {
        // The counter counts quiet rounds. Each round advances 100 ms of looper time, so 80 rounds
        // make 8 s. Any launch or finish sets the counter back to 0, so the loop ends only after
        // 80 rounds in a row with no change.
        for (int quiet = 0; quiet < 80; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor advances only simulated time, so this gives other threads 20 ms of real time
            // per round to deliver their results.
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                quiet = 0;
            }
            // Iterates over a copy because removing from running inside a loop over the same list
            // would throw ConcurrentModificationException.
            for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    running.remove(c);
                    quiet = 0;
                }
            }
        }
    }

    private void report() throws Exception {
        // Needs at least one running activity, since an empty list makes get(-1) throw.
        Activity top = running.get(running.size() - 1).get();
        System.out.println("Foreground activity: " + top.getClass().getSimpleName());
        View root = top.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog: " + texts(dialogRoot));
            // Centres the dialog on the screen image: for example, a 1080 px wide screen and a 900
            // px wide dialog shift the drawing by (1080 - 900) / 2 = 90 px.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // Writes relative to the working directory; the target directory must already exist, or
        // the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Collects text depth first. Each TextView, buttons included, adds its text and " | "; groups
     * concatenate their children, and other views add nothing. For example, a group with a title
     * and two buttons yields "Title | OK | Cancel | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
