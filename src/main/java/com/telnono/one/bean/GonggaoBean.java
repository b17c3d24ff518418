/*
 * Holds one row of the notice list as server strings, filled by field name.
 */
package com.telnono.one.bean;

/**
 * One entry of the notice list; id fetches the full notice. Getters return "" for missing values.
 */
public class GonggaoBean {
    private String id;
    private String title;
    private String create_time;

    public String getId() {
        // An empty string here means the row came without an id.
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }
}
