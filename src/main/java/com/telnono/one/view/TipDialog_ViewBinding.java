/*
 * ButterKnife binding class for TipDialog that fills its content, cancel and confirm TextViews
 * from a source view and clears them in unbind.
 */
package com.telnono.one.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  @UiThread
  public TipDialog_ViewBinding(TipDialog target) {
    // This form reads from the window's decor view. TipDialog's constructor binds through the
    // two-argument form with its inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipDialog_ViewBinding(TipDialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipDialog target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
  }
}
