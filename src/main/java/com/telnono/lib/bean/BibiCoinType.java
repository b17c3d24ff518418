/*
 * Serializable value holding a code string and an isArea flag; the flag stays false unless the
 * two-argument constructor or setArea sets it.
 */
package com.telnono.lib.bean;

import java.io.Serializable;

public class BibiCoinType implements Serializable {
    String code;
    boolean isArea =false;

    public BibiCoinType(String code) {
        this.code = code;
    }
    public BibiCoinType(String code,boolean isArea) {
        this.code = code;
        this.isArea = isArea;
    }

    public boolean isArea() {
        return isArea;
    }

    public void setArea(boolean area) {
        isArea = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
