/*
 * Routes taps on a RecyclerView's rows to one listener. Each row view gets the same click handler
 * when it attaches, and the handler turns the tapped view into its adapter position. The listener
 * is read at tap time, so it can be set or swapped after addTo.
 */
package com.telnono.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item clicks for a RecyclerView: every row attached to it reports its taps to one listener.
 */
public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Reads the listener field at every tap, so a null listener just ignores taps. The
        // position can be RecyclerView.NO_POSITION (-1) while a removed row is still on screen.
        View.OnClickListener onClick = v -> {
            if (listener != null) {
                listener.onItemClicked(recyclerView, recyclerView.getChildViewHolder(v).getAdapterPosition(), v);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickListener {
        /**
         * position is the row's adapter position.
         */
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
