/*
 * A one-layout RecyclerView adapter set up by chaining: create, register a layout and a
 * SlimInjector, attachTo a list, then updateData. Each created row is inflated from the registered
 * layout and wrapped in a Holder. Each bind hands the item at that position, the Holder (as
 * IViewInjector) and the payloads to the injector. register must come before the first row is
 * created, or inflation gets layout 0 and binding hits a null injector.
 */
package com.telnono.common.adapter.slimadapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter built in one chain: every row is inflated from the registered layout and
 * filled by the registered injector.
 */
public class SlimAdapter<T> extends RecyclerView.Adapter<SlimAdapter.Holder> {
    /**
     * Starts empty, so getItemCount is 0 until updateData.
     */
    private List<T> data = new ArrayList<>();
    private int layoutRes;
    private SlimInjector<T> injector;

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    public SlimAdapter<T> register(int layoutRes, SlimInjector<T> injector) {
        this.layoutRes = layoutRes;
        this.injector = injector;
        return this;
    }

    public SlimAdapter<T> attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * Keeps the given list itself (not a copy) and redraws every row.
     */
    public SlimAdapter<T> updateData(List<T> data) {
        // Later changes to the caller's list appear only after a notify call on this adapter.
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // payloads is empty for a full bind and holds the objects given to
        // notifyItemChanged(position, payload) for a partial one.
        injector.onInject(data.get(position), holder, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Passes an empty, non-null list so the injector never has to check payloads for null.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    /**
     * A row's views, set through the injector calls.
     */
    public static class Holder extends RecyclerView.ViewHolder implements IViewInjector {
        Holder(View itemView) {
            super(itemView);
        }

        private <V extends View> V find(int id) {
            // The result is cast to whatever type the caller asks for. A wrong view type fails
            // with ClassCastException, and an id missing from the row fails with
            // NullPointerException at the setter.
            return itemView.findViewById(id);
        }

        @Override
        public IViewInjector text(int id, CharSequence text) {
            this.<TextView>find(id).setText(text);
            return this;
        }

        @Override
        public IViewInjector image(int id, Integer res) {
            this.<ImageView>find(id).setImageResource(res == null ? 0 : res);
            return this;
        }

        @Override
        public IViewInjector image(int id, Drawable drawable) {
            this.<ImageView>find(id).setImageDrawable(drawable);
            return this;
        }

        @Override
        public IViewInjector visibility(int id, int visibility) {
            find(id).setVisibility(visibility);
            return this;
        }

        @Override
        public IViewInjector clicked(int id, View.OnClickListener listener) {
            find(id).setOnClickListener(listener);
            return this;
        }

        @Override
        public IViewInjector background(int id, Drawable drawable) {
            find(id).setBackground(drawable);
            return this;
        }

        @Override
        public IViewInjector textColor(int id, int color) {
            this.<TextView>find(id).setTextColor(color);
            return this;
        }
    }
}
