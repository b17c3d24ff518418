/*
 * Lets a SlimInjector fill a row without touching the view holder: each method finds the view by
 * id inside the row and sets one property on it.
 */
package com.telnono.common.adapter.slimadapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets the views of one row, found by id; every call returns the injector so calls can be chained.
 */
public interface IViewInjector {
    IViewInjector text(int id, CharSequence text);

    /**
     * A null resource id leaves the view without an image.
     */
    IViewInjector image(int id, Integer res);

    IViewInjector image(int id, Drawable drawable);

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    IViewInjector visibility(int id, int visibility);

    IViewInjector clicked(int id, View.OnClickListener listener);

    IViewInjector background(int id, Drawable drawable);

    IViewInjector textColor(int id, int color);
}
