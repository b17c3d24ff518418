/*
 * Binds the register screen's views into the fields of RegisterActivity and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root view it is given. Each lookup goes through Utils.findRequiredViewAsType, whose
 * quoted field description names the field when a view is missing or has the wrong type. unbind
 * may run only once; after it, every bound field on the activity is null.
 */
package com.telnono.one.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared, which is what the guard
   * in unbind checks.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Using the decor view as root means the activity's layout must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Every view here is required, so a layout lacking any of these ids fails at bind time rather
    // than leaving a field null.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.ivSeeAgain = Utils.findRequiredViewAsType(source, R.id.iv_see_again, "field 'ivSeeAgain'", ImageView.class);
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    target.registerRules = Utils.findRequiredViewAsType(source, R.id.register_rules, "field 'registerRules'", CheckBox.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.toLogin = Utils.findRequiredViewAsType(source, R.id.to_login, "field 'toLogin'", ConstraintLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so double teardown is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself keeps no hold
    // on the activity.
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.ivSee = null;
    target.etPwdAgain = null;
    target.ivSeeAgain = null;
    target.etInvite = null;
    target.registerRules = null;
    target.btnRegister = null;
    target.toLogin = null;
    target.ivClose = null;
  }
}
