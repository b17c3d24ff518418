/*
 * Holds one dividend row, today's or historical, as server strings filled by field name, with the
 * same three fields as AssetListBean.
 */
package com.telnono.one.bean;

/**
 * One row of today's or the historical dividends. Not the same as
 * BankerInfoBean.DividendListBean, which describes a pool member. Getters return "" for missing values.
 */
public class DividendListBean {
    private String memo;
    private String addtime;
    private String price;

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public String getAddtime() {
        return addtime == null ? "" : addtime;
    }

    public String getPrice() {
        // Returned as sent, sign included.
        return price == null ? "" : price;
    }
}
