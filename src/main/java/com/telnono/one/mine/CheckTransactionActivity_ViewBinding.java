/*
 * Connects each annotated view field of CheckTransactionActivity to its view in the layout and
 * releases them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up every id in source and assigns the typed view to the matching
 * field. unbind nulls those fields and may run only once per binding.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class CheckTransactionActivity_ViewBinding implements Unbinder {
  private CheckTransactionActivity target;

  @UiThread
  public CheckTransactionActivity_ViewBinding(CheckTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTransactionActivity_ViewBinding(CheckTransactionActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception that names the field if the id is
    // absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTransactionActivity target = this.target;
    // A second unbind is rejected, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the views are no longer held after unbinding.
    target.tvTitle = null;
    target.tvStartTime = null;
    target.llStart = null;
    target.tvEndTime = null;
    target.llEnd = null;
    target.recyclerView = null;
    target.smartRefreshView = null;
  }
}
