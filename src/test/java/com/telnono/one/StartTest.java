/*
 * Tests the launcher path: the splash screen, then the login screen or the main screen depending
 * on the saved sp_login_status. Before each test, the RxJava computation scheduler is replaced by
 * the TestScheduler clock, so the splash delay passes only when advanceTimeBy is called, and io
 * work runs inline on the trampoline. After each test, resetRx restores RxJava's default
 * schedulers for later tests.
 */
package com.telnono.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;

import com.telnono.common.base.App;
import com.telnono.common.util.SPUtil;
import com.telnono.one.login.LoginActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class StartTest extends Device {
    private final TestScheduler clock = new TestScheduler();

    /** The splash delay runs on this test's clock, and is set at once rather than on an io thread. */
    @Before
    public void stopTheClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Starts the launcher activity as a device does; the application has already started. */
    private Activity launch() throws ClassNotFoundException {
        // Checks that App.INSTANCE holds the application Robolectric created for this test.
        assertEquals(app, App.INSTANCE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        return start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch);
    }

    /**
     * Advances the Rx clock by the full splash delay; idle then runs what the delay posted to the
     * main thread.
     */
    private void fourSecondsPass() {
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsSplashThenLoginAfterFourSeconds() throws Exception {
        Activity splash = launch();
        ImageView background = splash.findViewById(com.telnono.lib.R.id.ivBg);
        assertNotNull(background.getDrawable());

        // At 3.9 s the splash screen must still be open.
        clock.advanceTimeBy(3900, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());

        // This brings the total to exactly 4000 ms, the point at which the splash screen must
        // finish.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // follow also runs closeFinished through start, which removes the finished splash screen
        // from the stack.
        Activity login = follow(LoginActivity.class);
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void backOnTheSplashScreenOpensNothingAfterIt() throws Exception {
        launch();
        // back returns only after the splash screen is destroyed, so the delay that runs out
        // afterwards must start nothing.
        back();
        fourSecondsPass();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void savedLoginLeadsToMainScreen() throws Exception {
        // This is saved before launch, so the splash screen sees it when its delay runs out.
        SPUtil.put("sp_login_status", true);
        launch();
        fourSecondsPass();
        MainActivity main = follow(MainActivity.class);
        assertTrue(main.findViewById(R.id.tab_layout).isShown());
    }
}
