/*
 * Opens the invite screen from the third entry of the mine tab's menu and checks the server's
 * invitation code, a link built from the server's URL and that code, and seven commission rates.
 * It then copies the code and the link, saves the QR image through a long press and its confirm
 * dialog, and closes the screen with the right title button, which leaves the main screen on its
 * second page.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telnono.one.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** 我要邀请: the invitation link, code and QR image, the seven rates, copying, saving the QR image, the team. */
public class InviteTest extends MineDevice {

    @Test
    public void inviteShowsLinkCodeQrAndRatesAndSavesTheQr() {
        View mine = mine();
        tap(((RecyclerView) mine.findViewById(R.id.recyclerView)).getChildAt(2));
        InviteActivity invite = follow(InviteActivity.class);
        String code = server.invitationCode(MOBILE);
        waitUntil("the code", () -> text(invite, R.id.tv_code).equals(code));
        assertEquals(server.url() + "/invite?code=" + code, text(invite, R.id.tv_url));
        // The rates run from the first level at 0.5% down to the seventh at 0.05%, and rows waits
        // until all seven are shown.
        RecyclerView rates = rows(invite, 7);
        assertEquals("一级", text(rates.getChildAt(0), R.id.tv_level));
        assertEquals("用户交易金额*0.5%", text(rates.getChildAt(0), R.id.tv_rate));
        assertEquals("用户交易金额*0.05%", text(rates.getChildAt(6), R.id.tv_rate));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(invite, R.id.iv_copy_code);
        // Each copy replaces the primary clip, so the link check reads what the second tap put
        // there.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(invite, R.id.iv_copy_url);
        assertEquals(text(invite, R.id.tv_url), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImageView qr = invite.findViewById(R.id.iv_qrcode);
        waitUntil("the QR image", () -> qr.getDrawable() != null);
        qr.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("保存成功");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VaPay_recharge.jpg");
        // A saved file longer than zero bytes shows that the image was actually written, not only
        // that the toast appeared.
        assertTrue(saved.length() > 0);

        tap(invite, R.id.tvRight);
        assertTrue(invite.isFinishing());
        // Closing the invite screen leaves the main screen's pager on index 1.
        waitUntil("the 代理 tab", () -> ((ViewPager) ((Activity) mine.getContext()).findViewById(R.id.viewPager)).getCurrentItem() == 1);
    }
}
