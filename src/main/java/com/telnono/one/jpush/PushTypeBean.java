/*
 * Holds the type string parsed from a push message's extra.
 */
package com.telnono.one.jpush;

/**
 * The extra of a push message: type "1" opens the team levels, "2" the dividend history.
 */
public class PushTypeBean {
    private String type;

    public String getType() {
        return type == null ? "" : type;
    }
}
