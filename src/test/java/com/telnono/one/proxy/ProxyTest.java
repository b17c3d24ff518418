/*
 * Checks the agent tab and the team screens against a team built through the server's API before
 * the seeded account logs in. teamTrades uses User to register a two-level invitation chain under
 * the seeded account, and waits until each member's trade has settled before any screen is read.
 * The tests then log in, open tab 1 and read ProxyFragment, TeamLevelActivity and
 * DetailTeamActivity. Members added while a screen is open reach it only by pulling to refresh or
 * loading more.
 */
package com.telnono.one.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.Device;
import com.telnono.one.R;

import org.junit.Test;

import java.util.Properties;

public class ProxyTest extends Device {
    /**
     * B sits at level 1 under the seeded account, and C at level 2 under B.
     */
    private static final String B = "13900000001", C = "13900000002";

    @Override
    protected Properties settings(Properties settings) {
        // A one-second order cycle lets the team's trades settle quickly, which keeps the waits
        // below short.
        settings.setProperty("order.cycle", "1");
        return settings;
    }

    /** B, invited by the seeded account, and C, invited by B, each trade 100 until settled. */
    private void teamTrades() {
        User b = User.register(server, B, MOBILE).recharge("100").trade("100");
        User c = User.register(server, C, B).recharge("100").trade("100");
        // tradesSettled turns true once a member has no open positions left.
        waitUntil("the trades settle", () -> b.tradesSettled() && c.tradesSettled());
    }

    @Test
    public void agentTabShowsTeamCommissionsAndRanking() {
        teamTrades();
        View proxy = tab(login(MOBILE, PASSWORD), 1, ProxyFragment.class);
        // 0.5% of B's 100 at level 1 and 0.3% of C's at level 2.
        waitUntil("the commission shows", () -> "$ 0.8".equals(text(proxy, R.id.tv_commission)));
        assertEquals("+$0.8", text(proxy, R.id.tv_today_commission1));
        assertEquals("2人", text(proxy, R.id.tv_team_num));
        assertEquals("2人", text(proxy, R.id.tv_today_team));
        assertEquals("1", text(proxy, R.id.tv_my_level));
        RecyclerView ranking = proxy.findViewById(R.id.recyclerView);
        // There are three ranking rows, with the seeded account first and B second as 02. Another
        // member's dividend shows masked as ******.
        assertEquals(3, ranking.getAdapter().getItemCount());
        assertEquals(MOBILE, row(ranking, 0, R.id.tv_mobile));
        assertEquals("02", row(ranking, 1, R.id.tv_number));
        assertEquals(B, row(ranking, 1, R.id.tv_mobile));
        assertEquals("******", row(ranking, 1, R.id.tv_fenhong));

        // The eye icon toggles: the first tap hides the commission and shows the placeholder, and
        // the second tap restores both.
        tap(proxy.findViewById(R.id.iv_see_money));
        assertEquals(View.GONE, proxy.findViewById(R.id.tv_commission).getVisibility());
        assertEquals(View.VISIBLE, proxy.findViewById(R.id.tv_today_team_unsee).getVisibility());
        tap(proxy.findViewById(R.id.iv_see_money));
        assertEquals(View.VISIBLE, proxy.findViewById(R.id.tv_commission).getVisibility());
        assertEquals(View.GONE, proxy.findViewById(R.id.tv_today_team_unsee).getVisibility());

        // A third level joins and trades; pulling down shows it, a page beyond the ranking adds nothing.
        User d = User.register(server, "13900000003", C).recharge("100").trade("100");
        waitUntil("the trade settles", d::tradesSettled);
        SmartRefreshLayout refresh = proxy.findViewById(R.id.smartRefreshView);
        refresh.autoRefresh();
        waitUntil("the new member shows", () -> "3人".equals(text(proxy, R.id.tv_team_num)));
        waitUntil("the refresh ends", () -> !refresh.isRefreshing());
        // D's trade at level 3 lifts the commission from $0.8 to $1, so level 3 pays 0.2 on D's
        // 100, which is 0.2%.
        assertEquals("$ 1", text(proxy, R.id.tv_commission));
        refresh.autoLoadMore();
        // The refresh layout's third child going GONE is taken as the end of loading. The count is
        // still the 4 that the refresh gave once D joined, so the extra page added no rows.
        waitUntil("the load ends", () -> refresh.getChildAt(2).getVisibility() == View.GONE);
        assertEquals(4, ranking.getAdapter().getItemCount());
    }

    @Test
    public void teamLevelsAndTheMembersOfALevel() {
        teamTrades();
        // Ten more direct invitees of the seeded account make level one 11 strong together with B.
        // With C at level two the team counts 12, and the first-level member list needs a second
        // page.
        for (int i = 10; i < 20; i++) User.register(server, "139000000" + i, MOBILE);
        tap(tab(login(MOBILE, PASSWORD), 1, ProxyFragment.class).findViewById(R.id.tv_team_level));
        Activity levels = follow(TeamLevelActivity.class);
        waitUntil("the levels show", () -> "12人".equals(text(levels, R.id.tv_team_num)));
        // The ten new members never trade, so the total stays at B's 0.5 plus C's 0.3.
        assertEquals("$ 0.8", text(levels, R.id.tv_total_commission));
        assertEquals("11人", text(levels, R.id.tv_num_one));
        assertEquals("1人", text(levels, R.id.tv_num_two));
        assertEquals("0人", text(levels, R.id.tv_num_seven));
        View rows = levels.findViewById(R.id.recyclerView);
        // Row 1 of the level list is level two: C's single trade and its $0.3 commission.
        assertEquals("1单", row(rows, 1, R.id.tv_today_deal));
        assertEquals("$ 0.3", row(rows, 1, R.id.tv_today_commission));

        tap(levels, R.id.view_two);
        Activity second = follow(DetailTeamActivity.class);
        assertEquals("二级团队详情", text(second, R.id.tvTitle));
        waitUntil("C shows", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) second.findViewById(R.id.recyclerView))
                .getAdapter()).getData().size() == 1);
        // Member numbers show masked, keeping the first three and the last four digits.
        assertEquals("139****0002", row(second.findViewById(R.id.recyclerView), 0, R.id.tv_mobile));

        tap(levels, R.id.view_one);
        Activity first = follow(DetailTeamActivity.class);
        RecyclerView members = first.findViewById(R.id.recyclerView);
        waitUntil("a page of ten shows", () -> members.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) first.findViewById(R.id.smartRefreshView)).autoLoadMore();
        waitUntil("the eleventh shows", () -> members.getAdapter().getItemCount() == 11);
        // Row index 10 is the eleventh member, which appears only after load more; a non-empty
        // date shows that the appended row was bound.
        assertFalse(row(members, 10, R.id.tv_date).isEmpty());
    }
}
