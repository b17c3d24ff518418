/*
 * Finds the fragment's 21 views by id inside a given root view, stores each in its matching field,
 * and sets them all to null on unbind. Every lookup is required, so the source view must already
 * contain every id. Unbind may be called only once per binding.
 */
package com.telnono.one.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class ProxyFragment_ViewBinding implements Unbinder {
  private ProxyFragment target;

  /**
   * Only a root-view constructor exists, so the caller must supply the fragment's inflated layout
   * as source.
   */
  @UiThread
  public ProxyFragment_ViewBinding(ProxyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, and
    // names the field in the message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.tvTodayCommission = Utils.findRequiredViewAsType(source, R.id.tv_today_commission, "field 'tvTodayCommission'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.iv_see_money = Utils.findRequiredViewAsType(source, R.id.iv_see_money, "field 'iv_see_money'", ImageView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    // The five *_unsee views are the masked counterparts that the eye toggle shows in place of the
    // amounts.
    target.tv_commission_unsee = Utils.findRequiredViewAsType(source, R.id.tv_commission_unsee, "field 'tv_commission_unsee'", TextView.class);
    target.tv_today_commission_unsee = Utils.findRequiredViewAsType(source, R.id.tv_today_commission_unsee, "field 'tv_today_commission_unsee'", TextView.class);
    target.tv_team_num_unsee = Utils.findRequiredViewAsType(source, R.id.tv_team_num_unsee, "field 'tv_team_num_unsee'", TextView.class);
    target.tv_today_commission1_unsee = Utils.findRequiredViewAsType(source, R.id.tv_today_commission1_unsee, "field 'tv_today_commission1_unsee'", TextView.class);
    target.tv_today_team_unsee = Utils.findRequiredViewAsType(source, R.id.tv_today_team_unsee, "field 'tv_today_team_unsee'", TextView.class);
    target.tvTeamLevel = Utils.findRequiredViewAsType(source, R.id.tv_team_level, "field 'tvTeamLevel'", TextView.class);
    target.tvTodayCommission1 = Utils.findRequiredViewAsType(source, R.id.tv_today_commission1, "field 'tvTodayCommission1'", TextView.class);
    target.tvTodayTeam = Utils.findRequiredViewAsType(source, R.id.tv_today_team, "field 'tvTodayTeam'", TextView.class);
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // A ConstraintLayout Group, so one visibility call hides or shows all the views it references.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views.
    target.iv_head = null;
    target.tvName = null;
    target.tv_mobile = null;
    target.smartRefreshView = null;
    target.tvTodayCommission = null;
    target.tvTeamNum = null;
    target.iv_see_money = null;
    target.tvCommission = null;
    target.tv_commission_unsee = null;
    target.tv_today_commission_unsee = null;
    target.tv_team_num_unsee = null;
    target.tv_today_commission1_unsee = null;
    target.tv_today_team_unsee = null;
    target.tvTeamLevel = null;
    target.tvTodayCommission1 = null;
    target.tvTodayTeam = null;
    target.tvMyLevel = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.group = null;
    target.tvUserMobile = null;
  }
}
