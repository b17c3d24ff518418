/*
 * Binds the dividend screen's title, list and refresh layout to the activity's fields and clears
 * them on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.telnono.one.banker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class DividendActivity_ViewBinding implements Unbinder {
  private DividendActivity target;

  @UiThread
  public DividendActivity_ViewBinding(DividendActivity target) {
    // Searching from the decor view means the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DividendActivity_ViewBinding(DividendActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  /**
   * Throws on a second call, since target is nulled by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    DividendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshView = null;
  }
}
