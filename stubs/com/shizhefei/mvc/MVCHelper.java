package com.shizhefei.mvc;

/**
 * Stand-in for MVCHelper (com.shizhefei.mvc). The app makes no MVCHelper list, so the factory it sets at start
 * is never asked for a view.
 */
public class MVCHelper {
    /**
     * The factory is dropped here; the library keeps it for the lists it makes later.
     */
    public static void setLoadViewFractory(ILoadViewFactory factory) {
    }
}
