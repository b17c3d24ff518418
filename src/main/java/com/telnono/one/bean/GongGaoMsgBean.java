/*
 * Holds the full text of one notice as server strings; the HTML content is returned raw, so
 * rendering it is left to the caller.
 */
package com.telnono.one.bean;

/**
 * One notice in full; content is HTML. Getters return "" for missing values.
 */
public class GongGaoMsgBean {
    private String title;
    private String time;
    private String content;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
