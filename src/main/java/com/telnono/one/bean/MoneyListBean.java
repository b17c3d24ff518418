/*
 * Wraps a list of MoneyBean entries and a close_time string; with no list set, getMargin_amount
 * returns a new, unstored empty list, so additions to it are discarded.
 */
package com.telnono.one.bean;

import java.util.ArrayList;
import java.util.List;

public class MoneyListBean {
    private List<MoneyBean> margin_amount;
    private String close_time;

    public List<MoneyBean> getMargin_amount() {
        if (margin_amount == null) return new ArrayList<>();
        return margin_amount;
    }

    public void setMargin_amount(List<MoneyBean> margin_amount) {
        this.margin_amount = margin_amount;
    }

    public String getClose_time() {
        return close_time == null ? "" : close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }
}
