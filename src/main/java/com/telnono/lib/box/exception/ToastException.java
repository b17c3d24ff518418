/*
 * Checked exception whose only state is the message given to its constructor.
 */
package com.telnono.lib.box.exception;

public class ToastException extends Exception {
    public ToastException(String msg) {
        super(msg);
    }
}
