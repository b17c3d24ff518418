package com.telnono.common.rxbus2;

/**
 * The thread a {@link Subscribe} method gets its events on.
 */
public enum ThreadMode {
    /** The thread that posted the event. */
    POSTING,
    /** The main thread. */
    MAIN
}
