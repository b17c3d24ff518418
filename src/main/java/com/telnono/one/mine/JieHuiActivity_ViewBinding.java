/*
 * Connects the fields of a JieHuiActivity to views in its layout and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor takes any root view and looks up each field by resource id. Each lookup fails if its
 * view is missing or has the wrong type, and unbind may succeed only once per binding.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class JieHuiActivity_ViewBinding implements Unbinder {
  private JieHuiActivity target;

  @UiThread
  public JieHuiActivity_ViewBinding(JieHuiActivity target) {
    // Delegates with the whole window's decor view as the search root, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieHuiActivity_ViewBinding(JieHuiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or its view is not of the given
    // class; the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAlipayStatus = Utils.findRequiredViewAsType(source, R.id.tv_alipay_status, "field 'tvAlipayStatus'", TextView.class);
    target.tvBankStatus = Utils.findRequiredViewAsType(source, R.id.tv_bank_status, "field 'tvBankStatus'", TextView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieHuiActivity target = this.target;
    // A second unbind throws instead of passing silently; target is nulled first, so this binding
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAlipay = null;
    target.tvBank = null;
    target.tvAlipayStatus = null;
    target.tvBankStatus = null;
    target.smartRefreshView = null;
  }
}
