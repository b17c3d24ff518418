/*
 * Checks the notice list reached from the first entry of the mine tab, and the ticker on the trade
 * tab. The list loads ten notices a page, newest first; loading more appends the rest, and a
 * refresh goes back to the first page alone. Tapping a row or the ticker opens the notice's page
 * with its title and body.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.MainActivity;
import com.telnono.one.R;

import org.junit.Test;

/** 平台公告: the list with refresh and load-more, a notice's page, and the trade tab's ticker. */
public class NoticeTest extends MineDevice {

    private int notices(RecyclerView list) {
        // Counts the adapter's data rather than the child views, so rows that are not laid out
        // still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void noticesPageThroughAndOpen() {
        // Ten notices are added, numbered 3 to 12, so the last one added, number 12, heads the
        // first page.
        for (int i = 3; i <= 12; i++) server.addNotice("公告" + i, "<p>第" + i + "条公告</p>");
        View mine = mine();
        tap(((RecyclerView) mine.findViewById(R.id.recyclerView)).getChildAt(0));
        GongGaoActivity list = follow(GongGaoActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the first page", () -> notices(rows) == 10);
        assertEquals("公告12", text(rows.getChildAt(0), R.id.tv_title));

        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshView)).autoLoadMore();
        waitUntil("the second page", () -> notices(rows) == 12);
        // Half a second later the count is still 12, so no further page is appended.
        pass(500);
        assertEquals(12, notices(rows));
        refresh(list);
        // Refreshing replaces the list with the first page only, so the count falls back to 10.
        waitUntil("the first page again", () -> notices(rows) == 10);

        tap(rows.getChildAt(0).findViewById(R.id.gonggao));
        DetailGonggaoActivity detail = follow(DetailGonggaoActivity.class);
        waitUntil("the notice", () -> text(detail, R.id.tv_content).trim().equals("第12条公告"));
        assertEquals("公告12", text(detail, R.id.tv_title_top));
    }

    @Test
    public void tradeTabTickerOpensTheNotice() {
        server.addNotice("新公告", "<p>行情维护通知</p>");
        MainActivity main = login(MOBILE, PASSWORD);
        View ticker = main.findViewById(R.id.tvNotice);
        // The ticker gets its click listener only once a notice has come, so tapping it earlier
        // would do nothing.
        waitUntil("the ticker", () -> ticker.hasOnClickListeners());
        tap(ticker);
        DetailGonggaoActivity detail = follow(DetailGonggaoActivity.class);
        waitUntil("the notice", () -> text(detail, R.id.tv_title_top).equals("新公告"));
        assertTrue(text(detail, R.id.tv_content).contains("行情维护通知"));
    }
}
