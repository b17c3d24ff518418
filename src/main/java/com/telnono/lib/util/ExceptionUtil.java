/*
 * Turns request errors into user-facing text: dealException shows it as a short toast and
 * getExceptionMessage returns it. Both methods use the same rules. An unknown host and a refused
 * connection share one message, timeouts get another, a LogoutException gets a third, and a
 * ToastException supplies its own message.
 */
package com.telnono.lib.util;

import com.google.gson.JsonParseException;
import com.telnono.common.base.App;
import com.telnono.common.util.ToastUtil;
import com.telnono.lib.R;
import com.telnono.lib.box.exception.LogoutException;
import com.telnono.lib.box.exception.ToastException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class ExceptionUtil {
    public static void dealException(Throwable t) {
        //在此拦截异常
        if (!(t instanceof JsonParseException)) {
            if (t instanceof UnknownHostException) {
                ToastUtil.showShort(App.INSTANCE.getString(R.string.libExceptionUtil0));
            } else if (t instanceof TimeoutException
                    || t instanceof SocketTimeoutException) {
                ToastUtil.showShort(App.INSTANCE.getString(R.string.libExceptionUtil1));
            } else if (t instanceof ConnectException) {
                ToastUtil.showShort(App.INSTANCE.getString(R.string.libExceptionUtil0));
            }
        }
        // This check is a separate if, not part of the chain above, so a network-type throwable is
        // tested here as well; types matching neither part show no toast at all.
        if (t instanceof LogoutException) {
            ToastUtil.showShort(App.INSTANCE.getString(R.string.libExceptionUtil3));
        } else if (t instanceof ToastException) {
            ToastUtil.showShort(t.getMessage());
        }
    }

    public static String getExceptionMessage(Throwable t) {
        if (!(t instanceof JsonParseException)) {
            if (t instanceof UnknownHostException) {
                return App.INSTANCE.getString(R.string.libExceptionUtil0);
            } else if (t instanceof TimeoutException
                    || t instanceof SocketTimeoutException) {
                return App.INSTANCE.getString(R.string.libExceptionUtil1);
            } else if (t instanceof ConnectException) {
                return App.INSTANCE.getString(R.string.libExceptionUtil0);
            }
        }
        if (t instanceof LogoutException) {
            return App.INSTANCE.getString(R.string.libExceptionUtil3);
        } else if (t instanceof ToastException) {
            // getMessage is null for an exception built without a message, so callers may receive
            // null as well as "".
            return t.getMessage();
        } else {
            return "";
        }
    }
}
