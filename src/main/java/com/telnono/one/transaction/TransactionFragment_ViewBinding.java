/*
 * Binds the views that TransactionFragment declares with @BindView. Each view is looked up by id
 * under a root view supplied by the caller, and every one of them is nulled again in unbind. The
 * bound set covers profile text and images, a notice TextSwitcher, three buttons, layout panels, a
 * tab layout, a RecyclerView and a ConstraintLayout Group. The class passed in each call must
 * match the view's actual type.
 */
package com.telnono.one.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telnono.one.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  /**
   * Only this two-argument form exists, so the root view to search always comes from the caller
   * rather than from a window.
   */
  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view has
    // another type, and the quoted field name appears in that message; once one lookup fails, the
    // later ones are not reached.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // The field name and the id differ here (tvName against tv_name); the description string
    // follows the field, while the R.id follows the layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextSwitcher.class);
    target.tvLastMoney = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tvLastMoney'", TextView.class);
    target.tvGouhui = Utils.findRequiredViewAsType(source, R.id.tv_gouhui, "field 'tvGouhui'", TextView.class);
    target.tvJiehui = Utils.findRequiredViewAsType(source, R.id.tv_jiehui, "field 'tvJiehui'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btnUp'", Button.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", Button.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.rl_count_down = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rl_count_down'", RelativeLayout.class);
    // Group is a ConstraintLayout helper that controls the visibility of the views it references;
    // it is not a container.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above instead
    // of nulling the fields twice.
    this.target = null;

    // Every field bound in the constructor is nulled here, so a view added to one list must be
    // added to the other.
    target.iv_head = null;
    target.tvName = null;
    target.tv_mobile = null;
    target.ivMusic = null;
    target.tvNotice = null;
    target.tvLastMoney = null;
    target.tvGouhui = null;
    target.tvJiehui = null;
    target.tv_type = null;
    target.iv_position = null;
    target.btnUp = null;
    target.btnDown = null;
    target.llLogin = null;
    target.btnLogin = null;
    target.commonTabLayout = null;
    target.recyclerView = null;
    target.rl_nodata = null;
    target.rl_count_down = null;
    target.group = null;
    target.tv_count_down = null;
    target.tvNickName = null;
  }
}
