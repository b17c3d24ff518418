/*
 * Holds three string fields set through plain setters; every getter hands back an empty string in
 * place of null, so callers can show or compare the values without null checks.
 */
package com.telnono.one.bean;

public class AgreeBean {
    private String reg_agree;//《注册协议》
    private String trans_agree;//《交易协议》
    private String inc_type;

    public String getReg_agree() {
        return reg_agree == null ? "" : reg_agree;
    }

    public void setReg_agree(String reg_agree) {
        this.reg_agree = reg_agree;
    }

    public String getTrans_agree() {
        return trans_agree == null ? "" : trans_agree;
    }

    public void setTrans_agree(String trans_agree) {
        this.trans_agree = trans_agree;
    }

    public String getInc_type() {
        return inc_type == null ? "" : inc_type;
    }

    public void setInc_type(String inc_type) {
        this.inc_type = inc_type;
    }
}
