/*
 * Butter Knife view binding for SafeCenterActivity. The constructor finds four TextViews by
 * resource id inside a source view and stores them in the activity's fields, and unbind clears
 * them again. The one-argument constructor uses the window's decor view as the source, so the
 * activity's layout must already be set. findRequiredViewAsType throws if an id is absent or the
 * view has a different type, so a layout change that drops one of these ids fails at bind time.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvChangeLogin = Utils.findRequiredViewAsType(source, R.id.tv_change_login, "field 'tvChangeLogin'", TextView.class);
    target.tvPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
    target.tvPayPwdType = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd_type, "field 'tvPayPwdType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    // The target is nulled before the fields, so unbind works exactly once and a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChangeLogin = null;
    target.tvPayPwd = null;
    target.tvPayPwdType = null;
  }
}
