/*
 * Holds the two strings that a sign-in or sign-up response carries; with no setters, only
 * deserialization by field name fills it.
 */
package com.telnono.one.bean;

/**
 * The login and register result: the user's account (also the invite code) and the token
 * that goes into every later request's headers. Getters return "" for missing values.
 */
public class AccountBean {
    private String account;
    private String token;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getToken() {
        return token == null ? "" : token;
    }
}
