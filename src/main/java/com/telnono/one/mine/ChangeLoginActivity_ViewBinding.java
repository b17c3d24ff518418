/*
 * Binds ChangeLoginActivity's title, mobile text, code button, password and code inputs,
 * visibility toggles and confirm button by resource id, and nulls them all on unbind. The
 * one-argument constructor searches the activity window's decor view, and a binding can be unbound
 * only once.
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

public class ChangeLoginActivity_ViewBinding implements Unbinder {
  private ChangeLoginActivity target;

  @UiThread
  public ChangeLoginActivity_ViewBinding(ChangeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginActivity_ViewBinding(ChangeLoginActivity target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, when the id is absent from the searched view tree or
    // its view is not of the given class. Renaming an id or changing a widget type therefore needs
    // the matching field updated.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
    target.ivSeeAgain = Utils.findRequiredViewAsType(source, R.id.iv_see_again, "field 'ivSeeAgain'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoginActivity target = this.target;
    // Reached on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.tvTitle = null;
    target.tvMobile = null;
    target.tvGetCode = null;
    target.etNewPwd = null;
    target.etCode = null;
    target.ivSee = null;
    target.etNewPwdAgain = null;
    target.ivSeeAgain = null;
    target.btnConfirm = null;
  }
}
