/*
 * Checks the mine tab after login: the balance and the masked mobile, the hidden group, and the
 * profile, safe center and rules screens reached from the tab, plus the customer service web page.
 * A second test empties the fragment's cached user through its view model. It then shows that a
 * pull-to-refresh leaves the shown balance as it was.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.WebActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The 我的 tab: profile and balance, its menu, the account's state, info pages and customer service. */
public class MineTest extends MineDevice {

    @Test
    public void mineTabShowsTheAccountAndLeadsToItsScreens() {
        View mine = mine();
        assertEquals("1000", text(mine, R.id.tv_money));
        assertEquals("138****8000", text(mine, R.id.tv_user_mobile));
        assertEquals(View.GONE, mine.findViewById(R.id.group).getVisibility());

        // The profile header opens the info screen, and with no avatar set the avatar view turns
        // invisible.
        tap(mine.findViewById(R.id.constraint));
        UserInfoActivity info = follow(UserInfoActivity.class);
        assertEquals("个人资料", text(info, R.id.tvTitle));
        waitUntil("no avatar", () -> info.findViewById(R.id.iv_head).getVisibility() == View.INVISIBLE);

        RecyclerView menu = mine.findViewById(R.id.recyclerView);
        // Menu index 1 is the safe center, where the seeded fund password shows as set, and index
        // 4 is the rules page.
        tap(menu.getChildAt(1));
        SafeCenterActivity safe = follow(SafeCenterActivity.class);
        waitUntil("the fund password's state", () -> text(safe, R.id.tv_pay_pwd_type).equals("已设置"));

        tap(menu.getChildAt(4));
        WebActivity rules = follow(WebActivity.class);
        assertEquals("新手须知", text(rules, R.id.tvTitle));
        waitUntil("the rules", () -> text(rules, R.id.web_content).contains("买涨或买跌"));

        tap(mine.findViewById(R.id.tv_kefu));
        WebH5Activity kefu = follow(WebH5Activity.class);
        assertEquals("客服", text(kefu, R.id.tvTitle));
        // The service page loads its configured address in the AgentWeb view with JavaScript on.
        assertEquals("https://support.example/kefu", shadowOf(web(kefu)).getLastLoadedUrl());
        assertTrue(web(kefu).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void refreshWithNoCachedUserLeavesTheTabAsItIs() {
        View mine = mine();
        MineFragment fragment = (MineFragment) ((MainActivity) mine.getContext()).getSupportFragmentManager().getFragments()
                .stream().filter(MineFragment.class::isInstance).findFirst().get();
        // Clearing the view model empties the fragment's userData field, which the test reads by
        // reflection to wait on it.
        fragment.userViewModel.clear();
        waitUntil("no cached user", () -> ReflectionHelpers.getField(fragment, "userData") == null);
        SmartRefreshLayout layout = mine.findViewById(R.id.smartRefreshView);
        layout.autoRefresh();
        waitUntil("the refresh ends", () -> !layout.isRefreshing());
        // The refresh finishes without changing the balance shown before it.
        assertEquals("1000", text(mine, R.id.tv_money));
    }
}
