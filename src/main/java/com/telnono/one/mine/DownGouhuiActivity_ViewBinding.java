/*
 * Binds DownGouhuiActivity's annotated view fields to the views with the matching ids and clears
 * them again. The one-argument constructor searches the window's decor view, so the layout must
 * already be set on the window. Each lookup uses findRequiredViewAsType, which throws when an id
 * is absent or the view has another type. unbind nulls the target reference first, so a second
 * call hits the guard and throws IllegalStateException.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class DownGouhuiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it as the marker for whether bindings
   * are still in place.
   */
  private DownGouhuiActivity target;

  @UiThread
  public DownGouhuiActivity_ViewBinding(DownGouhuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownGouhuiActivity_ViewBinding(DownGouhuiActivity target, View source) {
    // The target is stored before any lookup, so if a later lookup throws, the object still refers
    // to the activity.
    this.target = target;

    // Every field is required. A missing id stops the constructor at that line, and the
    // description string names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_money_cny = Utils.findRequiredViewAsType(source, R.id.tv_money_cny, "field 'tv_money_cny'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccountAlipay = Utils.findRequiredViewAsType(source, R.id.et_account_alipay, "field 'etAccountAlipay'", EditText.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tvQrcode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvShoukuanName = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_name, "field 'tvShoukuanName'", TextView.class);
    target.tvShoukuanBank = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_bank, "field 'tvShoukuanBank'", TextView.class);
    target.tvShoukuanBankcard = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_bankcard, "field 'tvShoukuanBankcard'", TextView.class);
    target.ivCopyBank = Utils.findRequiredViewAsType(source, R.id.iv_copy_bank, "field 'ivCopyBank'", ImageView.class);
    target.tvShoukuanBranch = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_branch, "field 'tvShoukuanBranch'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled after this binding no longer refers to the activity.
    DownGouhuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity, such as a late network callback
    // touching a view, finds null.
    target.tvTitle = null;
    target.tvMoney = null;
    target.tv_money_cny = null;
    target.rbAlipay = null;
    target.rbBank = null;
    target.radioGroup = null;
    target.etName = null;
    target.etAccountAlipay = null;
    target.llAlipay = null;
    target.etBankName = null;
    target.llBank = null;
    target.tvQrcode = null;
    target.ivQrcode = null;
    target.btnConfirm = null;
    target.tvShoukuanName = null;
    target.tvShoukuanBank = null;
    target.tvShoukuanBankcard = null;
    target.ivCopyBank = null;
    target.tvShoukuanBranch = null;
    target.etBank = null;
    target.tv_notice = null;
  }
}
