/*
 * Holds one string, addr_muisc, whose getter returns an empty string when it is unset.
 */
package com.telnono.one.bean;

public class MusicBean {
    private String addr_muisc;

    public String getAddr_muisc() {
        return addr_muisc == null ? "" : addr_muisc;
    }

    public void setAddr_muisc(String addr_muisc) {
        this.addr_muisc = addr_muisc;
    }
}
