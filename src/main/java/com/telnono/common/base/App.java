/*
 * SPUtil and ToastUtil read this field and throw NullPointerException while it is null.
 */
package com.telnono.common.base;

import android.app.Application;

/**
 * Holds the application for code that has no Context of its own. CommonService sets it at start.
 */
public class App {
    public static Application INSTANCE;
}
