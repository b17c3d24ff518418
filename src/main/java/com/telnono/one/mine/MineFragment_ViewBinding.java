/*
 * Looks up each view-bound field of a MineFragment from a root view passed in, and clears them all
 * again on unbind. There is no one-argument constructor, so the caller must supply the fragment's
 * inflated view. Each lookup throws if its id is missing or its view has another type, so the
 * layout must contain all sixteen ids. A second unbind throws.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // group is a ConstraintLayout Group, whose visibility the fragment toggles to show or hide the
    // avatar and name together.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvJiehui = Utils.findRequiredViewAsType(source, R.id.tv_jiehui, "field 'tvJiehui'", TextView.class);
    target.tvGouhui = Utils.findRequiredViewAsType(source, R.id.tv_gouhui, "field 'tvGouhui'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_jiehui_way = Utils.findRequiredViewAsType(source, R.id.tv_jiehui_way, "field 'tv_jiehui_way'", TextView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before the fields, so a second call fails at this check rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs every field is null, which is why MineFragment checks scrollView and
    // smartRefreshView for null in callbacks that may arrive later.
    target.iv_head = null;
    target.tvName = null;
    target.tv_mobile = null;
    target.group = null;
    target.constraint = null;
    target.tvUserMobile = null;
    target.tvMoney = null;
    target.tvJiehui = null;
    target.tvGouhui = null;
    target.recyclerView = null;
    target.tvExit = null;
    target.tvVersion = null;
    target.tv_kefu = null;
    target.tv_jiehui_way = null;
    target.smartRefreshView = null;
    target.scrollView = null;
  }
}
