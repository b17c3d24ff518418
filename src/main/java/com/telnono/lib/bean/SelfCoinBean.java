/*
 * Room entity with a single column, so a followed coin is nothing more than its code.
 */
package com.telnono.lib.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A coin the user picked to follow, kept in the SelfCoinBean table under its code.
 */
@Entity
public class SelfCoinBean {
    @PrimaryKey
    @NonNull
    private String code = "";

    @NonNull
    public String getCode() {
        return code;
    }

    /**
     * The column is NOT NULL, so null must never be passed here.
     */
    public void setCode(@NonNull String code) {
        this.code = code;
    }
}
