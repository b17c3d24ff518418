/*
 * Plain holder for one tick: every value is set only by the JSON reader and read back through the
 * getters, with no setters and no logic.
 */
package com.telnono.lib.bean;

/**
 * One market tick, read from the market socket's JSON. Numbers are kept as the strings sent; date
 * is "yyyy-MM-dd" and time "HH:mm:ss".
 */
public class CoinBean {
    /**
     * No setters or constructor exist, so the reader must fill these private fields by name;
     * renaming one stops its JSON key from arriving.
     */
    private String code;
    private String price;
    private String change;
    private String changeRate;
    private String high;
    private String low;
    private String open;
    private String prevClose;
    private String close;
    private String date;
    private String time;
    /**
     * The only non-string field; its getter is named isUp rather than getIsUp.
     */
    private boolean isUp;

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getOpen() {
        return open;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getClose() {
        return close;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public boolean isUp() {
        return isUp;
    }
}
