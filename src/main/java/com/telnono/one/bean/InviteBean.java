/*
 * Holds the three invite strings, filled by field name; code that loads the QR image or shares the
 * link should treat "" as absent.
 */
package com.telnono.one.bean;

/**
 * The invite data: qrc is the address of the QR image, url the invite link and account the
 * invite code. Getters return "" for missing values.
 */
public class InviteBean {
    private String qrc;
    private String url;
    private String account;

    public String getQrc() {
        return qrc == null ? "" : qrc;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }
}
