/*
 * Drives 结汇 end to end on the device set up by MineDevice. jiehui binds a bank card on the payout
 * accounts screen, returns to the 我的 tab and opens HuiActivity, checking that only the bank row
 * and the deduction notice show. The tests then enter an amount and the fund password, follow a
 * success into RecordHuiActivity and back, and check the balance on 结汇 and the ledger reached from
 * the 我的 menu. Each test starts from the $1000 balance that the first assertion reads.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnono.one.R;

import org.junit.Test;

/** Money out: 结汇 to the bound bank card, its records and the ledger of the balance. */
public class WithdrawTest extends MineDevice {

    /** The 结汇 screen from the 我的 tab, after a bank card is bound. */
    private HuiActivity jiehui(View mine) {
        JieHuiActivity accounts = payoutAccounts(mine);
        bindBank(accounts, "6222000000123456");
        // The 已绑定 status is the sign that the card was accepted; the records checked later quote
        // this same card number.
        waitUntil("the card bound", () -> text(accounts, R.id.tv_bank_status).equals("已绑定"));
        back();
        // The tab hears of the new card once the cached account reaches it again; a tap before that is refused.
        waitUntil("结汇 opens", () -> {
            tap(mine.findViewById(R.id.tv_jiehui));
            // Peeking leaves the started intent in place, so the follow call below can still take
            // it once the loop ends.
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        HuiActivity hui = follow(HuiActivity.class);
        assertEquals("结汇", text(hui, R.id.tvTitle));
        waitUntil("the bank row", () -> hui.findViewById(R.id.ll_bank).getVisibility() == View.VISIBLE);
        // Only a bank card was bound, so the ll_alipay row must stay hidden.
        assertFalse(hui.findViewById(R.id.ll_alipay).isShown());
        waitUntil("the notice", () -> text(hui, R.id.tv_msg).contains("结汇金额从可用余额中扣除"));
        return hui;
    }

    @Test
    public void withdrawTakesTheAmountOffAndAwaitsReview() {
        View mine = mine();
        HuiActivity hui = jiehui(mine);
        assertEquals("$1000", text(hui, R.id.tv_money));
        type(hui, R.id.et_jiehui, "200");
        type(hui, R.id.et_pay_pwd, FUND);
        tap(hui, R.id.cb_bank);
        tap(hui, R.id.tv_btn_type);
        waitForToast("结汇成功");

        RecordHuiActivity records = follow(RecordHuiActivity.class);
        assertEquals("结汇记录", text(records, R.id.tvTitle));
        View row = rows(records, 1).getChildAt(0);
        assertEquals("-$200", text(row, R.id.tv_money));
        assertEquals("待审核", text(row, R.id.tv_status));
        assertEquals("结汇至银行卡 工商银行 6222000000123456", text(row, R.id.tv_msg));
        back();
        // $1000 less the 200 withdrawn gives $800: the amount is already off the balance while the
        // record is still 待审核.
        waitUntil("the balance less the amount", () -> text(hui, R.id.tv_money).equals("$800"));

        back();
        RecyclerView menu = mine.findViewById(R.id.recyclerView);
        // The fourth row of the 我的 menu opens the ledger. Its entries are checked newest first:
        // the withdrawal, then the +$1000 credit below it.
        tap(menu.getChildAt(3));
        AssetDetailActivity ledger = follow(AssetDetailActivity.class);
        RecyclerView changes = rows(ledger, 2);
        assertEquals("-$200", text(changes.getChildAt(0), R.id.tv_money));
        // The withdrawal's id after "W" varies from run to run, so only the prefix is checked.
        assertTrue(text(changes.getChildAt(0), R.id.tv_msg).startsWith("结汇 W"));
        assertEquals("+$1000", text(changes.getChildAt(1), R.id.tv_money));
    }

    @Test
    public void serverRefusesAWrongFundPasswordAndMoreThanTheBalanceAndTakesNothingThen() {
        HuiActivity hui = jiehui(mine());
        tap(hui, R.id.cb_bank);
        type(hui, R.id.et_jiehui, "200");
        type(hui, R.id.et_pay_pwd, "654321");
        tap(hui, R.id.tv_btn_type);
        waitForToast("资金密码错误");
        type(hui, R.id.et_jiehui, "1000.5");
        type(hui, R.id.et_pay_pwd, FUND);
        tap(hui, R.id.tv_btn_type);
        // 1000.5 is half a dollar over the $1000 balance, so the server answers 余额不足.
        waitForToast("余额不足");
        type(hui, R.id.et_jiehui, "1000");
        tap(hui, R.id.tv_btn_type);
        // Withdrawing exactly 1000 succeeds and leaves $0. That proves both refused attempts took
        // nothing: had 200 gone, 1000 would have exceeded the balance.
        waitForToast("结汇成功");
        waitUntil("all the balance taken off", () -> text(hui, R.id.tv_money).equals("$0"));
    }
}
