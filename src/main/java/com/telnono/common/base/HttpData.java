/*
 * Getters only: nothing here writes the fields, so they are filled reflectively, for instance by
 * Gson through GSonUtil.
 */
package com.telnono.common.base;

/**
 * The server's answer envelope: code 200 carries data, any other code says in msg why not.
 */
public class HttpData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
