/*
 * Copies the title, list and refresh layout of the records screen into the activity's fields by
 * id, and sets them back to null on unbind. Each lookup fails at once if an id is missing or the
 * view has another type. Unbind clears target first, so calling it twice throws.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class RecordHuiActivity_ViewBinding implements Unbinder {
  private RecordHuiActivity target;

  @UiThread
  public RecordHuiActivity_ViewBinding(RecordHuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordHuiActivity_ViewBinding(RecordHuiActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The list view must really be a RecyclerView, because the activity's field has that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshView = null;
  }
}
