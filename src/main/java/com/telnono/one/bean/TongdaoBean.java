/*
 * Holds three strings with empty-string fallbacks and one boolean flag, which starts false and
 * needs no fallback.
 */
package com.telnono.one.bean;

public class TongdaoBean {
    private String p4_typeCode;
    private String p4_typeName;
    private String orderlist;
    /**
     * The field and getter are both named isCheck while the setter is setCheck, so JavaBeans tools
     * treat the property as check.
     */
    private boolean isCheck;

    public String getP4_typeName() {
        return p4_typeName == null ? "" : p4_typeName;
    }

    public void setP4_typeName(String p4_typeName) {
        this.p4_typeName = p4_typeName;
    }

    public String getP4_typeCode() {
        return p4_typeCode == null ? "" : p4_typeCode;
    }

    public void setP4_typeCode(String p4_typeCode) {
        this.p4_typeCode = p4_typeCode;
    }

    public String getOrderlist() {
        return orderlist == null ? "" : orderlist;
    }

    public void setOrderlist(String orderlist) {
        this.orderlist = orderlist;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
