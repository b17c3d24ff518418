/*
 * Binds payout accounts from the mine tab's payout screen, first Alipay with a QR image and then a
 * bank card, and checks each refusal on the way. While nothing is bound, the withdrawal entry
 * refuses with a toast. Once an account is bound, reopening it shows it read-only with the confirm
 * button hidden.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telnono.one.R;

import org.junit.Test;

/** 结汇方式: what is bound, binding an Alipay account with its QR image and a bank card. */
public class PayoutAccountTest extends MineDevice {

    @Test
    public void alipayIsBoundWithItsQrImageAndThenShownReadOnly() throws Exception {
        View mine = mine();
        tap(mine.findViewById(R.id.tv_jiehui));
        waitForToast("请先添加结汇方式");
        JieHuiActivity accounts = payoutAccounts(mine);
        assertEquals("未绑定", text(accounts, R.id.tv_alipay_status));
        assertEquals("未绑定", text(accounts, R.id.tv_bank_status));

        tap(accounts, R.id.tv_alipay);
        AddAlipayActivity alipay = follow(AddAlipayActivity.class);
        assertEquals("添加结汇方式", text(alipay, R.id.tvTitle));
        type(alipay, R.id.et_name, "张三");
        type(alipay, R.id.et_account_alipay, "zhangsan@example.com");
        type(alipay, R.id.et_pay_pwd, "654321");
        // With no QR image picked, the app refuses before the fund password is checked. The other
        // password is refused next, because the seeded one is FUND.
        tap(alipay, R.id.btn_confirm);
        waitForToast("请先上传支付宝二维码");
        pickImage(alipay, R.id.iv_qrcode);
        tap(alipay, R.id.btn_confirm);
        waitForToast("资金密码错误");
        type(alipay, R.id.et_pay_pwd, FUND);
        tap(alipay, R.id.btn_confirm);
        // Success closes the add screen, and the payout screen then shows Alipay as bound.
        waitUntil("the screen closes", alipay::isFinishing);
        waitUntil("Alipay bound", () -> text(accounts, R.id.tv_alipay_status).equals("已绑定"));

        tap(accounts, R.id.tv_alipay);
        AddAlipayActivity bound = follow(AddAlipayActivity.class);
        waitUntil("the bound account", () -> text(bound, R.id.et_account_alipay).equals("zhangsan@example.com"));
        // Reopening the bound account shows a different title and hides the confirm button.
        assertEquals("结汇方式", text(bound, R.id.tvTitle));
        assertFalse(bound.findViewById(R.id.btn_confirm).isShown());
    }

    @Test
    public void bankCardUnderFourteenDigitsIsRefusedByTheApp() {
        JieHuiActivity accounts = payoutAccounts(mine());
        // A 13-digit card is refused by the app and a 16-digit one is accepted; afterwards only
        // the bank shows as bound.
        AddBankActivity bank = bindBank(accounts, "6222000000123");
        waitForToast("请输入正确的银行卡号");
        type(bank, R.id.et_bank_card, "6222000000123456");
        tap(bank, R.id.btn_confirm);
        waitUntil("the screen closes", bank::isFinishing);
        waitUntil("the card bound", () -> text(accounts, R.id.tv_bank_status).equals("已绑定"));
        assertEquals("未绑定", text(accounts, R.id.tv_alipay_status));

        tap(accounts, R.id.tv_bank);
        AddBankActivity bound = follow(AddBankActivity.class);
        waitUntil("the bound card", () -> text(bound, R.id.et_bank_card).equals("6222000000123456"));
        assertEquals("工商银行", text(bound, R.id.tv_bank));
        assertFalse(bound.findViewById(R.id.btn_confirm).isShown());
    }
}
