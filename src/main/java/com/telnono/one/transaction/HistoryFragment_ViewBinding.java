/*
 * Only the two-argument constructor exists: a fragment has no window to search, so the caller
 * passes the fragment's inflated view.
 */
package com.telnono.one.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

/**
 * Binds the refresh and list views of HistoryFragment's layout and clears them on unbind.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Either lookup throws when the id is missing or the view has another type, so a layout change
    // fails at binding rather than later.
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again throws rather than running twice; the
    // fields are nulled so the fragment lets go of its old views.
    this.target = null;

    target.smartRefreshView = null;
    target.recyclerView = null;
  }
}
