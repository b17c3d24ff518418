/*
 * Lets callers end a subscription field without checking it first.
 */
package com.telnono.common.util;

import io.reactivex.disposables.Disposable;

/**
 * Ends Rx subscriptions.
 */
public class DisposUtil {
    /**
     * Does nothing for null or an already disposed subscription.
     */
    public static void close(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
