/*
 * Holds one team-level member's phone number and registration time as server strings, filled by
 * field name.
 */
package com.telnono.one.bean;

/**
 * One member of a team level. Getters return "" for missing values.
 */
public class LevelBean {
    private String mobile;
    private String reg_time;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getReg_time() {
        return reg_time == null ? "" : reg_time;
    }
}
