/*
 * Holds one fund-record row as server text, filled by field name during deserialization.
 */
package com.telnono.one.bean;

/**
 * One row of the fund record. price is a signed amount; a leading "-" marks a debit.
 * Getters return "" for missing values.
 */
public class AssetListBean {
    private String memo;
    private String addtime;
    private String price;

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    /**
     * Kept as text, e.g. "-12.50" for a debit, so callers parse it themselves.
     */
    public String getPrice() {
        return price == null ? "" : price;
    }
}
