/*
 * Launch is a Device subclass, so it gets the server, the system properties and the stack teardown
 * from Device's before and after methods. Its test method uses Device's start, pass, type and tap.
 * show starts each screen and prints its texts. texts walks the decor view tree depth first and
 * keeps only views that are shown and on screen. The native graphics mode is what makes root.draw
 * produce real pixels for the screenshot.
 */
package com.telnono.one;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telnono.one.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command, not a test: runs the stand-in server and the app on Robolectric, its host, as a
 * device does. Robolectric makes the application from the manifest, this starts the launcher activity, then for
 * launch.seconds of real time (default 16) keeps the main thread running and starts each activity the app asks
 * for; on the login screen it types the server's first account and taps login, as a user would. It prints every
 * screen that shows with its visible texts, the last one again at the end, and writes that one to
 * target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends Device {

    @Test
    public void run() throws Exception {
        // This is the same launcher query a device makes; resolveActivity picks the activity this
        // package declares for MAIN and LAUNCHER.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity screen = show(launcher.activityInfo.name, launch);
        // The deadline counts real time from the launch.seconds property, for example
        // -Dlaunch.seconds=30; without it the run lasts 16 s.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Long.getLong("launch.seconds", 16));
        while (System.currentTimeMillis() < end) {
            // Each round runs 50 ms, which is three 20 ms ticks, before checking for a newly
            // started activity.
            pass(50);
            // getNextStartedActivity removes the intent from the queue, so each intent is shown
            // once.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is implicit; it is printed, not started.
            if (next != null && next.getComponent() == null) {
                System.out.println("outside the app: " + next);
            } else if (next != null) {
                screen = show(next.getComponent().getClassName(), next);
                // Only the login screen is filled in, and this happens again each time it shows.
                if (screen instanceof LoginActivity) {
                    System.out.println("logging in as " + MOBILE + " / " + PASSWORD);
                    type(screen, R.id.et_mobile, MOBILE);
                    type(screen, R.id.et_pwd, PASSWORD);
                    tap(screen, R.id.btn_login);
                }
            }
        }
        System.out.println("at the end: " + screen.getClass().getName() + " " + texts(screen));
        File file = new File("target/screenshot.png");
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size as laid out during setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot of " + screen.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }

    private Activity show(String className, Intent intent) throws ClassNotFoundException {
        Activity activity = start(Class.forName(className).asSubclass(Activity.class), intent);
        System.out.println("screen: " + className + " " + texts(activity));
        return activity;
    }

    private List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private void collectTexts(View view, List<String> texts) {
        // A false result from getGlobalVisibleRect means no part of the view is on screen, so it
        // and its children are skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText contributes its hint, which is what a user sees.
            CharSequence text = textView.getText().length() == 0 && view instanceof EditText
                    ? textView.getHint() : textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
