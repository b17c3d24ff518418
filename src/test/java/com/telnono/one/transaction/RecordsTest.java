/*
 * Tests the trade record screens: 持仓记录 with its positions and history tabs, and 交易查询 reached from
 * the 我的 tab. Orders are placed through Trading's helpers and settled by moving the price with
 * server.tick. Rows are then compared through row, which joins the texts of the first laid-out row
 * of a view's RecyclerView. The order cycle is chosen per test, so open orders last long enough to
 * page through while settled ones arrive quickly. The paging tests also check that switching tabs
 * reloads from the first page, and that a failed page is asked for again.
 */
package com.telnono.one.transaction;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.mine.CheckTransactionActivity;
import com.telnono.one.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.util.Calendar;
import java.util.Properties;

public class RecordsTest extends Trading {
    @Rule
    public TestName name = new TestName();

    /** Open positions stay open through their test; the other tests need orders that settle soon. */
    @Override
    protected Properties settings(Properties settings) {
        // The longer prefix is tested first because positionsLoadMore names also start with
        // positions. Those tests get 60 s, so 21 orders stay open while pages load; the other
        // positions tests get 5 s to watch a countdown, and the rest get 2 s.
        settings.setProperty("order.cycle", name.getMethodName().startsWith("positionsLoadMore") ? "60"
                : name.getMethodName().startsWith("positions") ? "5" : "2");
        // With market.step at 0, only server.tick moves the price, so the buy and close prices in
        // the rows are exact.
        settings.setProperty("market.step", "0");
        return settings;
    }

    /** Opens 持仓记录 from the trade tab and shows the tab at that index. */
    private RecordPositionActivity records(MainActivity main, int tab) {
        tap(trade(main).iv_position);
        RecordPositionActivity records = follow(RecordPositionActivity.class);
        // The tab views sit inside the tab layout's first child, so the child at index tab is the
        // one tapped.
        tap(((ViewGroup) records.commonTabLayout.getChildAt(0)).getChildAt(tab));
        return records;
    }

    /** Orders of $10 each that win: the price rises before they settle. */
    private void winningOrders(int count) throws Exception {
        placeOrders(count);
        // Each $10 order is bought at 6.90 and wins at 6.91, returning the stake plus 85%, which
        // is 8.5. For example, 11 orders give 1000 + 93.5 = 1093.5 once all have settled.
        server.tick(6.91);
        waitUntil("the orders settle", () -> server.balance(MOBILE) == 1000 + count * 8.5);
    }

    private static String row(View root, int... ids) {
        View row = ((RecyclerView) root.findViewById(R.id.recyclerView)).getChildAt(0);
        StringBuilder s = new StringBuilder();
        // The texts are joined by single spaces in the order the ids are given.
        for (int id : ids) s.append(s.length() == 0 ? "" : " ").append(text(row, id));
        return s.toString();
    }

    @Test
    public void positionsShowLivePriceAndCountdownUntilTheOrderEnds() {
        MainActivity main = login(MOBILE, PASSWORD);
        TransactionFragment trade = trade(main);
        buy(trade, trade.btnUp, "50");
        waitUntil("the countdown", () -> trade.rl_count_down.getVisibility() == View.VISIBLE);
        tap(trade.rl_count_down);
        RecordPositionActivity records = follow(RecordPositionActivity.class);
        // The positions tab is fragment 0 of the records screen, and history is fragment 1.
        View positions = records.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil("the open order", () -> rows(positions).size() == 1);
        // An up order of $50 at 6.90 shows an expected earning of 85%, which is $42.50000.
        assertEquals("买涨 6.90000 $ 50 $ 42.50000", row(positions, R.id.tv_status, R.id.tv_xia_rate, R.id.tv_money, R.id.tv_earn));
        String left = row(positions, R.id.tv_count_down);

        server.tick(6.89);
        waitUntil("the live price", () -> row(positions, R.id.tv_new_rate).equals("6.89"));
        // At 6.89 the up order is below its 6.90 buy price, so its live earning falls to zero.
        assertEquals("$ 0.00000", row(positions, R.id.tv_earn));
        // left was read before the tick and must change during the five-second cycle; the order
        // then leaves the list once it ends.
        waitUntil("the countdown moves", () -> !row(positions, R.id.tv_count_down).equals(left));
        waitUntil("the ended order leaves", () -> rows(positions).isEmpty());
    }

    @Test
    public void positionsLoadMoreAppendsTheShortLastPageAndShownAgainStartOver() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        placeOrders(21);
        RecordPositionActivity records = records(main, 0);
        View positions = records.getSupportFragmentManager().getFragments().get(0).getView();
        // Pages of positions hold 20, so 21 orders leave one order on a short last page that
        // pulling up appends.
        waitUntil("the first page", () -> rows(positions).size() == 20);
        pullUp(positions.findViewById(R.id.smartRefreshView));
        waitUntil("the last page", () -> rows(positions).size() == 21);

        tap(((ViewGroup) records.commonTabLayout.getChildAt(0)).getChildAt(1));
        tap(((ViewGroup) records.commonTabLayout.getChildAt(0)).getChildAt(0));
        // Leaving the tab and coming back reloads only the first page, which drops the appended
        // row.
        waitUntil("the first page again", () -> rows(positions).size() == 20);
    }

    @Test
    public void positionsLoadMoreAsksForAFailedPageAgain() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        placeOrders(21);
        View positions = records(main, 0).getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil("the first page", () -> rows(positions).size() == 20);
        loadMoreAfterAFailure(positions.findViewById(R.id.smartRefreshView));
        // The last page still arrives after a failed attempt, so that page was asked for again
        // rather than skipped.
        waitUntil("the last page", () -> rows(positions).size() == 21);
    }

    @Test
    public void historyShowsTheSettledOrders() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        winningOrders(1);
        View history = records(main, 1).getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("the settled order", () -> rows(history).size() == 1);
        // Read in order, the row shows: up, the 2 s cycle, the $10 stake, buy at 6.90, close at
        // 6.91, and a win of 85% of 10, which is $8.5.
        assertEquals("买涨 2s $10 6.90000 6.91000 $8.5", row(history, R.id.tv_status, R.id.tv_cycle, R.id.tv_money,
                R.id.tv_xia_rate, R.id.tv_close_rate, R.id.tv_earn));
    }

    @Test
    public void historyShownAgainStartsFromTheFirstPage() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        // History pages hold 10, so 11 settled orders span two pages.
        winningOrders(11);
        RecordPositionActivity records = records(main, 1);
        View history = records.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("the first page", () -> rows(history).size() == 10);
        pullUp(history.findViewById(R.id.smartRefreshView));
        waitUntil("the second page", () -> rows(history).size() == 11);

        tap(((ViewGroup) records.commonTabLayout.getChildAt(0)).getChildAt(0));
        tap(((ViewGroup) records.commonTabLayout.getChildAt(0)).getChildAt(1));
        // Switching to positions and back resets history to its first ten rows.
        waitUntil("the first page again", () -> rows(history).size() == 10);
    }

    private void pick(View field, Calendar day) {
        tap(field);
        waitUntil("the date picker", () -> shown(DatePickerDialog.class) != null);
        DatePickerDialog picker = shown(DatePickerDialog.class);
        // The picker is set to the given day and confirmed with its positive button.
        // Calendar.MONTH is zero-based, which is also what updateDate takes.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens 交易查询 from the 我的 tab. */
    private CheckTransactionActivity checkTransaction(MainActivity main) {
        View mine = tab(main, 3, MineFragment.class);
        waitUntil("the mine tab", () -> find(mine, "交易查询") != null);
        // The 交易查询 label sits inside the clickable menu row, so its parent is tapped.
        tap((View) find(mine, "交易查询").getParent());
        return follow(CheckTransactionActivity.class);
    }

    @Test
    public void checkTransactionQueriesByDateRangeAndRefusesAnEndBeforeTheStart() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        winningOrders(1);
        CheckTransactionActivity check = checkTransaction(main);
        View root = check.getWindow().getDecorView();
        waitUntil("this month's orders", () -> rows(root).size() == 1);
        assertEquals("买涨 $10 $8.5", row(root, R.id.tv_status, R.id.tv_money, R.id.tv_earn));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pick(check.findViewById(R.id.ll_start), tomorrow);
        // A start date of tomorrow excludes the order settled today, so the list empties.
        waitUntil("no orders from tomorrow on", () -> rows(root).isEmpty());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pick(check.findViewById(R.id.ll_end), yesterday);
        // An end date of yesterday falls before the chosen start, so the app refuses it with a
        // toast instead of querying.
        waitForToast("截止日期小于起始日期，请重新选择");
    }

    @Test
    public void checkTransactionAsksForAFailedPageAgain() throws Exception {
        MainActivity main = login(MOBILE, PASSWORD);
        winningOrders(11);
        View root = checkTransaction(main).getWindow().getDecorView();
        // 交易查询 also pages by 10, so the eleventh order arrives only after the retried load.
        waitUntil("the first page", () -> rows(root).size() == 10);
        loadMoreAfterAFailure(root.findViewById(R.id.smartRefreshView));
        waitUntil("the second page", () -> rows(root).size() == 11);
    }
}
