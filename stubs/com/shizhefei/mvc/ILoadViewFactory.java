package com.shizhefei.mvc;

/**
 * Stand-in for MVCHelper's load-view factory type (com.shizhefei.mvc). The app makes no MVCHelper list, so it
 * asks the factory for nothing.
 */
public interface ILoadViewFactory {
}
