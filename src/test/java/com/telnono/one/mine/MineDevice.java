/*
 * Gives the mine tab's screen tests their shared steps: logging in and opening the tab, walking to
 * the payout accounts and binding a bank card, waiting for lists, picking from a list sheet, and
 * answering the system's image picker. Every helper taps views as a user would and waits for the
 * screen to show its data before returning, so callers can read the screen at once. settings seeds
 * the fund password that bindBank and the subclasses type.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.Device;
import com.telnono.one.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

/** Base of the 我的 tab's screen tests: the seeded account has the fund password 123456; helpers for its screens. */
abstract class MineDevice extends Device {
    static final String FUND = "123456";

    /**
     * Runs for every subclass, so each of their tests starts with FUND set on the account.
     */
    @Override
    protected Properties settings(Properties settings) {
        settings.setProperty("account.fund_password", FUND);
        return settings;
    }

    /** Logs in, opens the 我的 tab and returns its view once it shows the account's balance. */
    View mine() {
        // Index 3 of the main screen's tabs is the mine tab.
        View view = tab(login(MOBILE, PASSWORD), 3, MineFragment.class);
        waitUntil("the balance", () -> ((TextView) view.findViewById(R.id.tv_money)).length() > 0);
        return view;
    }

    /** From the 我的 tab through 结汇方式 to the bank card screen; returns 结汇方式. */
    JieHuiActivity payoutAccounts(View mine) {
        tap(mine.findViewById(R.id.tv_jiehui_way));
        JieHuiActivity accounts = follow(JieHuiActivity.class);
        // The status text stays empty until the accounts arrive, so a non-empty bank status means
        // the screen has loaded.
        waitUntil("the accounts' state", () -> text(accounts, R.id.tv_bank_status).length() > 0);
        return accounts;
    }

    /** Binds a bank card on 结汇方式 as the user does, with the given card number. */
    AddBankActivity bindBank(JieHuiActivity accounts, String card) {
        tap(accounts, R.id.tv_bank);
        AddBankActivity bank = follow(AddBankActivity.class);
        type(bank, R.id.et_name, "张三");
        tap(bank, R.id.tv_bank);
        // The bank is chosen from the list sheet that the bank field opens, not typed in.
        pick("工商银行");
        type(bank, R.id.et_branch, "本地支行");
        type(bank, R.id.et_bank_card, card);
        type(bank, R.id.et_pay_pwd, FUND);
        // Returns without waiting for a result; the caller checks the toast, or checks that the
        // screen closes.
        tap(bank, R.id.btn_confirm);
        return bank;
    }

    /** The rows of the list with that id, once it shows n of them. */
    RecyclerView rows(Activity activity, int n) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A list counts only when its first child has no tvContent view, so a child from a layout
        // that holds tvContent is never taken for a row.
        waitUntil(n + " rows", () -> list.getChildCount() == n && list.getChildAt(0).findViewById(R.id.tvContent) == null);
        return list;
    }

    void refresh(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshView)).autoRefresh();
    }

    /** The web view that AgentWeb set into the screen's webView. */
    static WebView web(WebH5Activity activity) {
        // The webView container holds a layer whose first child holds the WebView, so two
        // getChildAt(0) steps reach it.
        return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.webView)).getChildAt(0)).getChildAt(0);
    }

    /** Taps the row of that text in the list sheet shown last. */
    void pick(String text) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitUntil("the list", () -> list.getChildCount() > 0);
        // Each row of the sheet is itself a TextView; the first row whose text matches is clicked,
        // and if none matches the test fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the image view, chooses the album and answers the system's picker with an image file, as the system does. */
    void pickImage(Activity activity, int id) throws IOException {
        tap(activity, id);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.select_by_album).performClick();
        // Choosing the album starts a GET_CONTENT intent, which is caught here instead of showing
        // a picker.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File image = new File(app.getCacheDir(), "picked.png");
        // A real image file is copied from the app's resources into the cache so the screen
        // receives a URI it can read, and any earlier copy is replaced.
        Files.copy(Paths.get("src/main/res/mipmap-xxhdpi/icon_upload.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }
}
