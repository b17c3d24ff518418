/*
 * Drives the shareholder tab against the test server. Each test seeds the pool through User calls
 * on the server, logs in, and checks the tab's figures, the transfer-in and transfer-out sheets,
 * the tip that asks for a fund password first, and the dividend lists. settings seeds the fund
 * password for every test whose method name does not start with "without", so the name read
 * through the TestName rule decides which path a test sees. bankerTab waits for the balance that
 * the test's own setup leaves. dialogOf waits for a newly shown dialog rather than taking whatever
 * dialog is already on top.
 */
package com.telnono.one.banker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnono.one.Device;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.mine.PayPwdActivity;
import com.telnono.one.proxy.ProxyFragment;
import com.telnono.one.proxy.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowDialog;

import java.util.Properties;

public class BankerTest extends Device {
    /**
     * FUND is the password that settings seeds; B is a second account that takes part in the pool
     * and its ranking.
     */
    private static final String FUND = "123456", B = "13900000001";

    /**
     * settings reads the running method's name from this rule, which is how the one test without a
     * fund password is told apart.
     */
    @Rule
    public final TestName name = new TestName();

    /** The seeded account has a fund password, except in the test of the gate; trades last a second on a flat market. */
    @Override
    protected Properties settings(Properties settings) {
        if (!name.getMethodName().startsWith("without")) settings.setProperty("account.fund_password", FUND);
        settings.setProperty("order.cycle", "1");
        settings.setProperty("market.step", "0");
        return settings;
    }

    /** Logs in and opens the shareholder tab once it shows the balance. */
    private View bankerTab(String balance) {
        View banker = tab(login(MOBILE, PASSWORD), 2, BankerFragment.class);
        waitUntil("the tab shows the balance", () -> balance.equals(text(banker, R.id.tv_total_money)));
        return banker;
    }

    /** Taps the view and returns the dialog it opens. */
    private Dialog dialogOf(View view) {
        // The dialog on top before the tap is kept, so that a sheet still showing from an earlier
        // step is not returned as the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(view);
        waitUntil("a dialog opens", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void shareholderTabShowsPoolShareAndRanking() {
        // B puts 300 into the pool and the seeded account 100. The pool is then 400, the account's
        // share of 100 is 25% of it, B ranks first, and the account's balance drops from 1000 to
        // 900.
        User.register(server, B, MOBILE).recharge("500").setFundPassword("654321").transferIn("300", "654321");
        User.login(server, MOBILE, PASSWORD).transferIn("100", FUND);
        View banker = bankerTab("$900");
        assertEquals("400", text(banker, R.id.tv_money));
        assertEquals("$100", text(banker, R.id.tv_my_equity));
        assertEquals("25%", text(banker, R.id.tv_percent));
        assertEquals("（我的今日排名2名）", text(banker, R.id.tv_my_rank));
        assertEquals("1人", text(banker, R.id.tv_team_num));
        assertEquals("V0", text(banker, R.id.tv_level));
        assertEquals("$99900", text(banker, R.id.tv_can_in));
        View ranking = banker.findViewById(R.id.recyclerView);
        assertEquals(B, row(ranking, 0, R.id.tv_mobile));
        assertEquals(MOBILE, row(ranking, 1, R.id.tv_mobile));
        assertTrue(row(ranking, 1, R.id.tv_date).contains("\n"));
        // The FAQ text comes separately from the figures, so it is waited for rather than read at
        // once.
        waitUntil("the FAQ shows", () -> text(banker, R.id.tv_msg).contains("V1 至 V5"));
    }

    @Test
    public void transferInMovesBalanceIntoThePool() {
        View banker = bankerTab("$1000");
        Dialog sheet = dialogOf(banker.findViewById(R.id.tv_transfer_in));
        assertEquals("从交易账户转入股池", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("$1000", ((TextView) sheet.findViewById(R.id.tv_all_money)).getText().toString());
        // Confirming runs its checks in order: an empty amount, then an amount of zero, then the
        // fund password on the server. The other password is not the seeded one, so the last
        // refusal leaves the balance at 1000.
        tap(sheet.findViewById(R.id.btn_confirm));
        waitForToast("请输入转入金额");
        type(sheet, R.id.et_money, "0");
        tap(sheet.findViewById(R.id.btn_confirm));
        waitForToast("转入金额必须大于0");
        type(sheet, R.id.et_money, "200");
        type(sheet, R.id.et_pwd, "654321");
        tap(sheet.findViewById(R.id.btn_confirm));
        waitForToast("资金密码错误");
        assertEquals("$1000", text(banker, R.id.tv_total_money));

        // A new sheet is opened for the valid attempt; dialogOf waits for a dialog other than the
        // one just used.
        sheet = dialogOf(banker.findViewById(R.id.tv_transfer_in));
        type(sheet, R.id.et_money, "200");
        type(sheet, R.id.et_pwd, FUND);
        tap(sheet.findViewById(R.id.btn_confirm));
        waitForToast("转入成功");
        // After 200 moves in, the balance is 1000 minus 200, so 800, and the pool holds only this
        // account's 200.
        waitUntil("the pool shows the share", () -> "$200".equals(text(banker, R.id.tv_my_equity)));
        assertEquals("$800", text(banker, R.id.tv_total_money));
        assertEquals("200", text(banker, R.id.tv_money));
    }

    @Test
    public void transferOutReturnsTheWholeShareAfterConfirming() {
        User.login(server, MOBILE, PASSWORD).transferIn("300", FUND);
        View banker = bankerTab("$700");
        Dialog sheet = dialogOf(banker.findViewById(R.id.tv_transfer_out));
        // The transfer-out sheet fills in the whole share of 300 and disables the field, so only
        // the full share can leave.
        assertEquals("300", ((TextView) sheet.findViewById(R.id.et_money)).getText().toString());
        assertFalse(sheet.findViewById(R.id.et_money).isEnabled());
        type(sheet, R.id.et_pwd, FUND);
        // Confirming opens a second dialog that warns of the commission level reset, and the
        // transfer runs only after that dialog's confirm button.
        Dialog confirm = dialogOf(sheet.findViewById(R.id.btn_confirm));
        assertEquals("转出后当前累计佣金等级清零，重新进入股池佣金等级重新计算！",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        tap(confirm.findViewById(R.id.tv_confirm));
        waitForToast("转出成功");
        // The 300 returns to the 700 left after the setup, giving 1000, and the share goes to
        // zero.
        waitUntil("the share is back", () -> "$1000".equals(text(banker, R.id.tv_total_money)));
        assertEquals("$0", text(banker, R.id.tv_my_equity));
    }

    @Test
    public void withoutFundPasswordTransferLeadsToSettingIt() {
        MainActivity main = login(MOBILE, PASSWORD);
        View proxy = page(main, ProxyFragment.class);
        // The proxy page showing the masked mobile is the sign that the user's data is stored, and
        // only after that is the shareholder tab opened.
        waitUntil("the user's data is stored", () -> "138****8000".equals(text(proxy, R.id.tv_user_mobile)));
        View banker = tab(main, 2, BankerFragment.class);
        waitUntil("the tab shows the balance", () -> "$1000".equals(text(banker, R.id.tv_total_money)));
        // With no fund password seeded, tapping transfer-in shows a tip instead of the sheet, and
        // the tip's confirm leads to the fund password screen.
        Dialog tip = dialogOf(banker.findViewById(R.id.tv_transfer_in));
        assertEquals("请先设置资金密码", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        tap(tip.findViewById(R.id.tv_confirm));
        follow(PayPwdActivity.class);
    }

    @Test
    public void dividendsOfThePoolShowTodayAndInHistory() {
        // The seeded account holds the whole pool; its lost trade of 100 is the platform's result, 30% of it is paid.
        User a = User.login(server, MOBILE, PASSWORD).transferIn("100", FUND).trade("100");
        // Dividends are paid only after the trade settles, so the lost 100 counts toward the
        // platform's result; the delta of 0 makes 30 exact.
        waitUntil("the trade settles", a::tradesSettled);
        assertEquals(30, server.payDividends(), 0);
        // The balance is 1000, less the 100 in the pool and the 100 lost, plus the 30 paid: 830.
        View banker = bankerTab("$830");
        assertEquals("30", text(banker, R.id.tv_dividend_today));
        assertEquals("30", text(banker, R.id.tv_dividend_history));

        // Both the today and the history entries open DividendActivity, which is told apart by its
        // title, and each lists the single dividend.
        tap(banker.findViewById(R.id.view_today));
        Activity today = follow(DividendActivity.class);
        assertEquals("当日分红", text(today, R.id.tvTitle));
        assertDividend(today);

        tap(banker.findViewById(R.id.view_history));
        Activity history = follow(DividendActivity.class);
        assertEquals("历史分红", text(history, R.id.tvTitle));
        assertDividend(history);
    }

    private void assertDividend(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter's data is counted rather than the list's child views, so the check does not
        // depend on layout having run.
        waitUntil("the dividend shows", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("股池分红", row(rows, 0, R.id.tv_msg));
        assertEquals("$30", row(rows, 0, R.id.tv_money));
    }
}
