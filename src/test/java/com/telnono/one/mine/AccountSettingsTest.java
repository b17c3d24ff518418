/*
 * Covers the account settings reached from the mine tab: logout, changing the login password,
 * setting and then changing the fund password, the nickname and the avatar. Each test logs in,
 * opens the screen and waits for what the user would see next. The class extends Device rather
 * than MineDevice, so no fund password is seeded and the fund password test starts from the unset
 * state. The logout test watches the user table through Room's live data to see the row that login
 * writes and logout removes.
 */
package com.telnono.one.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.AppDatabase;
import com.telnono.one.Device;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AccountSettingsTest extends Device {
    private LiveData<List<UserData>> users;
    private List<UserData> rows;

    @Test
    public void logoutFromMineClearsTheSessionAndReturnsToLogin() {
        MainActivity main = login(MOBILE, PASSWORD);
        // Held in a field: the database tells only live data that someone still holds.
        users = AppDatabase.getInstance().userDao().getAll();
        // observeForever needs no lifecycle owner, and every change to the table replaces rows.
        users.observeForever(list -> rows = list);
        waitUntil("the user row is saved", () -> rows != null && rows.size() == 1);
        // Index 3 is the mine tab; its exit button shows a confirm tip, which is taken as the
        // latest dialog.
        tap(tab(main, 3, MineFragment.class).findViewById(R.id.tv_exit));
        Dialog tip = ShadowDialog.getLatestDialog();
        tap(tip.findViewById(R.id.tv_confirm));
        follow(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logout clears the login flag, the token and OkGo's common headers, and then the stored
        // user row.
        assertFalse(SPUtil.get("sp_login_status", false));
        assertEquals("", SPUtil.get("token", ""));
        assertTrue(OkGo.getInstance().getCommonHeaders().headersMap.isEmpty());
        waitUntil("the user row is cleared", () -> rows.isEmpty());
    }

    @Test
    public void changingTheLoginPasswordLogsOutAndTheNewOneLogsIn() {
        login(MOBILE, PASSWORD);
        SafeCenterActivity safe = start(SafeCenterActivity.class);
        tap(safe, R.id.tv_change_login);
        ChangeLoginActivity change = follow(ChangeLoginActivity.class);
        // The code is fetched through the change screen itself, so it is the code the server sent
        // for this mobile.
        type(change, R.id.et_code, smsCode(change, MOBILE));
        type(change, R.id.et_new_pwd, "xyz54321");
        type(change, R.id.et_new_pwd_again, "xyz54321");
        tap(change, R.id.btn_confirm);
        waitForToast("修改成功");
        // A changed password ends the session and leads to the login screen, where only the new
        // password is tried.
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_mobile, MOBILE);
        type(login, R.id.et_pwd, "xyz54321");
        tap(login, R.id.btn_login);
        follow(MainActivity.class);
    }

    @Test
    public void theFundPasswordIsSetThenChanged() {
        login(MOBILE, PASSWORD);
        SafeCenterActivity safe = start(SafeCenterActivity.class);
        waitUntil("未设置 shows", () -> "未设置".equals(text(safe, R.id.tv_pay_pwd_type)));
        // The first pass sets the password and the second changes it; the title shows which of the
        // two the screen is doing.
        for (String title : new String[]{"设置资金密码", "修改资金密码"}) {
            tap(safe, R.id.tv_pay_pwd);
            PayPwdActivity pay = follow(PayPwdActivity.class);
            waitUntil("the title " + title, () -> title.equals(text(pay, R.id.tvTitle)));
            type(pay, R.id.et_code, smsCode(pay, MOBILE));
            type(pay, R.id.et_pay_pwd, "pay12345");
            type(pay, R.id.et_pay_pwd_again, "pay12345");
            tap(pay, R.id.btn_confirm);
            waitForToast("操作成功");
            // Each pass waits for the pay screen to be destroyed and for the safe center to show
            // the set state, so the second pass starts from a set password.
            waitUntil("已设置 shows", () -> pay.isDestroyed() && "已设置".equals(text(safe, R.id.tv_pay_pwd_type)));
        }
    }

    @Test
    public void theNicknameIsSet() {
        login(MOBILE, PASSWORD);
        UserInfoActivity info = start(UserInfoActivity.class);
        tap(info, R.id.tv_nick_name);
        NickNameActivity nickName = follow(NickNameActivity.class);
        waitUntil("the title 设置昵称", () -> "设置昵称".equals(text(nickName, R.id.tvTitle)));
        // The nickname screen closes itself after confirming, and the info screen then shows the
        // new name.
        type(nickName, R.id.et_nick_name, "Ann");
        tap(nickName, R.id.btn_confirm);
        waitUntil("the new nickname shows", () -> "Ann".equals(text(info, R.id.tv_set_nick_name)));
        assertTrue(nickName.isDestroyed());
    }

    @Test
    public void anAvatarIsPicked() {
        login(MOBILE, PASSWORD);
        UserInfoActivity info = start(UserInfoActivity.class);
        tap(info, R.id.tv_head);
        HeadActivity head = follow(HeadActivity.class);
        RecyclerView heads = head.findViewById(R.id.recyclerView);
        // The fifth avatar in the grid, at index 4, must end up as head_five on the info screen.
        tap(heads.getChildAt(4).findViewById(R.id.iv_head));
        ImageView avatar = info.findViewById(R.id.iv_head);
        waitUntil("the fifth avatar shows", () -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() == R.mipmap.head_five);
        assertTrue(head.isDestroyed());
    }
}
