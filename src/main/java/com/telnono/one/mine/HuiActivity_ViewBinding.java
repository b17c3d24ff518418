/*
 * Binds the views of HuiActivity's layout to the activity's fields, and later clears them. Each
 * constructor looks up every view by resource id under a root view and assigns it to the matching
 * field on the activity. The instance keeps the activity in target until unbind() runs. unbind()
 * detaches the activity, nulls each of those fields, and allows only one call.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class HuiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is set by the two-argument constructor, and unbind() sets it back
   * to null, which is how unbind() detects a second call.
   */
  private HuiActivity target;

  @UiThread
  public HuiActivity_ViewBinding(HuiActivity target) {
    // Uses the window's decor view as the root for the lookups, so each id must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiActivity_ViewBinding(HuiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name appears in that error, so a layout change that drops an
    // id fails here, when the screen is built.
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNowRate = Utils.findRequiredViewAsType(source, R.id.tv_now_rate, "field 'tvNowRate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etJiehui = Utils.findRequiredViewAsType(source, R.id.et_jiehui, "field 'etJiehui'", EditText.class);
    target.tvMoneyGouhui = Utils.findRequiredViewAsType(source, R.id.tv_money_gouhui, "field 'tvMoneyGouhui'", TextView.class);
    target.llGouhui = Utils.findRequiredViewAsType(source, R.id.ll_gouhui, "field 'llGouhui'", LinearLayout.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'cbBank'", CheckBox.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvBtnType = Utils.findRequiredViewAsType(source, R.id.tv_btn_type, "field 'tvBtnType'", TextView.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    target.ll_jiehui = Utils.findRequiredViewAsType(source, R.id.ll_jiehui, "field 'll_jiehui'", LinearLayout.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.ll_alipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    // view_wechat and view_alipay are fetched with findRequiredView. They are assigned as plain
    // View without a class check, but they are still required to exist.
    target.view_wechat = Utils.findRequiredView(source, R.id.view_wechat, "field 'view_wechat'");
    target.view_alipay = Utils.findRequiredView(source, R.id.view_alipay, "field 'view_alipay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing, because target was cleared
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaches the activity before nulling its fields, using the local copy taken above. Each
    // field that the constructor assigned is nulled below, so the list must change whenever a
    // binding is added or removed.
    this.target = null;

    target.smartRefreshView = null;
    target.tvTitle = null;
    target.tvNowRate = null;
    target.tvMoney = null;
    target.tvRecord = null;
    target.tvType = null;
    target.etJiehui = null;
    target.tvMoneyGouhui = null;
    target.llGouhui = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.cbBank = null;
    target.tvMsgType = null;
    target.tvMsg = null;
    target.tvBtnType = null;
    target.etPayPwd = null;
    target.ivSee = null;
    target.recyclerView = null;
    target.llPayPwd = null;
    target.ll_jiehui = null;
    target.ll_wechat = null;
    target.ll_alipay = null;
    target.ll_bank = null;
    target.view_wechat = null;
    target.view_alipay = null;
  }
}
