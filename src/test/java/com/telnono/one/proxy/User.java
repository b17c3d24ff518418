/*
 * Calls the platform's HTTP API directly, so tests can build server state before or alongside the
 * app. A User is made only through login or register. login stores the token and account that
 * every later call sends as headers, while register first runs the SMS and registration calls with
 * both still empty. The instance methods return this so that steps chain (register, then recharge,
 * then trade), and every step goes through call, which fails the test on any envelope whose code
 * is not 200.
 */
package com.telnono.one.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnono.common.util.MD5Util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import server.Server;

/**
 * Another user of the platform, or the seeded account before it opens the app: calls the server's API over HTTP to
 * make the state that a screen shows (a team, trades, pool shares).
 */
public class User {
    public final String mobile;
    private final Server server;
    /**
     * These stay empty until login fills them, and call sends them even then, as in the anonymous
     * calls made by register.
     */
    private String token = "", account = "";

    private User(Server server, String mobile) {
        this.server = server;
        this.mobile = mobile;
    }

    /** Logs in with the plain password, sent as the app sends it. */
    public static User login(Server server, String mobile, String password) {
        User u = new User(server, mobile);
        JsonObject data = u.call("/Home/Users/user_login", "mobile", mobile,
                "password", MD5Util.getFiveMd5Value(password)).getAsJsonObject();
        u.token = data.get("token").getAsString();
        u.account = data.get("account").getAsString();
        return u;
    }

    /** Registers with the invitation code of the inviter's account and logs in. */
    public static User register(Server server, String mobile, String inviter) {
        User u = new User(server, mobile);
        String pwd = MD5Util.getFiveMd5Value("abc12345");
        u.call("/Home/Users/send_sms", "mobile", mobile);
        u.call("/Home/Users/register", "mobile", mobile, "password", pwd, "repassword", pwd,
                "invitation_code", server.invitationCode(inviter), "code", server.smsCode(mobile));
        // Logging in again with the fixed password gives the returned user its own token.
        return login(server, mobile, "abc12345");
    }

    /** Recharges online and has the gateway pay it. */
    public User recharge(String money) {
        call("/Home/Recharge/createRechargeOrder", "money", money, "zftd", "wechat");
        // server.pay settles the order just created, found as this mobile's latest recharge order;
        // a false result fails the test.
        assertTrue(server.pay(server.lastRechargeOrder(mobile)));
        return this;
    }

    public User setFundPassword(String plain) {
        String tpwd = MD5Util.getFiveMd5Value(plain);
        call("/Home/Users/send_sms", "mobile", mobile);
        // The reset takes the mobile as its account, the same hash twice as the new password and
        // its confirmation, and the SMS code sent just before.
        call("/Home/Users/reset_tpwd", "account", mobile, "tpwd", tpwd, "tpwd1", tpwd, "code", server.smsCode(mobile));
        return this;
    }

    public User trade(String stake) {
        call("/Home/Order/add_order", "buynum", stake, "otype", "1");
        return this;
    }

    public boolean tradesSettled() {
        // A member with an open order gets a non-empty positions array, so this stays false until
        // that order's cycle ends.
        return call("/Home/Order/positions").getAsJsonArray().size() == 0;
    }

    public User transferIn(String money, String fundPassword) {
        call("/Home/Share/transferIn", "money", money, "tpwd", MD5Util.getFiveMd5Value(fundPassword));
        return this;
    }

    /** POSTs the form to the path and returns the data of the envelope; fails unless its code is 200. */
    public JsonElement call(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            // form holds name and value pairs, so its length must be even. Only values are
            // URL-encoded, so ("money", "100") becomes money=100 and each later pair is prefixed
            // with &.
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                        .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("token", token);
            c.setRequestProperty("account", account);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException from getInputStream on an error status,
            // which is rethrown below as IllegalStateException. A call therefore fails whether
            // HTTP or the envelope reports the error.
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject envelope = new JsonParser().parse(in).getAsJsonObject();
                assertEquals(path + ": " + envelope.get("msg"), 200, envelope.get("code").getAsInt());
                // Only data is returned; callers read it as an object or an array, or ignore it.
                return envelope.get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
