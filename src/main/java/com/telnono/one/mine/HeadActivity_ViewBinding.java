/*
 * Finds the two views HeadActivity needs in its window and stores them in its fields; unbind
 * clears them once and refuses a second call.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

/**
 * Butter Knife binder for HeadActivity: the title and the avatar grid.
 */
public class HeadActivity_ViewBinding implements Unbinder {
  private HeadActivity target;

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target) {
    // With no view given, the activity's whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view there has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
