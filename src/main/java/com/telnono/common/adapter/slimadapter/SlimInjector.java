/*
 * Called by SlimAdapter once per bound row with its item and payloads.
 */
package com.telnono.common.adapter.slimadapter;

import java.util.List;

/**
 * Fills one row of a SlimAdapter from its data item.
 */
public interface SlimInjector<T> {
    void onInject(T data, IViewInjector injector, List<Object> payloads);
}
