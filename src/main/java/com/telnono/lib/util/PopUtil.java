/*
 * Builds a spinner-style popup listing strings. popSpinner finds the RecyclerView in a new
 * SpinnerPop's content view and gives it a vertical list layout. It binds each string to tvTitle
 * in an item layout through SlimAdapter and forwards taps to the caller's listener.
 */
package com.telnono.lib.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telnono.common.adapter.ItemClickSupport;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.lib.R;
import com.telnono.lib.widget.SpinnerPop;

import java.util.Arrays;
import java.util.List;

public class PopUtil {
    public static SpinnerPop popSpinner(Context context, ItemClickSupport.OnItemClickListener listener, String... strs) {
        // The varargs overload only wraps its arguments in a list and delegates.
        return popSpinner(context, listener, Arrays.asList(strs));
    }

    public static SpinnerPop popSpinner(Context context, ItemClickSupport.OnItemClickListener listener, List<String> list) {
        try {
            SpinnerPop spinnerPop = new SpinnerPop(context);
            // The popup's content view must contain a view with id recyclerView; otherwise the
            // resulting exception is caught below and null is returned.
            RecyclerView recyclerView = spinnerPop.getContentView().findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            SlimAdapter.create()
                    .register(R.layout.lib_recy_item_spinner_text, new SlimInjector<String>() {
                        @Override
                        public void onInject(String data, IViewInjector injector, List oldDatas) {
                            injector.text(R.id.tvTitle, data);
                        }
                    })
                    .attachTo(recyclerView)
                    .updateData(list);
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(listener);
            spinnerPop.setBackground(Color.TRANSPARENT);
            return spinnerPop;
        } catch (Exception e) {
            // Any exception during setup returns null instead of a popup, so callers must check
            // for null before showing it.
            return null;
        }
    }
}
