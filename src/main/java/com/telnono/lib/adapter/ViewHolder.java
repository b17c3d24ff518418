/*
 * Holder type used by BaseAdapter; it adds nothing to BaseViewHolder.
 */
package com.telnono.lib.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View view) {
        super(view);
    }
}
