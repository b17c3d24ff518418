/*
 * Holds twenty-five string values describing one position, filled through setters and read through
 * getters. Three getters, for end_time, nowPrice and close_time, fall back to "0" when unset, and
 * the other twenty-two fall back to an empty string. Nothing here computes one field from another:
 * totalprice, deposit, sxfee and leverage are stored as given, not derived from buyprice and
 * buynum. Callers doing arithmetic must parse the strings themselves.
 */
package com.telnono.one.bean;

public class PositionBean {

    /**
     * Three separate sell prices with their own getters; nothing in the class relates them to one
     * another or to buyprice.
     */
    private String sellprice1;
    private String sellprice2;
    private String sellprice3;
    private String userid;
    private String account;
    private String username;
    private String hold_no;
    private String hold_id;
    private String pid;
    private String sxfee;
    private String totalprice;
    /**
     * Prices and quantities are strings; Double.parseDouble on an unset value receives "" and
     * throws NumberFormatException, so callers parsing buyprice or buynum must check for "" first.
     */
    private String buyprice;
    private String buynum;
    private String deposit;
    private String addtime;
    private String otype;
    private String leverage;
    private String close_time;
    private String tpath;
    private String end_time;
    private String cycle_time;
    private String fengkong_start;
    private String fengkong;
    /**
     * The only price field with a numeric fallback: an unset value reads as "0", which parses to
     * 0.0 instead of throwing.
     */
    private String nowPrice;
    private String level;

    /**
     * fengkong_start and fengkong are separate fields; each reads as "" when unset, and neither is
     * checked against the other.
     */
    public String getFengkong_start() {
        return fengkong_start == null ? "" : fengkong_start;
    }

    public void setFengkong_start(String fengkong_start) {
        this.fengkong_start = fengkong_start;
    }

    public String getFengkong() {
        return fengkong == null ? "" : fengkong;
    }

    public void setFengkong(String fengkong) {
        this.fengkong = fengkong;
    }

    public String getSellprice1() {
        return sellprice1 == null ? "" : sellprice1;
    }

    public void setSellprice1(String sellprice1) {
        this.sellprice1 = sellprice1;
    }

    public String getSellprice2() {
        return sellprice2 == null ? "" : sellprice2;
    }

    public void setSellprice2(String sellprice2) {
        this.sellprice2 = sellprice2;
    }

    public String getSellprice3() {
        return sellprice3 == null ? "" : sellprice3;
    }

    public void setSellprice3(String sellprice3) {
        this.sellprice3 = sellprice3;
    }

    public String getCycle_time() {
        return cycle_time == null ? "" : cycle_time;
    }

    public void setCycle_time(String cycle_time) {
        this.cycle_time = cycle_time;
    }

    /**
     * Returning "0" rather than "" means Long.parseLong(getEnd_time()) yields 0 for an unset value
     * instead of throwing.
     */
    public String getEnd_time() {
        return end_time == null ? "0" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNowPrice() {
        return nowPrice == null ? "0" : nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getHold_id() {
        return hold_id == null ? "" : hold_id;
    }

    public void setHold_id(String hold_id) {
        this.hold_id = hold_id;
    }

    public String getHold_no() {
        return hold_no == null ? "" : hold_no;
    }

    public void setHold_no(String hold_no) {
        this.hold_no = hold_no;
    }

    public String getUserid() {
        return userid == null ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBuyprice() {
        return buyprice == null ? "" : buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getBuynum() {
        return buynum == null ? "" : buynum;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getTotalprice() {
        return totalprice == null ? "" : totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getLeverage() {
        return leverage == null ? "" : leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getOtype() {
        return otype == null ? "" : otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getSxfee() {
        return sxfee == null ? "" : sxfee;
    }

    public void setSxfee(String sxfee) {
        this.sxfee = sxfee;
    }

    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * Same "0" fallback as getEnd_time, so both of these time fields parse to 0 when unset, while
     * getCycle_time and getAddtime return "".
     */
    public String getClose_time() {
        return close_time == null ? "0" : close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    /**
     * Falls back to "", unlike BankerInfoBean.getLevel, which falls back to "V0", so the unset
     * case differs between the two classes.
     */
    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTpath() {
        return tpath == null ? "" : tpath;
    }

    public void setTpath(String tpath) {
        this.tpath = tpath;
    }
}
