/*
 * Tests buying currency from the mine tab, online through a gateway page and offline with a proof
 * image, and the list of these orders. gouhui opens the screen and waits for its three channels,
 * its notice and the default amount of $100. It keeps the mine tab in a field so that a test can
 * refresh it after going back. An online order stays unpaid until the server marks it paid, after
 * which the balance rises; an offline order waits for review. The last test checks that the order
 * list gets its second page after a load failure.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;
import com.telnono.one.proxy.User;

import org.junit.Test;

/** Money in: 购汇 online through the payment gateway, and offline with a proof image. */
public class RechargeTest extends MineDevice {

    /**
     * Set by gouhui and used after returning to the main screen, to refresh the balance there.
     */
    private View mine;

    /** The 购汇 screen from the 我的 tab, once its notice, amounts and channels have come. */
    private HuiActivity gouhui() {
        mine = mine();
        tap(mine.findViewById(R.id.tv_gouhui));
        HuiActivity hui = follow(HuiActivity.class);
        assertEquals("购汇", text(hui, R.id.tvTitle));
        // The screen's list holds the three channels, and the amount stays at $100 until another
        // is picked.
        rows(hui, 3);
        waitUntil("the notice", () -> text(hui, R.id.tv_msg).contains("可选购汇金额"));
        waitUntil("the first amount", () -> text(hui, R.id.tv_money_gouhui).equals("$100"));
        return hui;
    }

    /** Taps the check mark of the channel of that name. */
    private void channel(HuiActivity hui, String name) {
        RecyclerView channels = hui.findViewById(R.id.recyclerView);
        for (int i = 0; i < channels.getChildCount(); i++) {
            // A channel is found by its name and chosen by its check box; an unknown name fails
            // the test.
            if (text(channels.getChildAt(i), R.id.tv_tongdao).equals(name)) {
                tap(channels.getChildAt(i).findViewById(R.id.cb_tongdao));
                return;
            }
        }
        throw new AssertionError("no channel " + name);
    }

    @Test
    public void onlineRechargeOpensTheGatewayAndStaysUnpaidUntilPaid() {
        HuiActivity hui = gouhui();
        tap(hui, R.id.ll_gouhui);
        pick("500");
        // Picking 500 from the sheet shows the amount with a space after the sign, unlike the $100
        // shown on arrival.
        assertEquals("$ 500", text(hui, R.id.tv_money_gouhui));
        channel(hui, "支付宝支付");
        tap(hui, R.id.tv_btn_type);

        WebH5Activity pay = follow(WebH5Activity.class);
        assertEquals("购汇", text(pay, R.id.tvTitle));
        // The server's last order for this mobile must be the one that the gateway page loads.
        String order = server.lastRechargeOrder(MOBILE);
        assertNotNull(order);
        assertTrue(shadowOf(web(pay)).getLastLoadedUrl().endsWith("/pay?order=" + order));

        back();
        tap(hui, R.id.tv_record);
        RecordHuiActivity records = follow(RecordHuiActivity.class);
        assertEquals("购汇记录", text(records, R.id.tvTitle));
        View row = rows(records, 1).getChildAt(0);
        assertEquals("+$500", text(row, R.id.tv_money));
        assertEquals("待支付", text(row, R.id.tv_status));

        // Paying on the server alone does not update the list; the refresh is what reads the paid
        // state.
        assertTrue(server.pay(order));
        refresh(records);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil("the order paid", () -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tv_status).equals("已支付"));
        back();
        back();
        ((SmartRefreshLayout) mine.findViewById(R.id.smartRefreshView)).autoRefresh();
        // The balance was 1000 and the paid order of 500 is credited, giving 1500.
        waitUntil("the balance credited", () -> text(mine, R.id.tv_money).equals("1500"));
    }

    @Test
    public void offlineRechargeSendsTheProofAndAwaitsReview() throws Exception {
        HuiActivity hui = gouhui();
        channel(hui, "线下转账");
        waitUntil("the rate", () -> text(hui, R.id.tv_now_rate).length() > 0);
        tap(hui, R.id.tv_btn_type);

        DownGouhuiActivity offline = follow(DownGouhuiActivity.class);
        // The default amount of 100 carries over to the offline screen, with a converted value
        // shown beside it.
        assertEquals("$ 100", text(offline, R.id.tv_money));
        assertTrue(text(offline, R.id.tv_money_cny).startsWith("≈6"));
        waitUntil("the payee", () -> text(offline, R.id.tv_shoukuan_bankcard).equals("6222000000000000000"));
        assertEquals("收款人：本地测试公司", text(offline, R.id.tv_shoukuan_name));
        type(offline, R.id.et_name, "张三");
        type(offline, R.id.et_account_alipay, "zhangsan@example.com");
        tap(offline, R.id.btn_confirm);
        // Without the proof image the order is refused; after one is picked, the order is sent for
        // review and the screen closes.
        waitForToast("请先上传凭证");
        pickImage(offline, R.id.iv_qrcode);
        tap(offline, R.id.btn_confirm);
        waitForToast("购汇成功,待审核");
        assertTrue(offline.isFinishing());

        tap(hui, R.id.tv_record);
        View row = rows(follow(RecordHuiActivity.class), 1).getChildAt(0);
        assertEquals("+$100", text(row, R.id.tv_money));
        assertEquals("待审核", text(row, R.id.tv_status));
        // The record's message carries the account and the name that were typed on the offline
        // screen.
        assertTrue(text(row, R.id.tv_msg).contains("zhangsan@example.com 张三"));
    }

    @Test
    public void rechargeRecordsAskForAFailedPageAgain() {
        User me = User.login(server, MOBILE, PASSWORD);
        // Eleven orders fill one page of ten plus one more, so the second page must bring the
        // eleventh.
        for (int i = 0; i < 11; i++) me.recharge("100");
        tap(gouhui(), R.id.tv_record);
        View root = follow(RecordHuiActivity.class).getWindow().getDecorView();
        waitUntil("the first page", () -> rows(root).size() == 10);
        loadMoreAfterAFailure(root.findViewById(R.id.smartRefreshView));
        // The count reaching 11 after loadMoreAfterAFailure shows that the second page did arrive.
        waitUntil("the second page", () -> rows(root).size() == 11);
    }
}
