/*
 * Tests the main screen that a login opens: the update dialog or the announcement, which one shows
 * depending on the server's app.version, the background music toggle, the invite page switching
 * tabs, and push extras opening other screens. settings picks the server's version from the test
 * method name. The TestName rule fills in that name before the @Before methods start the server.
 */
package com.telnono.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.one.banker.DividendActivity;
import com.telnono.one.login.AppUpDateFragment;
import com.telnono.one.mine.InviteActivity;
import com.telnono.one.proxy.TeamLevelActivity;
import com.telnono.one.transaction.Trading;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.Properties;

public class MainScreenTest extends Trading {
    @Rule
    public TestName name = new TestName();

    /** A newer version for the update test; none published, so that the check fails, for the announcement test. */
    @Override
    protected Properties settings(Properties settings) {
        if (name.getMethodName().startsWith("newer")) settings.setProperty("app.version", "1.0.1");
        if (name.getMethodName().startsWith("failed")) settings.setProperty("app.version", "");
        return settings;
    }

    @Test
    public void newerVersionOpensTheUpdateDialog() {
        MainActivity main = login(MOBILE, PASSWORD);
        // The update dialog is a platform fragment tagged updateUI, so it is looked up with
        // getFragmentManager, not the support manager.
        waitUntil("the update dialog", () -> main.getFragmentManager().findFragmentByTag("updateUI") != null);
        AppUpDateFragment update = (AppUpDateFragment) main.getFragmentManager().findFragmentByTag("updateUI");
        View view = update.getView();
        assertEquals("V1.0.1 新版本 修复了一些问题。", text(view, R.id.tvVersion) + " " + text(view, R.id.tvTitle) + " "
                + text(view, R.id.tvContent));
        tap(view.findViewById(R.id.app_update_cancel));
        waitUntil("the dialog closes", () -> main.getFragmentManager().findFragmentByTag("updateUI") == null);
        // Once the update dialog is cancelled, the announcement alert must not show.
        assertEquals(null, alert("交易时间"));
    }

    @Test
    public void failedVersionCheckShowsTheAnnouncement() {
        login(MOBILE, PASSWORD);
        waitUntil("the announcement", () -> alert("交易时间") != null);
        AlertDialog popup = alert("交易时间");
        // trim drops whitespace around the message before comparing.
        assertEquals("美元兑人民币行情全天更新，每单周期 60 秒。", shadowOf(popup).getMessage().toString().trim());
    }

    @Test
    public void backgroundMusicPlaysAndTheTradeTabButtonTurnsItOffAndOn() {
        // Every data source gets a 3200 ms duration and no preparation delay, so a player can
        // start without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3200, 0));
        MainActivity main = login(MOBILE, PASSWORD);
        waitUntil("the music plays", () -> main.mediaPlayer.isPlaying());
        assertTrue(new File(main.musicPath).length() > 44);
        MediaPlayer first = main.mediaPlayer;
        View button = main.findViewById(R.id.iv_music);
        tap(button);
        waitUntil("the music stops", () -> !main.mediaPlayer.isPlaying());
        tap(button);
        waitUntil("the music plays again", () -> main.mediaPlayer.isPlaying());
        // Turning the music on again made a new player; the first one reached END, the state a
        // ShadowMediaPlayer enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        MediaPlayer second = main.mediaPlayer;
        tap(button);
        waitUntil("the music stops again", () -> !second.isPlaying());
        back();
        // Leaving the main screen with Back must release the second player as well.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void invitePageSwitchesTheMainScreenToTheAgentTab() {
        MainActivity main = login(MOBILE, PASSWORD);
        // The tab at position 3 shows the invite entry.
        tap(((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(3));
        waitUntil("the mine tab", () -> find(main.getWindow().getDecorView(), "我要邀请") != null);
        // The tap goes to the parent of the view that find returns.
        tap((View) find(main.getWindow().getDecorView(), "我要邀请").getParent());
        InviteActivity invite = follow(InviteActivity.class);
        tap(invite, R.id.tvRight);
        // isFinishing is checked right after the tap, so the invite screen must finish without
        // waiting for the looper.
        assertTrue(invite.isFinishing());
        // The pager and the tab layout must both move to position 1.
        waitUntil("the agent tab", () -> main.viewPager.getCurrentItem() == 1 && main.tabLayout.getCurrentTab() == 1);
    }

    @Test
    public void pushExtrasOpenTheTeamLevelsOrTheDividends() {
        login(MOBILE, PASSWORD);
        // MainActivity is started again with only this extra; type 1 must open the team levels and
        // type 2 the dividends.
        start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\"}"));
        assertEquals("团队分级", text(follow(TeamLevelActivity.class), R.id.tvTitle));
        start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}"));
        assertEquals("历史分红", text(follow(DividendActivity.class), R.id.tvTitle));
    }
}
