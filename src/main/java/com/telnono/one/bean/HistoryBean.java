/*
 * Holds one settled order exactly as the server's strings, filled by field name; numbers and times
 * are left for the display code to parse.
 */
package com.telnono.one.bean;

/**
 * A settled order. addtime and selltime are unix seconds, profit may be negative, otype "1"
 * is buy-up. Getters return "" for missing values.
 */
public class HistoryBean {
    private String tran_id;
    private String otype;
    private String cycle_time;
    /**
     * Signed text, e.g. "-3.20" for a loss; parsing the "" returned when it is missing throws
     * NumberFormatException.
     */
    private String profit;
    private String buyprice;
    private String sellprice;
    private String deposit;
    private String totalprice;
    private String addtime;
    /**
     * Seconds as text, like addtime: "1600000000" must be multiplied by 1000 before it becomes a
     * Date.
     */
    private String selltime;

    public String getTran_id() {
        return tran_id == null ? "" : tran_id;
    }

    public String getOtype() {
        return otype == null ? "" : otype;
    }

    public String getCycle_time() {
        return cycle_time == null ? "" : cycle_time;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public String getBuyprice() {
        return buyprice == null ? "" : buyprice;
    }

    public String getSellprice() {
        return sellprice == null ? "" : sellprice;
    }

    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }

    public String getTotalprice() {
        return totalprice == null ? "" : totalprice;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public String getSelltime() {
        return selltime == null ? "" : selltime;
    }
}
