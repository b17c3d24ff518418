/*
 * Copies the nine views of the funds-password screen into the activity's fields by id, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * search root, so the activity's content view must already be set when it runs.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing from the
    // layout or the view has another type, so a layout lacking any of these nine ids cannot be
    // bound at all.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.etPayPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd_again, "field 'etPayPwdAgain'", EditText.class);
    target.ivSeeAgain = Utils.findRequiredViewAsType(source, R.id.iv_see_again, "field 'ivSeeAgain'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released even while this binding object is
    // still held.
    target.tvTitle = null;
    target.tvMobile = null;
    target.etPayPwd = null;
    target.ivSee = null;
    target.etPayPwdAgain = null;
    target.ivSeeAgain = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnConfirm = null;
  }
}
