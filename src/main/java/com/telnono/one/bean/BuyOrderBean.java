/*
 * Holds the string values of one order: a type, a hold number, a cycle time, a buy price, three
 * sell prices and a fengkong_start value. Each getter returns an empty string in place of null,
 * and each setter stores what it is given, null included.
 */
package com.telnono.one.bean;

public class BuyOrderBean {

    private String type;
    private String hold_no;
    private String cycle_time;//周期
    /**
     * Three independent fields with their own accessors; nothing here orders them, compares them
     * with buyprice or checks that all three are set.
     */
    private String sellprice1, sellprice2, sellprice3;//止赢价格
    /**
     * Kept as a string, so a caller parsing it as a number must handle the "" returned when it is
     * unset.
     */
    private String buyprice;
    private String fengkong_start;

    public String getFengkong_start() {
        return fengkong_start == null ? "" : fengkong_start;
    }

    public void setFengkong_start(String fengkong_start) {
        this.fengkong_start = fengkong_start;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getBuyprice() {
        return buyprice == null ? "" : buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getHold_no() {
        return hold_no == null ? "" : hold_no;
    }

    public void setHold_no(String hold_no) {
        this.hold_no = hold_no;
    }

    public String getCycle_time() {
        return cycle_time == null ? "" : cycle_time;
    }

    public void setCycle_time(String cycle_time) {
        this.cycle_time = cycle_time;
    }
}
