/*
 * Binds the Alipay screen's views into the fields of AddAlipayActivity and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and the other searches the given
 * root. Every lookup is required, so a missing id fails at bind time, and unbind throws if called
 * twice.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class AddAlipayActivity_ViewBinding implements Unbinder {
  private AddAlipayActivity target;

  @UiThread
  public AddAlipayActivity_ViewBinding(AddAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAlipayActivity_ViewBinding(AddAlipayActivity target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when that id is absent or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccountAlipay = Utils.findRequiredViewAsType(source, R.id.et_account_alipay, "field 'etAccountAlipay'", EditText.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_qrcode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tv_qrcode'", TextView.class);
    // These two are typed as plain View, so they need no cast check and use findRequiredView.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_pay_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pay_pwd, "field 'll_pay_pwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a later unbind hit the guard above.
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etAccountAlipay = null;
    target.etPayPwd = null;
    target.btnConfirm = null;
    target.iv_qrcode = null;
    target.tv_qrcode = null;
    target.view = null;
    target.view1 = null;
    target.ll_pay_pwd = null;
  }
}
