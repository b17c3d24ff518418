/*
 * Holds three string values for one entry, margin_amount, compensate_rate and expected_profit,
 * each read as an empty string when unset; none is derived from the others, so callers parse and
 * compute themselves.
 */
package com.telnono.one.bean;

public class MoneyBean {
    private String margin_amount;
    private String compensate_rate;
    private String expected_profit;

    public String getMargin_amount() {
        return margin_amount == null ? "" : margin_amount;
    }

    public void setMargin_amount(String margin_amount) {
        this.margin_amount = margin_amount;
    }

    public String getCompensate_rate() {
        return compensate_rate == null ? "" : compensate_rate;
    }

    public void setCompensate_rate(String compensate_rate) {
        this.compensate_rate = compensate_rate;
    }

    public String getExpected_profit() {
        return expected_profit == null ? "" : expected_profit;
    }

    public void setExpected_profit(String expected_profit) {
        this.expected_profit = expected_profit;
    }
}
