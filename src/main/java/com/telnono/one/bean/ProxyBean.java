/*
 * Holds string totals and counts plus a list of LaddersBean rows, filled through setters and read
 * through null-safe getters. Every string getter, paiming included, falls back to "", not the "0"
 * that BankerInfoBean uses for its paiming. getLadders returns a new empty list when none was set;
 * that list is not stored, so items added to it are lost.
 */
package com.telnono.one.bean;

import java.util.ArrayList;
import java.util.List;

public class ProxyBean {
    private String today_assets;
    private String total_assets;
    private String total_team_number;
    private String today_team_number;
    private String paiming;
    private List<LaddersBean> ladders;

    public String getPaiming() {
        return paiming == null ? "" : paiming;
    }

    public void setPaiming(String paiming) {
        this.paiming = paiming;
    }

    public void setLadders(List<LaddersBean> ladders) {
        this.ladders = ladders;
    }

    public String getToday_assets() {
        return today_assets == null ? "" : today_assets;
    }

    public void setToday_assets(String today_assets) {
        this.today_assets = today_assets;
    }

    public String getTotal_assets() {
        return total_assets == null ? "" : total_assets;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public String getTotal_team_number() {
        return total_team_number == null ? "" : total_team_number;
    }

    public void setTotal_team_number(String total_team_number) {
        this.total_team_number = total_team_number;
    }

    public String getToday_team_number() {
        return today_team_number == null ? "" : today_team_number;
    }

    public void setToday_team_number(String today_team_number) {
        this.today_team_number = today_team_number;
    }

    /**
     * With a null field, two calls return two different empty lists; once a list is set, the same
     * object comes back on each call.
     */
    public List<LaddersBean> getLadders() {
        if (ladders == null) return new ArrayList<>();
        return ladders;
    }

    /**
     * Unlike the static nested beans elsewhere, this is an inner class: creating one needs an
     * enclosing ProxyBean, as in proxy.new LaddersBean(), and each row keeps a reference to that
     * instance.
     */
    public class LaddersBean {
        private String account;
        private String addtime;
        private String fee_yongjin;
        private String mobile;//手机号
        private String nickname;//昵称
        private String upic;//头像

        /**
         * All six row getters return "" in place of null, so a row missing mobile, nickname or
         * upic still renders as blanks.
         */
        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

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

        public String getAccount() {
            return account == null ? "" : account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getFee_yongjin() {
            return fee_yongjin == null ? "" : fee_yongjin;
        }

        public void setFee_yongjin(String fee_yongjin) {
            this.fee_yongjin = fee_yongjin;
        }

        public String getAddtime() {
            return addtime == null ? "" : addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
