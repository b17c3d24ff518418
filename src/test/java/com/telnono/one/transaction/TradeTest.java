/*
 * Tests the trade tab: the chart fed by price ticks, placing up and down orders, the result dialog
 * and its stepping between orders, a refused stake, retries of failing order queries, and the
 * latest profit and order feeds. A two-second cycle with market.step at 0 ends orders quickly at a
 * price that only server.tick changes. Every stake, payout and balance is therefore exact,
 * starting from $1000 at 6.90 and paying 85% of the stake on a win. The result helper waits for an
 * order to end and returns its dialog, and the string overload flattens that dialog for a single
 * comparison.
 */
package com.telnono.one.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpServer;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.bean.Stock;
import com.telnono.one.view.KChartAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class TradeTest extends Trading {

    @Override
    protected Properties settings(Properties settings) {
        settings.setProperty("order.cycle", "2");
        settings.setProperty("market.step", "0");
        return settings;
    }

    /** Waits for the order's countdown, the price move and the result dialog after it. */
    private MaterialDialog result(TransactionFragment trade, Double price, Dialog before) {
        waitUntil("the countdown", () -> trade.rl_count_down.getVisibility() == View.VISIBLE);
        if (price != null) server.tick(price);
        // Passing an earlier order's dialog as before keeps it from being returned again while the
        // next result is awaited.
        waitUntil("the order's result", () -> shown(MaterialDialog.class) != null && shown(MaterialDialog.class) != before);
        return shown(MaterialDialog.class);
    }

    private static String result(MaterialDialog dialog) {
        View v = dialog.getCustomView();
        // The fields are time, outcome, direction, earning, buy price, current price and stake, in
        // that order, one space apart.
        return text(v, R.id.tv_time) + " " + text(v, R.id.tv_end) + " " + text(v, R.id.tv_type) + " " + text(v, R.id.tv_earn)
                + " " + text(v, R.id.tv_buy_price) + " " + text(v, R.id.tv_now_price) + " " + text(v, R.id.tv_price);
    }

    @Test
    public void chartShowsTheHistoryAndAppendsEachTick() {
        ChartFragment chart = (ChartFragment) trade(login(MOBILE, PASSWORD)).getChildFragmentManager()
                .findFragmentById(R.id.kchart_manager);
        // The adapter is a private field, so it is read by reflection.
        KChartAdapter points = ReflectionHelpers.getField(chart, "mAdapter");
        waitUntil("the chart shows the history", () -> points.getCount() >= 600);
        // The first of the 600 points is older than the 600th, so the history arrives oldest
        // first.
        assertTrue(((Stock) points.getItem(0)).getDate() < ((Stock) points.getItem(599)).getDate());
        int before = points.getCount();

        server.tick(6.95);
        waitUntil("the price follows the tick", () -> chart.tvNowPrice.getText().toString().equals("6.95"));
        assertTrue(points.getCount() > before);
        assertEquals(6.95f, ((Stock) points.getItem(points.getCount() - 1)).getPrice(), 0);
        // Measured against 6.9, a tick to 6.95 is +0.05, and 0.05 / 6.9 ≈ 0.72%. The high becomes
        // 6.95, while the low, open and previous values stay at 6.9.
        assertEquals("+0.05 +0.72% 6.95 6.9 6.9 6.9", chart.tvChangePrice.getText() + " " + chart.tvChangeRate.getText() + " "
                + chart.tvHighestPrice.getText() + " " + chart.tvLowestPrice.getText() + " " + chart.tvOpenPrice.getText() + " "
                + chart.tvYesterdayIncome.getText());
    }

    @Test
    public void buyUpTakesTheStakeAndWinsByTheRateWhenThePriceRises() {
        MainActivity main = login(MOBILE, PASSWORD);
        TransactionFragment trade = trade(main);
        waitUntil("the balance", () -> trade.tvLastMoney.getText().toString().equals("$1000"));
        View sheet = buy(trade, trade.btnUp, "50").findViewById(android.R.id.content);
        // A $50 stake at 85.0% is expected to earn $42.5 over the 2 s cycle.
        assertEquals("买涨 85.0% $ 42.5 2s", text(sheet, R.id.tv_type_c) + " " + text(sheet, R.id.tv_odds) + " "
                + text(sheet, R.id.tv_hope_income) + " " + text(sheet, R.id.tv_end_time));
        waitForToast("下单成功");
        ChartFragment chart = (ChartFragment) trade.getChildFragmentManager().findFragmentById(R.id.kchart_manager);
        // While the order is open, the chart draws a line at its buy price, 6.9.
        waitUntil("the buy line", () -> ReflectionHelpers.getField(chart.chartView, "drawBuySellLine"));
        assertEquals(6.9f, (float) ReflectionHelpers.getField(chart.chartView, "buySellPrice"), 0);
        waitUntil("the countdown", () -> trade.tv_count_down.getText().toString().startsWith("持仓\n"));
        // The stake leaves the balance when the order opens: 1000 − 50 = 950.
        waitUntil("the balance less the stake", () -> trade.tvLastMoney.getText().toString().equals("$950"));

        MaterialDialog dialog = result(trade, 6.91, null);
        assertEquals("2s 盈 买涨 $42.5 买入指数：6.90000 当前指数：6.91000 保证金：$50", result(dialog));
        // A win returns the stake plus the earning: 950 + 50 + 42.5 = 1042.5.
        assertEquals(1042.5, server.balance(MOBILE), 0);
        assertEquals(View.VISIBLE, trade.iv_position.getVisibility());
    }

    @Test
    public void resultDialogStepsToThePreviousAndNextOrders() {
        TransactionFragment trade = trade(login(MOBILE, PASSWORD));
        buy(trade, trade.btnDown, "10");
        // A down order at 6.90 wins when the price falls to 6.89; 85% of 10 is 8.5, so the balance
        // becomes 1008.5.
        MaterialDialog first = result(trade, 6.89, null);
        assertEquals("2s 盈 买跌 $8.5 买入指数：6.90000 当前指数：6.89000 保证金：$10", result(first));
        tap(first.getCustomView().findViewById(R.id.btn_close));
        assertTrue(!first.isShowing());

        buy(trade, trade.btnUp, "10");
        // With no tick the price stays at 6.89, equal to the buy price, and the up order loses its
        // whole stake. first is passed so the closed dialog is not taken for this result.
        MaterialDialog second = result(trade, null, first);
        String lost = "2s 亏 买涨 $-10 买入指数：6.89000 当前指数：6.89000 保证金：$10";
        assertEquals(lost, result(second));
        // tv_up_order steps to the older down order. tv_down_order steps back to the newest order,
        // and stepping past the newest gives the toast.
        tap(second.getCustomView().findViewById(R.id.tv_up_order));
        waitUntil("the previous order", () -> text(second.getCustomView(), R.id.tv_type).equals("买跌"));
        tap(second.getCustomView().findViewById(R.id.tv_down_order));
        waitUntil("the next order", () -> result(second).equals(lost));
        tap(second.getCustomView().findViewById(R.id.tv_down_order));
        waitForToast("没有更新的订单了");
        // The 1008.5 left by the first order, less the lost $10 stake.
        assertEquals(1008.5 - 10, server.balance(MOBILE), 0);
    }

    @Test
    public void failingOrderDetailsAreAskedForFiveTimesASecondApart() throws Exception {
        TransactionFragment trade = trade(login(MOBILE, PASSWORD));
        AtomicInteger asked = new AtomicInteger();
        // A local HTTP server on a free port answers every request with code 500 inside an HTTP
        // 200 reply, and counts the inquireOrder calls.
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/inquireOrder")) asked.incrementAndGet();
            byte[] body = "{\"code\":500,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        buy(trade, trade.btnUp, "10");
        waitUntil("the countdown", () -> trade.rl_count_down.getVisibility() == View.VISIBLE);
        // The address switches only after the countdown shows, so the order itself went to the
        // real server and only the follow-up queries reach the busy one.
        System.setProperty("telnono.server", "http://127.0.0.1:" + busy.getAddress().getPort());
        waitUntil("the order's details asked for", () -> asked.get() > 0);
        pass(2500);
        // With asks one second apart, 2.5 s after the first only the asks at 0, 1 and 2 s have
        // been made, which is fewer than five.
        assertTrue(asked.get() < 5);
        pass(4000);
        busy.stop(0);
        // By 6.5 s after the first ask, the asks at 0, 1, 2, 3 and 4 s make five, and no sixth has
        // come, so the retries stop at five.
        assertEquals(5, asked.get());
    }

    @Test
    public void stakeAboveTheBalanceGetsTheServersMessage() {
        TransactionFragment trade = trade(login(MOBILE, PASSWORD));
        // 5000 exceeds the $1000 balance, so the server's message is shown, no countdown starts
        // and nothing is taken.
        buy(trade, trade.btnUp, "5000");
        waitForToast("余额不足");
        assertEquals(View.GONE, trade.rl_count_down.getVisibility());
        assertEquals(1000, server.balance(MOBILE), 0);
    }

    @Test
    public void feedsShowTheLatestProfitsAndOrders() {
        TransactionFragment trade = trade(login(MOBILE, PASSWORD));
        buy(trade, trade.btnUp, "50");
        result(trade, 6.95, null);
        // The profit feed lists the won order with its earning, its buy price and the account's
        // masked mobile split over two lines.
        waitUntil("the latest profit", () -> trade.recyclerView.getChildCount() == 1);
        assertEquals("买涨 $42.5 6.90000 138****\n8000", text(trade.recyclerView.getChildAt(0), R.id.tv_type) + " "
                + text(trade.recyclerView.getChildAt(0), R.id.tv_money) + " "
                + text(trade.recyclerView.getChildAt(0), R.id.tv_exchange_rate) + " "
                + text(trade.recyclerView.getChildAt(0), R.id.tv_mobile));

        // The feed's second tab changes the column header to 金额 and lists orders by their stake.
        tap(((ViewGroup) trade.commonTabLayout.getChildAt(0)).getChildAt(1));
        assertEquals("金额", trade.tv_type.getText().toString());
        waitUntil("the latest order", () -> trade.recyclerView.getChildCount() == 1
                && text(trade.recyclerView.getChildAt(0), R.id.tv_money).equals("$50"));
    }
}
