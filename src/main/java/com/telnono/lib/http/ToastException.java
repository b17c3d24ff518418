/*
 * Checked exception whose only constructor passes its message string straight to Exception.
 */
package com.telnono.lib.http;

public class ToastException extends Exception {
    public ToastException(String message) {
        super(message);
    }
}
