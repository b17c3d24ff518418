/*
 * Holds one recharge or withdrawal row as server strings filled by field name, keeping both actual
 * and price.
 */
package com.telnono.one.bean;

/**
 * One recharge or withdrawal record; state "1".."5" keys the status text. Getters return ""
 * for missing values.
 */
public class ListHuiBean {
    private String memo;
    private String addtime;
    private String actual;
    private String price;
    private String state;

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public String getActual() {
        return actual == null ? "" : actual;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * A missing state gives "", which matches none of "1" to "5".
     */
    public String getState() {
        return state == null ? "" : state;
    }
}
