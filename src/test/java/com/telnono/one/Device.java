/*
 * Base class for the screen tests. JUnit runs startServer before each test and stopServer after
 * it, and between them a subclass drives screens through start and follow. start and follow push
 * activity controllers onto stack. pass and waitUntil advance real time and the main looper in 20
 * ms steps, and after each step closeFinished removes finished activities so that stack stays in
 * line with the app. The remaining helpers read views, dialogs, toasts and list rows.
 */
package com.telnono.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.Server;

/**
 * Base of the screen tests and of the start command. It runs the stand-in server in-process, points the app at it
 * through the settings telnono.server and telnono.market, and drives the app as a user on a device does: starts
 * activities and each one the app starts, types and taps, and lets the main thread run while it waits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {
    /**
     * The account that login tests and Launch type in; the server started in startServer must
     * accept it.
     */
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "abc12345";
    /**
     * Each step of pass and waitUntil sleeps this long in real time and advances the looper clock
     * by the same amount.
     */
    private static final long TICK_MS = 20;

    protected Application app;
    protected Server server;
    /** The task's activities, the top one last; only the top one is resumed, the others are stopped. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The server's settings; a test may change some before the server starts. */
    protected Properties settings(Properties settings) {
        // Returns the settings unchanged unless a subclass overrides this.
        return settings;
    }

    /** The user has allowed what the app asks for (storage, camera). */
    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The settings pass through settings() first, so a subclass's changes are in place before
        // the server starts.
        server = Server.start(settings(Server.settings()), 0, 0);
        // Both properties are set before any activity starts, so the app's first request already
        // goes to this server.
        System.setProperty("telnono.server", server.url());
        System.setProperty("telnono.market", server.marketUrl());
    }

    /** Closes every screen as the system would, then the server; statics of the app's singletons stay clean. */
    @After
    public void stopServer() throws Exception {
        // The walk goes from the top down; only the top activity is resumed, so only it needs a
        // pause before stop and destroy.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (i == stack.size() - 1) {
                controller.pause();
            }
            controller.stop().destroy();
        }
        // OkGo is a singleton, so headers added during one test would otherwise carry into the
        // next.
        OkGo.getInstance().getCommonHeaders().clear();
        server.stop();
        System.clearProperty("telnono.server");
        System.clearProperty("telnono.market");
    }

    /** Starts the activity on top of the task: the one below pauses, and stops once the new one shows. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        // setup() takes the new activity through create to resume and makes it visible before the
        // one below is stopped, the same order a device uses.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            below.stop();
        }
        stack.add(controller);
        // An activity that finished during its own setup, or one below it that finished, is
        // removed right away.
        closeFinished();
        return controller.get();
    }

    /** Destroys the activities that finished, and brings back the one that comes to the top. */
    private void closeFinished() {
        // The top is recorded before any removal, so the code can tell afterwards whether a
        // different activity came to the top.
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                if (controller == top) {
                    controller.pause();
                }
                controller.stop().destroy();
                stack.remove(i);
            }
        }
        // For example, with [Login, Main] and Main finishing, Main is paused, stopped and
        // destroyed, then Login is restarted and resumed.
        if (top != null && !stack.isEmpty() && stack.get(stack.size() - 1) != top) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Starts the activity the app asked for last, as the system does; fails if it asked for another type. */
    protected <T extends Activity> T follow(Class<T> type) {
        // peek leaves the intent queued while waiting; getNext then takes it, so the next follow
        // sees the intent after it.
        waitUntil("the app starts " + type.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Comparing class names makes a mismatch fail with both names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Lets the main thread and the clock run, 20 ms at a time, until done or 20 s have passed. */
    protected void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before each step, so a condition that is already true costs no
        // time.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited in vain until " + what);
            }
            pass(TICK_MS);
        }
    }

    /** Lets the main thread and the clock run for ms. */
    protected void pass(long ms) {
        // The time is rounded up to whole ticks: 50 ms runs three ticks, which is 60 ms.
        for (long left = ms; left > 0; left -= TICK_MS) {
            try {
                // The real sleep lets background threads, such as network calls and the server,
                // make progress between ticks.
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // idleFor runs the delayed main-thread tasks that fall due within the tick.
            shadowOf(Looper.getMainLooper()).idleFor(TICK_MS, TimeUnit.MILLISECONDS);
            closeFinished();
        }
    }

    protected void waitForToast(String text) {
        // String.valueOf turns a missing toast into "null", so the comparison fails instead of
        // throwing.
        waitUntil("the toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the main screen's tab at the position and returns the view of its page. */
    protected View tab(MainActivity main, int position, Class<? extends Fragment> type) {
        // The tab layout's first child holds the tab views, in position order.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position));
        return page(main, type);
    }

    /** The view of the main screen's page of that type, shown or kept beside the shown one. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The alert dialog showing with that title or message, or null (the loading dialog is an alert dialog too). */
    protected static AlertDialog alert(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // String.valueOf guards against a null title or message, so either text can match.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && (text.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))
                    || text.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage())))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The rows of data the list under root holds. */
    protected static List<?> rows(View root) {
        // Assumes the view with id recyclerView uses a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** The text of the view with the id in the row at the position of the list, laid out to show it. */
    protected static String row(View list, int position, int id) {
        RecyclerView recycler = (RecyclerView) list;
        // Measuring and laying out creates view holders only for rows that fit in 1080 by 10000
        // pixels; any other row has no holder.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 10000);
        return text(recycler.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** A tap, once the clock is past the app's click interval, so that no tap before it swallows this one. */
    protected void tap(View view) {
        // idleFor also runs every main-thread task that falls due in those 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    protected void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Asks for an SMS code on the screen, sees the resend countdown start, and returns the code the server sent. */
    protected String smsCode(Activity screen, String mobile) {
        tap(screen, R.id.tv_get_code);
        waitForToast("发送成功");
        assertEquals("60s", text(screen, R.id.tv_get_code));
        // This is read only after the success toast, so the server has already produced the code.
        return server.smsCode(mobile);
    }

    /** Loads more while the network is down, then again once it is back, as a user pulls up twice. */
    protected void loadMoreAfterAFailure(SmartRefreshLayout layout) {
        // Points requests at an address where the test expects nothing to answer, so this load
        // fails.
        System.setProperty("telnono.server", "http://127.0.0.1:1");
        layout.autoLoadMore();
        // The expected toast is the app's libExceptionUtil0 string.
        waitForToast(app.getString(com.telnono.lib.R.string.libExceptionUtil0));
        System.setProperty("telnono.server", server.url());
        // autoLoadMore returns a boolean, so waitUntil keeps calling it until the layout accepts a
        // new load.
        waitUntil("loading more again", layout::autoLoadMore);
    }

    /** Presses Back on the screen on top, as a user does, and waits until it has gone. */
    protected void back() {
        Activity top = stack.get(stack.size() - 1).get();
        top.onBackPressed();
        // isDestroyed turns true once closeFinished, run by pass, destroys the finished top
        // activity.
        waitUntil(top.getClass().getSimpleName() + " closes", top::isDestroyed);
    }

    /**
     * Logs in through the login screen and returns the main screen it opens, once the trade tab shows the cached
     * account: until then the tabs ignore the buttons that need it.
     */
    protected MainActivity login(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, password);
        tap(login, R.id.btn_login);
        MainActivity main = follow(MainActivity.class);
        // Waits until tv_last_money is no longer empty.
        waitUntil("the account", () -> ((TextView) main.findViewById(R.id.tv_last_money)).length() > 0);
        return main;
    }
}
