/*
 * The ARouter here calls init once per provider, with the application.
 */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * Stand-in for ARouter's provider type (com.alibaba:arouter-api): a service that the router makes once and
 * hands out by type.
 */
public interface IProvider {
    void init(Context context);
}
