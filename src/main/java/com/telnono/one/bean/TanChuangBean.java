/*
 * Holds the title and content of the start-up pop-up as server strings, filled by field name.
 */
package com.telnono.one.bean;

/**
 * The pop-up notice shown at start. Getters return "" for missing values.
 */
public class TanChuangBean {
    private String title;
    private String content;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
