/*
 * Exercises registration, login, password reset and session expiry through the login screens
 * against the test server. Each test types into the form, taps its button and waits for the toast
 * the app shows. It then proves the outcome by logging in, or by reading the stored session: the
 * token kept through SPUtil and the token header that OkGo sends with every request.
 */
package com.telnono.one.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lzy.okgo.OkGo;
import com.telnono.common.util.SPUtil;
import com.telnono.one.Device;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.proxy.User;

import org.junit.Test;

public class AccountTest extends Device {
    private static final String NEW_MOBILE = "13912345678";

    @Test
    public void registerChecksTheFormThenTheCodeAndKeepsTheInviter() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_mobile, NEW_MOBILE);
        String code = smsCode(register, NEW_MOBILE);
        type(register, R.id.et_code, code);
        type(register, R.id.et_pwd, "abc12345");
        // The second password differs by one digit, so the first submit is refused for the
        // mismatch before any code is checked.
        type(register, R.id.et_pwd_again, "abc12346");
        type(register, R.id.et_invite, server.invitationCode(MOBILE));
        ((CheckBox) register.findViewById(R.id.register_rules)).setChecked(true);
        tap(register, R.id.btn_register);
        waitForToast("两次密码输入不一致");

        type(register, R.id.et_pwd_again, "abc12345");
        // Any code other than the one sent is wrong; 111111 is used only when the sent code is
        // 000000, so the typed code never matches.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(register, R.id.btn_register);
        waitForToast("验证码错误");

        type(register, R.id.et_code, code);
        tap(register, R.id.btn_register);
        waitForToast("注册成功");
        // Success closes the screen, and logging in with the new mobile and password then proves
        // that the account exists.
        assertTrue(register.isFinishing());
        login(NEW_MOBILE, "abc12345");
    }

    @Test
    public void loginShowsTheServersRefusalThenSavesTheUserAndSendsTheToken() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobile, MOBILE);
        type(login, R.id.et_pwd, "abc99999");
        // The server refuses the wrong password, and its message is what the toast shows.
        tap(login, R.id.btn_login);
        waitForToast("手机号或密码错误");

        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.btn_login);
        MainActivity main = follow(MainActivity.class);
        // The token stored on login must be the same value that is set as OkGo's common header, so
        // that later requests carry it.
        String token = SPUtil.get("token", "");
        assertTrue(SPUtil.get("sp_login_status", false));
        assertEquals(MOBILE, SPUtil.get("sp_mobile", ""));
        assertEquals(server.invitationCode(MOBILE), SPUtil.get("account", ""));
        assertEquals(token, OkGo.getInstance().getCommonHeaders().headersMap.get("token"));
        // The trade tab's header shows the user row that userInfo, sent with the token, wrote.
        waitUntil("the balance shows", () -> "$1000".equals(text(main, R.id.tv_last_money)));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.et_mobile, MOBILE);
        String code = smsCode(forget, MOBILE);
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_pwd, "xyz54321");
        type(forget, R.id.et_pwd_again, "xyz54321");
        tap(forget, R.id.btn_confirm);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        // Logging in with the new password proves that the reset reached the server.
        login(MOBILE, "xyz54321");
    }

    @Test
    public void aStaleTokenEndsTheSessionThroughTheExitTip() {
        login(MOBILE, PASSWORD);
        // Logging in elsewhere gives the account a new token; the app's next call is refused.
        User.login(server, MOBILE, PASSWORD);

        waitUntil("the exit tip shows", () -> alert("登录已失效，请重新登录") != null);
        alert("登录已失效，请重新登录").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(LoginActivity.class);
        // After the tip is confirmed, the stored token is empty and no common header is left, so
        // no request carries the stale token.
        assertEquals("", SPUtil.get("token", ""));
        assertTrue(OkGo.getInstance().getCommonHeaders().headersMap.isEmpty());
    }
}
