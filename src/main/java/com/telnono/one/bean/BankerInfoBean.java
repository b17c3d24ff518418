/*
 * Holds string amounts, counts and labels, one nested pool record and a list of dividend records,
 * filled through setters and read through getters. Most getters swap null for an empty string, but
 * level falls back to "V0" and paiming and team_num fall back to "0". The list getter returns a
 * fresh empty list when nothing was set, while getMy_pool returns the stored reference unguarded.
 * Amounts are kept as strings, so any arithmetic needs the caller to parse them first.
 */
package com.telnono.one.bean;

import java.util.ArrayList;
import java.util.List;

public class BankerInfoBean {
    private String level;
    private String share_pool;//分成池
    private String historical_dividendt;//历史分红
    private String today_dividendt;//今日分成
    private String kyprice;//可用总额
    private String usable;
    private String dilution_ratio;
    private List<DividendListBean> dividend_list;
    private MyPoolBean my_pool;
    private String topmoney;
    private String paiming;
    private String team_num;

    public String getTopmoney() {
        return topmoney == null ? "" : topmoney;
    }

    public void setTopmoney(String topmoney) {
        this.topmoney = topmoney;
    }

    /**
     * The "0" fallback, unlike the "" used by most getters here, lets a caller pass the result
     * straight to Integer.parseInt: parseInt("0") gives 0, while parseInt("") throws
     * NumberFormatException.
     */
    public String getPaiming() {
        return paiming == null ? "0" : paiming;
    }

    public void setPaiming(String paiming) {
        this.paiming = paiming;
    }

    /**
     * Same "0" fallback as getPaiming, so an unset team count parses as zero instead of failing.
     */
    public String getTeam_num() {
        return team_num == null ? "0" : team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getKyprice() {
        return kyprice == null ? "" : kyprice;
    }

    public void setKyprice(String kyprice) {
        this.kyprice = kyprice;
    }

    /**
     * An unset level reads as "V0" rather than blank, so a label is always available to display.
     */
    public String getLevel() {
        return level == null ? "V0" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUsable() {
        return usable == null ? "" : usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public String getDilution_ratio() {
        return dilution_ratio == null ? "" : dilution_ratio;
    }

    public void setDilution_ratio(String dilution_ratio) {
        this.dilution_ratio = dilution_ratio;
    }

    public String getShare_pool() {
        return share_pool == null ? "" : share_pool;
    }

    public void setShare_pool(String share_pool) {
        this.share_pool = share_pool;
    }

    /**
     * Unlike the string getters, this has no fallback: until setMy_pool runs it returns null, so
     * callers must check before calling getPool_money or getShare_ratio.
     */
    public MyPoolBean getMy_pool() {
        return my_pool;
    }

    public void setMy_pool(MyPoolBean my_pool) {
        this.my_pool = my_pool;
    }

    /**
     * Static nested, so it can be created without a BankerInfoBean; both getters swap null for "".
     */
    public static class MyPoolBean {
        private String pool_money;//我的份额
        private String share_ratio;//分成比例

        public String getPool_money() {
            return pool_money == null ? "" : pool_money;
        }

        public void setPool_money(String pool_money) {
            this.pool_money = pool_money;
        }

        public String getShare_ratio() {
            return share_ratio == null ? "" : share_ratio;
        }

        public void setShare_ratio(String share_ratio) {
            this.share_ratio = share_ratio;
        }
    }

    public String getHistorical_dividendt() {
        return historical_dividendt == null ? "" : historical_dividendt;
    }

    public void setHistorical_dividendt(String historical_dividendt) {
        this.historical_dividendt = historical_dividendt;
    }

    public String getToday_dividendt() {
        return today_dividendt == null ? "" : today_dividendt;
    }

    public void setToday_dividendt(String today_dividendt) {
        this.today_dividendt = today_dividendt;
    }

    /**
     * With a null field, each call builds a new ArrayList that is never stored, so items added to
     * it are lost; once a list is set, that same object is returned and changes to it are shared.
     */
    public List<DividendListBean> getDividend_list() {
        if (dividend_list == null) return new ArrayList<>();
        return dividend_list;
    }

    public void setDividend_list(List<DividendListBean> dividend_list) {
        this.dividend_list = dividend_list;
    }

    /**
     * Static nested record whose seven getters all return "" in place of null, so a row with
     * missing data renders as blanks.
     */
    public static class DividendListBean {
        private String id;
        private String account;
        private String price;
        private String addtime;
        private String nickname;//昵称
        private String upic;//头像
        private String mobile;//手机号

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUpic() {
            return upic == null ? "" : upic;
        }

        public void setUpic(String upic) {
            this.upic = upic;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account == null ? "" : account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
