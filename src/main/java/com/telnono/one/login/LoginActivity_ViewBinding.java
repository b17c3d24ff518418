/*
 * Butter Knife binding for LoginActivity. The constructor finds each bound view by id under a root
 * view and assigns it to the activity's fields, and unbind sets them back to null a single time.
 */
package com.telnono.one.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the default root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.toForgetPwd = Utils.findRequiredViewAsType(source, R.id.to_forget_pwd, "field 'toForgetPwd'", TextView.class);
    // toRegister is looked up as a ConstraintLayout, so the to_register view in the layout must be
    // one or binding fails.
    target.toRegister = Utils.findRequiredViewAsType(source, R.id.to_register, "field 'toRegister'", ConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    this.target = null;

    target.etMobile = null;
    target.etPwd = null;
    target.ivSee = null;
    target.btnLogin = null;
    target.toForgetPwd = null;
    target.toRegister = null;
    target.ivClose = null;
  }
}
