/*
 * Connects the views of the banker fragment's layout to its fields and clears them again. The
 * constructor looks up each view by id under the given root and stores it on the fragment. unbind
 * sets every one of those fields back to null and drops its own reference to the fragment, so each
 * binding can be undone only once.
 */
package com.telnono.one.banker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class BankerFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private BankerFragment target;

  /**
   * Must run on the UI thread with source being the inflated root that holds every listed id; a
   * view that is missing or of the wrong class stops binding with an error naming the field in the
   * quoted text.
   */
  @UiThread
  public BankerFragment_ViewBinding(BankerFragment target, View source) {
    this.target = target;

    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivDoubt = Utils.findRequiredViewAsType(source, R.id.iv_doubt, "field 'ivDoubt'", ImageView.class);
    target.tvDoubt = Utils.findRequiredViewAsType(source, R.id.tv_doubt, "field 'tvDoubt'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMyEquity = Utils.findRequiredViewAsType(source, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvDividendHistory = Utils.findRequiredViewAsType(source, R.id.tv_dividend_history, "field 'tvDividendHistory'", TextView.class);
    target.tvDividendToday = Utils.findRequiredViewAsType(source, R.id.tv_dividend_today, "field 'tvDividendToday'", TextView.class);
    target.tvTransferOut = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out, "field 'tvTransferOut'", TextView.class);
    target.tvTransferIn = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in, "field 'tvTransferIn'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCanIn = Utils.findRequiredViewAsType(source, R.id.tv_can_in, "field 'tvCanIn'", TextView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These two are bound as plain View, so no class check applies to them.
    target.view_history = Utils.findRequiredView(source, R.id.view_history, "field 'view_history'");
    target.view_today = Utils.findRequiredView(source, R.id.view_today, "field 'view_today'");
  }

  /**
   * Nulls the fragment's view fields so they no longer hold the old view tree; a second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BankerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later call fail the check above.
    this.target = null;

    target.smartRefreshView = null;
    target.scrollView = null;
    target.ivDoubt = null;
    target.tvDoubt = null;
    target.tvMoney = null;
    target.tvMyEquity = null;
    target.tvPercent = null;
    target.tvDividendHistory = null;
    target.tvDividendToday = null;
    target.tvTransferOut = null;
    target.tvTransferIn = null;
    target.tvMsg = null;
    target.tvTotalMoney = null;
    target.tvTeamNum = null;
    target.tvLevel = null;
    target.tvCanIn = null;
    target.tvMyRank = null;
    target.recyclerView = null;
    target.view_history = null;
    target.view_today = null;
  }
}
