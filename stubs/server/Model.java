package server;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's back end: one model of accounts, SMS codes, ledger, orders, the
 * invitation team, the shareholder pool, recharges, withdrawals and notices, kept in memory, and
 * the answer of each API path (the /Home/... calls of HttpService) worked out from that state.
 */
class Model {

    /** A refused call: its code and message go into the envelope (401 = log in again). */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file sent in a multipart form. */
    static class Upload {
        String type;
        byte[] data;
    }

    static class Account {
        int id;
        String code, mobile, password, fundPassword, token;
        String nickname = "", upic = "", bankUser = "", bankName = "", bankBranch = "", bankNums = "";
        String alipayUser = "", alipayNums = "", alipayImg = "";
        Account inviter;
        long regTime, poolTime;
        double usable, frost, recharged, withdrawn, pool;
    }

    /** A change of an account's usable balance; commissions also note the trader's team level. */
    static class Entry {
        Account acct;
        String kind, memo;
        double amount;
        long time;
        int level;
    }

    static class Order {
        int id, cycle;
        String no, otype;
        Account acct;
        double stake, rate, buy, sell, profit;
        long open, end;
        boolean settled;
    }

    /** A recharge (state 1 待支付 2 已支付 3 待审核 4 未通过 5 已通过) or withdrawal (1 待审核). */
    static class Record {
        String no, memo;
        Account acct;
        double money;
        int state;
        long time;
    }

    static class Notice {
        int id;
        String title, content;
        long time;
    }

    private static final String MOBILE = "1\\d{10}";
    private static final Set<String> OPEN = Set.of("/Home/Users/send_sms", "/Home/Users/register",
            "/Home/Users/user_login", "/Home/Users/forget_owd", "/Home/Users/get_agree");

    private final Properties settings;
    private final Market market;
    private final String base;
    /** Uploaded images by the path they are served under. */
    final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Entry> ledger = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Record> recharges = new ArrayList<>();
    private final List<Record> withdrawals = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The platform's result on settled orders (lost stakes less winnings and commissions) not yet paid out. */
    private double platformNet;

    Model(Properties settings, Market market, String base) {
        this.settings = settings;
        this.market = market;
        this.base = base;
        Account a = new Account();
        a.id = 1;
        a.code = newCode();
        a.mobile = settings.getProperty("account.mobile");
        a.password = md5x5(settings.getProperty("account.password"));
        String fund = settings.getProperty("account.fund_password", "");
        a.fundPassword = fund.isEmpty() ? null : md5x5(fund);
        a.regTime = now();
        accounts.add(a);
        double balance = num("account.balance");
        if (balance > 0) book(a, "recharge", "初始资金", balance);
        for (int i = 1; settings.containsKey("notice." + i + ".title"); i++) {
            addNotice(settings.getProperty("notice." + i + ".title"), fill(settings.getProperty("notice." + i + ".content")));
        }
    }

    /** Answers one API call, or throws Refused. */
    synchronized Object call(String path, Map<String, String> p, Map<String, Upload> up, String token, String account) {
        settleDue();
        Account me = null;
        if (!OPEN.contains(path)) {
            me = find(accounts, a -> a.token != null && a.token.equals(token) && a.code.equals(account));
            if (me == null) throw new Refused(401, "登录已失效，请重新登录");
        }
        switch (path) {
            case "/Home/Users/send_sms": return sendSms(p.get("mobile"));
            case "/Home/Users/register": return register(p);
            case "/Home/Users/user_login": return login(p);
            case "/Home/Users/forget_owd": return forget(p);
            case "/Home/Users/reset_opwd": return resetPassword(me, p, false);
            case "/Home/Users/reset_tpwd": return resetPassword(me, p, true);
            case "/Home/Users/userInfo": return userInfo(me);
            case "/Home/Users/change_upic": return changeUpic(me, p);
            case "/Home/Users/change_nickname": me.nickname = need(p, "nickname", "请输入昵称"); return null;
            case "/Home/Users/setAlipay": return setAlipay(me, p, up);
            case "/Home/Users/setBank": return setBank(me, p);
            case "/Home/Users/link": return map("qrc", base + "/qr/" + me.code + ".png", "url", base + "/invite?code=" + me.code, "account", me.code);
            case "/Home/Version/getCommissionRatio": return commissionRatio();
            case "/Home/Users/get_agree": return agree(p.get("inc_type"));
            case "/Home/Users/notice_list": return noticeList(p);
            case "/Home/Users/notice": return notice(p.get("id"));
            case "/Home/Users/getArticle": return article();
            case "/Home/Users/getBgMusic": return map("addr_muisc", base + "/music/bg.wav");
            case "/Home/Version/check_version": return checkVersion();
            case "/Home/Users/get_dengji": return teamLevels(me);
            case "/Home/Users/dengji_info": return levelMembers(me, p);
            case "/Home/Asset/caiwu_ladder": return ladder(me, p);
            case "/Home/Ajax/index": return market.points();
            case "/Home/Order/getMarginAmount": return marginAmounts();
            case "/Home/Order/add_order": return addOrder(me, p);
            case "/Home/Order/inquireOrder": return history(order(me, o -> o.no.equals(p.get("tran_no"))));
            case "/Home/Order/lastOrder": return neighbour(me, p.get("tran_id"), -1);
            case "/Home/Order/nextOrder": return neighbour(me, p.get("tran_id"), 1);
            case "/Home/Order/positions": return positions(me, p);
            case "/Home/Order/trans": return trans(me, p);
            case "/Home/Order/newProfit": return latest(o -> o.settled && o.profit > 0, o -> o.end);
            case "/Home/Order/newOrders": return latest(o -> true, o -> o.open);
            case "/Home/Recharge/rechargeInfo": return list("recharge.amounts");
            case "/Home/Pay/payment": return channels();
            case "/Home/Recharge/createRechargeOrder": return createRecharge(me, p, up);
            case "/Home/Recharge/companyBank": return companyBank();
            case "/Home/Asset/withdraw": return withdraw(me, p);
            case "/Home/Asset/rechargeOrder": return records(recharges, me, p.get("page"), p.get("size"));
            case "/Home/Asset/withdrawOrder": return records(withdrawals, me, p.get("p"), p.get("size"));
            case "/Home/Asset/re_asset": return assets(me, p);
            case "/Home/Share/shareInfo": return shareInfo(me, p);
            case "/Home/Share/transferIn": return transferIn(me, p);
            case "/Home/Share/transferOut": return transferOut(me, p);
            case "/Home/Share/todayDividendt": return dividends(me, p, startOfDay(0));
            case "/Home/Share/historicalDividendt": return dividends(me, p, 0);
            default: throw new Refused(404, "接口不存在");
        }
    }

    // ---- account ----

    private Object sendSms(String mobile) {
        if (mobile == null || !mobile.matches(MOBILE)) throw refuse("手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, new String[]{code, String.valueOf(now())});
        // The code is only printed to the server's console and no message reaches the phone,
        // unlike a real SMS service; smsCode hands it out for tests.
        System.out.println("[server] SMS to " + mobile + ": 您的验证码是 " + code);
        return null;
    }

    synchronized String smsCode(String mobile) {
        String[] s = sms.get(mobile);
        return s == null ? null : s[0];
    }

    /** Accepts only the latest code sent to the mobile while it is valid, and uses it up. */
    private void checkCode(String mobile, String code) {
        String[] s = sms.get(mobile);
        if (s == null || !s[0].equals(code)) throw refuse("验证码错误");
        if (now() - Long.parseLong(s[1]) > num("sms.valid") * 1000) throw refuse("验证码已过期，请重新获取");
        sms.remove(mobile);
    }

    private Object register(Map<String, String> p) {
        String mobile = need(p, "mobile", "请输入手机号");
        if (!mobile.matches(MOBILE)) throw refuse("手机号格式错误");
        if (byMobile(mobile) != null) throw refuse("该手机号已注册");
        String password = need(p, "password", "请输入密码");
        if (!password.equals(p.get("repassword"))) throw refuse("两次密码输入不一致");
        Account inviter = find(accounts, a -> a.code.equals(p.get("invitation_code")));
        if (inviter == null) throw refuse("邀请码不存在");
        checkCode(mobile, p.get("code"));
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.code = newCode();
        a.mobile = mobile;
        a.password = password;
        a.inviter = inviter;
        a.regTime = now();
        accounts.add(a);
        return map("account", a.code, "mobile", a.mobile);
    }

    private Object login(Map<String, String> p) {
        Account a = byMobile(p.get("mobile"));
        if (a == null || !a.password.equals(p.get("password"))) throw refuse("手机号或密码错误");
        a.token = new BigInteger(128, random).toString(16);
        return map("account", a.code, "token", a.token);
    }

    private Object forget(Map<String, String> p) {
        Account a = byMobile(p.get("mobile"));
        if (a == null) throw refuse("该手机号未注册");
        String password = need(p, "opwd", "请输入新密码");
        if (!password.equals(p.get("opwd1"))) throw refuse("两次密码输入不一致");
        checkCode(a.mobile, p.get("code"));
        a.password = password;
        return null;
    }

    /** reset_opwd (login password) or reset_tpwd (fund password); account = the mobile. */
    private Object resetPassword(Account me, Map<String, String> p, boolean fund) {
        if (!me.mobile.equals(p.get("account"))) throw refuse("手机号与当前账户不符");
        String key = fund ? "tpwd" : "opwd";
        String password = need(p, key, "请输入新密码");
        if (!password.equals(p.get(key + "1"))) throw refuse("两次密码输入不一致");
        checkCode(me.mobile, p.get("code"));
        if (fund) {
            me.fundPassword = password;
        } else {
            me.password = password;
        }
        return null;
    }

    private Object userInfo(Account me) {
        double locked = 0;
        for (Order o : orders) if (o.acct == me && !o.settled) locked += o.stake;
        return map("mobile", me.mobile, "account", me.code, "realname", "", "idcard", "", "nickname", me.nickname,
                "is_set_tpwd", me.fundPassword == null ? "0" : "1", "upic", me.upic,
                "bank_username", me.bankUser, "bank_name", me.bankName, "bank_sub_name", me.bankBranch, "bank_nums", me.bankNums,
                "alipay_username", me.alipayUser, "alipay_nums", me.alipayNums, "alipay_img", me.alipayImg,
                "asset", map("userid", me.id, "pid", me.inviter == null ? 0 : me.inviter.id, "mark", "",
                        "usable", money(me.usable), "frost", money(me.frost), "czprice", money(me.recharged),
                        "txprice", money(me.withdrawn), "lock_num", money(locked), "is_ti", me.frost > 0 ? "1" : "0"));
    }

    private Object changeUpic(Account me, Map<String, String> p) {
        String upic = need(p, "upic", "请选择头像");
        if (!upic.matches("[1-9]|1[0-4]")) throw refuse("头像不存在");
        me.upic = upic;
        return null;
    }

    private Object setAlipay(Account me, Map<String, String> p, Map<String, Upload> up) {
        String name = need(p, "alipay_username", "请输入姓名");
        String nums = need(p, "alipay_nums", "请输入支付宝账号");
        Upload image = up.get("code");
        if (image == null) throw refuse("请先上传支付宝二维码");
        checkFund(me, p);
        me.alipayUser = name;
        me.alipayNums = nums;
        me.alipayImg = store(image);
        return null;
    }

    private Object setBank(Account me, Map<String, String> p) {
        String name = need(p, "bank_username", "请输入开户人姓名");
        String bank = need(p, "bank_name", "请选择开户行名称");
        String branch = need(p, "bank_sub_name", "请输入开户支行");
        String nums = need(p, "bank_nums", "请输入银行卡号");
        if (nums.length() < 14) throw refuse("请输入正确的银行卡号");
        checkFund(me, p);
        me.bankUser = name;
        me.bankName = bank;
        me.bankBranch = branch;
        me.bankNums = nums;
        return null;
    }

    private void checkFund(Account me, Map<String, String> p) {
        if (me.fundPassword == null) throw refuse("请先设置资金密码");
        if (!me.fundPassword.equals(p.get("tpwd"))) throw refuse("资金密码错误");
    }

    // ---- content ----

    private Object agree(String type) {
        String text = settings.getProperty("agree." + type);
        if (text == null) throw refuse("内容不存在");
        return map("inc_type", fill(text));
    }

    /** The text with each ${key} replaced by the setting of that key. */
    private String fill(String text) {
        Matcher m = Pattern.compile("\\$\\{([\\w.]+)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(settings.getProperty(m.group(1), "")));
        m.appendTail(out);
        return out.toString();
    }

    synchronized void addNotice(String title, String content) {
        Notice n = new Notice();
        n.id = notices.size() + 1;
        n.title = title;
        n.content = content;
        n.time = now();
        notices.add(n);
    }

    private Object noticeList(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        List<Notice> all = new ArrayList<>(notices);
        Collections.reverse(all);
        for (Notice n : page(all, p.get("p"), p.get("size"), 10)) {
            list.add(map("id", String.valueOf(n.id), "title", n.title, "create_time", date(n.time)));
        }
        return list;
    }

    private Object notice(String id) {
        Notice n = find(notices, x -> String.valueOf(x.id).equals(id));
        if (n == null) throw refuse("公告不存在");
        return map("title", n.title, "time", date(n.time), "content", n.content);
    }

    private Object article() {
        if (notices.isEmpty()) throw refuse("暂无公告");
        Notice n = notices.get(notices.size() - 1);
        return map("title", n.title, "content", n.content);
    }

    private Object checkVersion() {
        String v = settings.getProperty("app.version");
        if (v.isEmpty()) throw refuse("暂无版本信息");
        return map("version", v, "versionName", v, "title", settings.getProperty("app.title"),
                "content", settings.getProperty("app.content"), "mustUp", Boolean.parseBoolean(settings.getProperty("app.must")),
                "downloadUrl", settings.getProperty("app.url", ""));
    }

    // ---- team ----

    /** How many invitations down from up the account b stands (1..7), or 0 if not in up's team. */
    private static int depth(Account up, Account b) {
        int d = 1;
        for (Account x = b.inviter; x != null && d <= 7; x = x.inviter, d++) {
            if (x == up) return d;
        }
        return 0;
    }

    private List<Account> members(Account me, int level) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) {
            int d = depth(me, a);
            if (d > 0 && (level == 0 || d == level)) list.add(a);
        }
        return list;
    }

    /** Sum of an account's ledger entries of one kind since a time (and of one team level, 0 = all). */
    private double sum(Account a, String kind, long since, int level) {
        double s = 0;
        for (Entry e : ledger) {
            if (e.acct == a && e.kind.equals(kind) && e.time >= since && (level == 0 || e.level == level)) s += e.amount;
        }
        return s;
    }

    private Object commissionRatio() {
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> rates = list("commission.rates");
        for (int i = 0; i < 7; i++) m.put("commission_ratio" + (i + 1), rates.get(i));
        return m;
    }

    private Object teamLevels(Account me) {
        long today = startOfDay(0), week = startOfDay(6);
        List<Object> team = new ArrayList<>(), levels = new ArrayList<>();
        for (int n = 1; n <= 7; n++) {
            List<Account> members = members(me, n);
            int todayNum = 0, weekNum = 0;
            for (Order o : orders) {
                if (members.contains(o.acct) && o.open >= week) {
                    weekNum++;
                    if (o.open >= today) todayNum++;
                }
            }
            team.add(map("level", n, "num", members.size()));
            levels.add(map("level", n, "today_num", todayNum, "week_num", weekNum,
                    "today_assets", money(sum(me, "commission", today, n)), "week_assets", money(sum(me, "commission", week, n))));
        }
        return map("today_assets", money(sum(me, "commission", today, 0)), "total_assets", money(sum(me, "commission", 0, 0)),
                "team_num", members(me, 0).size(), "team", team, "orders", levels);
    }

    private Object levelMembers(Account me, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Account a : page(members(me, Integer.parseInt(p.get("level"))), p.get("p"), p.get("size"), 10)) {
            list.add(map("mobile", a.mobile, "reg_time", date(a.regTime)));
        }
        return list;
    }

    /** The commission ranking of all accounts, highest total first. */
    private Object ladder(Account me, Map<String, String> p) {
        List<Account> ranked = new ArrayList<>(accounts);
        ranked.sort(Comparator.comparingDouble(a -> -sum(a, "commission", 0, 0)));
        List<Object> ladders = new ArrayList<>();
        for (Account a : page(ranked, p.get("p"), p.get("size"), 20)) {
            ladders.add(map("account", a.code, "nickname", a.nickname, "mobile", a.mobile, "upic", a.upic,
                    "addtime", date(a.regTime), "fee_yongjin", money(sum(a, "commission", 0, 0))));
        }
        List<Account> team = members(me, 0);
        int joinedToday = 0;
        for (Account a : team) if (a.regTime >= startOfDay(0)) joinedToday++;
        return map("paiming", ranked.indexOf(me) + 1, "total_assets", money(sum(me, "commission", 0, 0)),
                "today_assets", money(sum(me, "commission", startOfDay(0), 0)),
                "total_team_number", team.size(), "today_team_number", joinedToday, "ladders", ladders);
    }

    // ---- orders ----

    private Object marginAmounts() {
        List<Object> list = new ArrayList<>();
        double rate = num("order.rate");
        for (String amount : list("order.amounts")) {
            list.add(map("margin_amount", amount, "compensate_rate", settings.getProperty("order.rate"),
                    "expected_profit", money(Double.parseDouble(amount) * rate)));
        }
        return map("margin_amount", list, "close_time", settings.getProperty("order.cycle"));
    }

    private Object addOrder(Account me, Map<String, String> p) {
        String otype = p.getOrDefault("otype", "");
        if (!otype.equals("1") && !otype.equals("2")) throw refuse("请选择买涨或买跌");
        double stake = amount(p.get("buynum"));
        if (list("order.amounts").stream().noneMatch(a -> Double.parseDouble(a) == stake)) throw refuse("下单金额不正确");
        if (stake > me.usable) throw refuse("余额不足");
        Order o = new Order();
        o.id = orders.size() + 1;
        o.no = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.acct = me;
        o.otype = otype;
        o.stake = stake;
        o.rate = num("order.rate");
        o.buy = market.price();
        o.cycle = (int) num("order.cycle");
        o.open = now();
        o.end = o.open + o.cycle * 1000L;
        orders.add(o);
        book(me, "order", (otype.equals("1") ? "买涨" : "买跌") + "下单 " + o.no, -stake);
        String buy = price(o.buy);
        return map("type", otype, "hold_no", o.no, "tran_id", String.valueOf(o.id), "cycle_time", String.valueOf(o.cycle),
                "buyprice", buy, "sellprice1", buy, "sellprice2", buy, "sellprice3", buy, "fengkong_start", "0");
    }

    /** Milliseconds until the caller's order with this number ends (0 if ended or unknown). */
    synchronized long dueIn(String no) {
        Order o = find(orders, x -> x.no.equals(no));
        return o == null ? 0 : Math.max(0, o.end - now());
    }

    /** Settles every order whose cycle has ended, at the price in force at its end. */
    synchronized void settleDue() {
        long now = now();
        for (Order o : orders) {
            if (o.settled || o.end > now) continue;
            o.settled = true;
            o.sell = market.priceAt(o.end);
            boolean win = o.otype.equals("1") ? o.sell > o.buy : o.sell < o.buy;
            o.profit = win ? round(o.stake * o.rate) : -o.stake;
            if (win) book(o.acct, "payout", "交易盈利 " + o.no, o.stake + o.profit);
            platformNet -= o.profit;
            List<String> rates = list("commission.rates");
            int n = 1;
            for (Account up = o.acct.inviter; up != null && n <= 7; up = up.inviter, n++) {
                double c = round(o.stake * Double.parseDouble(rates.get(n - 1)) / 100);
                book(up, "commission", n + "级佣金 " + o.acct.mobile, c).level = n;
                platformNet -= c;
            }
        }
    }

    private Order order(Account me, Predicate<Order> test) {
        Order o = find(orders, x -> x.acct == me && test.test(x));
        if (o == null) throw refuse("订单不存在");
        return o;
    }

    private static Map<String, Object> history(Order o) {
        return map("tran_id", String.valueOf(o.id), "hold_no", o.no, "otype", o.otype, "cycle_time", String.valueOf(o.cycle),
                "profit", money(o.profit), "buyprice", price(o.buy), "sellprice", price(o.sell), "deposit", money(o.stake),
                "totalprice", money(o.stake), "addtime", String.valueOf(o.open / 1000), "selltime", String.valueOf(o.end / 1000));
    }

    /** The caller's settled order before (-1) or after (1) the given one. */
    private Object neighbour(Account me, String id, int way) {
        Order at = order(me, o -> String.valueOf(o.id).equals(id));
        Order best = null;
        for (Order o : orders) {
            if (o.acct == me && o.settled && (o.id - at.id) * way > 0 && (best == null || (best.id - o.id) * way > 0)) best = o;
        }
        if (best == null) throw refuse(way < 0 ? "没有更早的订单了" : "没有更新的订单了");
        return history(best);
    }

    private List<Order> mine(Account me, boolean settled) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.acct == me && o.settled == settled) list.add(0, o);
        return list;
    }

    private Object positions(Account me, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        String current = price(market.price());
        for (Order o : page(mine(me, false), p.get("p"), p.get("size"), 20)) {
            String buy = price(o.buy);
            list.add(map("hold_no", o.no, "otype", o.otype, "addtime", String.valueOf(o.open / 1000), "nowPrice", current,
                    "buyprice", buy, "leverage", String.valueOf(o.rate), "deposit", money(o.stake),
                    "cycle_time", String.valueOf((o.end - now() + 999) / 1000), "fengkong_start", "0",
                    "sellprice1", buy, "sellprice2", buy, "sellprice3", buy));
        }
        return list;
    }

    private Object trans(Account me, Map<String, String> p) {
        long from = 0, to = Long.MAX_VALUE;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            if (p.containsKey("begin_time")) from = f.parse(p.get("begin_time")).getTime();
            if (p.containsKey("end_time")) to = f.parse(p.get("end_time")).getTime() + 86400000L;
        } catch (ParseException e) {
            throw refuse("日期格式错误");
        }
        List<Order> list = new ArrayList<>();
        for (Order o : mine(me, true)) if (o.open >= from && o.open < to) list.add(o);
        List<Object> out = new ArrayList<>();
        for (Order o : page(list, p.get("p"), p.get("size"), 10)) out.add(history(o));
        return out;
    }

    /** The public feed of the latest orders of all accounts, newest first by the given time. */
    private Object latest(Predicate<Order> test, ToLongFunction<Order> time) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (test.test(o)) list.add(o);
        list.sort(Comparator.comparingLong(o -> -time.applyAsLong(o)));
        List<Object> out = new ArrayList<>();
        for (Order o : list.subList(0, Math.min(20, list.size()))) {
            out.add(map("upic", o.acct.upic, "nickname", o.acct.nickname, "mobile", o.acct.mobile,
                    "addtime", String.valueOf(time.applyAsLong(o) / 1000), "otype", o.otype,
                    "profit", money(o.profit), "buynum", money(o.stake), "buyprice", price(o.buy)));
        }
        return out;
    }

    // ---- money in and out ----

    private Object channels() {
        List<Object> list = new ArrayList<>();
        for (String c : list("pay.channels")) {
            String[] f = c.split(":");
            list.add(map("p4_typeCode", f[0], "p4_typeName", f[1], "orderlist", f[2]));
        }
        return list;
    }

    private Object createRecharge(Account me, Map<String, String> p, Map<String, Upload> up) {
        String zftd = p.getOrDefault("zftd", "");
        String channel = null;
        for (String c : list("pay.channels")) if (c.startsWith(zftd + ":")) channel = c.split(":")[1];
        if (zftd.isEmpty() || channel == null) throw refuse("请选择支付通道");
        double money = amount(p.get("money"));
        Upload proof = up.get("certificate_img");
        if (zftd.equals("offline") && proof == null) throw refuse("请先上传凭证");
        Record r = record(me, money, recharges, "R");
        if (zftd.equals("offline")) {
            boolean alipay = p.getOrDefault("ptype", "").trim().equals("alipay");
            r.memo = channel + "(" + (alipay ? "支付宝 " + p.get("alipay_nums") : "银行卡 " + p.get("bank_name"))
                    + " " + p.get("username") + ") 凭证 " + store(proof);
            r.state = 3;
            return null;
        }
        r.memo = channel + "购汇 " + r.no;
        r.state = 1;
        return map("url", base + "/pay?order=" + r.no, "zftd", zftd, "ddh", r.no, "je", money(r.money));
    }

    private Record record(Account me, double money, List<Record> list, String prefix) {
        Record r = new Record();
        r.acct = me;
        r.money = money;
        r.time = now();
        r.no = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (list.size() + 1);
        list.add(r);
        return r;
    }

    /** The payment gateway's word that an order is paid, or the offline proof approved: credits the balance. */
    synchronized boolean pay(String no) {
        Record r = find(recharges, x -> x.no.equals(no));
        if (r == null || (r.state != 1 && r.state != 3)) return false;
        r.state = r.state == 1 ? 2 : 5;
        r.acct.recharged += r.money;
        book(r.acct, "recharge", "购汇 " + r.no, r.money);
        return true;
    }

    synchronized String lastRecharge(String mobile) {
        for (int i = recharges.size() - 1; i >= 0; i--) {
            if (recharges.get(i).acct.mobile.equals(mobile)) return recharges.get(i).no;
        }
        return null;
    }

    /** The pay page of the gateway's stand-in: the order, which stays unpaid until pay() is called. */
    synchronized String payPage(String no) {
        Record r = find(recharges, x -> x.no.equals(no));
        if (r == null) return "<p>订单不存在</p>";
        return "<html><body><h3>收银台</h3><p>订单号：" + r.no + "</p><p>金额：$" + money(r.money) + "</p><p>状态："
                + (r.state == 1 ? "待支付" : "已支付") + "</p></body></html>";
    }

    private Object companyBank() {
        return map("bank", map("name", settings.getProperty("company.name"), "bank", settings.getProperty("company.bank"),
                "branch", settings.getProperty("company.branch"), "bank_car", settings.getProperty("company.card")),
                "notice", map("content", settings.getProperty("company.notice")));
    }

    private Object withdraw(Account me, Map<String, String> p) {
        double money = amount(p.get("money"));
        checkFund(me, p);
        if (money > me.usable) throw refuse("余额不足");
        Record r = record(me, money, withdrawals, "W");
        r.memo = "2".equals(p.get("tj_id")) ? "结汇至支付宝 " + p.get("alipay_nums")
                : "结汇至银行卡 " + p.get("bank_name") + " " + p.get("bank_nums");
        r.state = 1;
        me.frost += money;
        me.withdrawn += money;
        book(me, "withdraw", "结汇 " + r.no, -money);
        return null;
    }

    private Object records(List<Record> all, Account me, String page, String size) {
        List<Record> list = new ArrayList<>();
        for (Record r : all) if (r.acct == me) list.add(0, r);
        List<Object> out = new ArrayList<>();
        for (Record r : page(list, page, size, 10)) {
            out.add(map("memo", r.memo, "addtime", date(r.time), "price", money(r.money), "actual", money(r.money),
                    "state", String.valueOf(r.state)));
        }
        return out;
    }

    private Object assets(Account me, Map<String, String> p) {
        return map("lists", entries(me, null, 0, p.get("p"), p.get("size")));
    }

    private List<Object> entries(Account me, String kind, long since, String page, String size) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : ledger) {
            if (e.acct == me && (kind == null || e.kind.equals(kind)) && e.time >= since) list.add(0, e);
        }
        List<Object> out = new ArrayList<>();
        for (Entry e : page(list, page, size, 10)) out.add(map("memo", e.memo, "addtime", date(e.time), "price", money(e.amount)));
        return out;
    }

    private Entry book(Account a, String kind, String memo, double amount) {
        Entry e = new Entry();
        e.acct = a;
        e.kind = kind;
        e.memo = memo;
        e.amount = round(amount);
        e.time = now();
        a.usable = round(a.usable + e.amount);
        ledger.add(e);
        return e;
    }

    // ---- shareholder pool ----

    private Object shareInfo(Account me, Map<String, String> p) {
        double pool = 0;
        List<Account> holders = new ArrayList<>();
        for (Account a : accounts) {
            pool += a.pool;
            if (a.pool > 0) holders.add(a);
        }
        holders.sort(Comparator.comparingDouble(a -> -a.pool));
        List<Object> ranking = new ArrayList<>();
        for (Account a : page(holders, p.get("p"), p.get("size"), 15)) {
            ranking.add(map("id", a.id, "account", a.code, "upic", a.upic, "nickname", a.nickname, "mobile", a.mobile,
                    "addtime", date(a.poolTime), "price", money(a.pool)));
        }
        int level = 0;
        for (String threshold : list("share.levels")) if (me.pool > 0 && me.pool >= Double.parseDouble(threshold)) level++;
        return map("level", "V" + level, "share_pool", money(pool), "historical_dividendt", money(sum(me, "dividend", 0, 0)),
                "today_dividendt", money(sum(me, "dividend", startOfDay(0), 0)), "kyprice", money(me.usable),
                "usable", money(me.usable), "dilution_ratio", settings.getProperty("share.fee"),
                "topmoney", money(Math.max(0, num("share.max") - me.pool)), "paiming", holders.indexOf(me) + 1,
                "team_num", members(me, 0).size(),
                "my_pool", map("pool_money", money(me.pool), "share_ratio", money(pool > 0 ? me.pool / pool * 100 : 0)),
                "dividend_list", ranking);
    }

    private Object transferIn(Account me, Map<String, String> p) {
        double money = amount(p.get("money"));
        checkFund(me, p);
        if (money > me.usable) throw refuse("余额不足");
        if (me.pool + money > num("share.max")) throw refuse("超出可转入额度");
        me.pool = round(me.pool + money);
        me.poolTime = now();
        book(me, "pool", "转入股池", -money);
        return null;
    }

    private Object transferOut(Account me, Map<String, String> p) {
        checkFund(me, p);
        if (me.pool <= 0) throw refuse("股池中没有可转出的金额");
        book(me, "pool", "股池转出", me.pool);
        me.pool = 0;
        return null;
    }

    /**
     * Pays the dividend: the set share of the platform's net result on orders settled since the
     * last payment, to the shareholders in proportion to their pool money. A loss carries over.
     */
    synchronized double payDividends() {
        settleDue();
        if (platformNet <= 0) return 0;
        double total = 0, paid = round(platformNet * num("dividend.share"));
        platformNet = 0;
        for (Account a : accounts) total += a.pool;
        if (total <= 0) return 0;
        for (Account a : accounts) {
            if (a.pool > 0) book(a, "dividend", "股池分红", paid * a.pool / total);
        }
        return paid;
    }

    private Object dividends(Account me, Map<String, String> p, long since) {
        return entries(me, "dividend", since, p.get("p"), "10");
    }

    // ---- helpers ----

    synchronized String invitationCode(String mobile) {
        Account a = byMobile(mobile);
        return a == null ? null : a.code;
    }

    synchronized double balance(String mobile) {
        return byMobile(mobile).usable;
    }

    private Account byMobile(String mobile) {
        return find(accounts, a -> a.mobile.equals(mobile));
    }

    private String newCode() {
        while (true) {
            String code = String.valueOf(100000 + random.nextInt(900000));
            if (find(accounts, a -> a.code.equals(code)) == null) return code;
        }
    }

    /** Keeps an uploaded image and returns the path it is served under. */
    private String store(Upload u) {
        String path = "/files/" + (files.size() + 1) + (u.type != null && u.type.contains("png") ? ".png" : ".jpg");
        files.put(path, u);
        return path;
    }

    private static <T> T find(List<T> list, Predicate<T> test) {
        for (T t : list) if (test.test(t)) return t;
        return null;
    }

    private static <T> List<T> page(List<T> all, String p, String size, int defaultSize) {
        int n = p == null ? 1 : Integer.parseInt(p), s = size == null ? defaultSize : Integer.parseInt(size);
        int from = Math.min(all.size(), Math.max(0, n - 1) * s);
        return all.subList(from, Math.min(all.size(), from + s));
    }

    private static String need(Map<String, String> p, String key, String msg) {
        String v = p.getOrDefault(key, "").trim();
        if (v.isEmpty()) throw refuse(msg);
        return v;
    }

    /** A positive amount of money, at most 5 decimals. */
    private static double amount(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            if (d > 0 && d == round(d)) return d;
        } catch (RuntimeException ignored) {
        }
        throw refuse("请输入正确的金额");
    }

    private double num(String key) {
        return Double.parseDouble(settings.getProperty(key, "0").trim());
    }

    private List<String> list(String key) {
        List<String> list = new ArrayList<>();
        for (String s : settings.getProperty(key, "").split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        return list;
    }

    static Refused refuse(String msg) {
        return new Refused(400, msg);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static double round(double d) {
        return Math.round(d * 100000) / 100000.0;
    }

    private static String money(double d) {
        return BigDecimal.valueOf(round(d)).stripTrailingZeros().toPlainString();
    }

    private static String price(double d) {
        return String.format(java.util.Locale.ROOT, "%.5f", d);
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Midnight of today, or of the given number of days before. */
    private static long startOfDay(int daysBefore) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysBefore);
        return c.getTimeInMillis();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** MD5 as 32 lowercase hex digits, applied five times, each round over the last round's text. */
    static String md5x5(String plain) {
        try {
            String s = plain;
            for (int i = 0; i < 5; i++) {
                byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
                s = String.format("%032x", new BigInteger(1, d));
            }
            return s;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
