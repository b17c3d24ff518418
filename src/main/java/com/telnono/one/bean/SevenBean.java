/*
 * Holds seven string ratios, commission_ratio1 to commission_ratio7, each with its own getter and
 * setter, and every getter returns an empty string when its field is unset. The seven values are
 * independent: none is derived from another, and nothing checks that all seven are present or that
 * they add up to anything.
 */
package com.telnono.one.bean;

public class SevenBean {
    /**
     * These are numbered fields rather than an array, so code that walks the ratios in order must
     * call the seven getters one by one, and adding an eighth ratio needs a new field and accessor
     * pair.
     */
    private String commission_ratio1;
    private String commission_ratio2;
    private String commission_ratio3;
    private String commission_ratio4;
    private String commission_ratio5;
    private String commission_ratio6;
    private String commission_ratio7;

    public String getCommission_ratio1() {
        return commission_ratio1 == null ? "" : commission_ratio1;
    }

    public void setCommission_ratio1(String commission_ratio1) {
        this.commission_ratio1 = commission_ratio1;
    }

    public String getCommission_ratio2() {
        return commission_ratio2 == null ? "" : commission_ratio2;
    }

    public void setCommission_ratio2(String commission_ratio2) {
        this.commission_ratio2 = commission_ratio2;
    }

    public String getCommission_ratio3() {
        return commission_ratio3 == null ? "" : commission_ratio3;
    }

    public void setCommission_ratio3(String commission_ratio3) {
        this.commission_ratio3 = commission_ratio3;
    }

    public String getCommission_ratio4() {
        return commission_ratio4 == null ? "" : commission_ratio4;
    }

    public void setCommission_ratio4(String commission_ratio4) {
        this.commission_ratio4 = commission_ratio4;
    }

    public String getCommission_ratio5() {
        return commission_ratio5 == null ? "" : commission_ratio5;
    }

    public void setCommission_ratio5(String commission_ratio5) {
        this.commission_ratio5 = commission_ratio5;
    }

    public String getCommission_ratio6() {
        return commission_ratio6 == null ? "" : commission_ratio6;
    }

    public void setCommission_ratio6(String commission_ratio6) {
        this.commission_ratio6 = commission_ratio6;
    }

    public String getCommission_ratio7() {
        return commission_ratio7 == null ? "" : commission_ratio7;
    }

    public void setCommission_ratio7(String commission_ratio7) {
        this.commission_ratio7 = commission_ratio7;
    }
}
