/*
 * Binds each annotated field of TeamLevelActivity to its view and clears the fields again on
 * unbind. The constructors look up every id under a root view. Typed fields are cast to their
 * declared class, and plain View fields are found without a cast. unbind may be called once: it
 * drops the target and nulls every bound field.
 */
package com.telnono.one.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.one.R;

public class TeamLevelActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null. That null is what marks a second unbind as an
   * error.
   */
  private TeamLevelActivity target;

  @UiThread
  public TeamLevelActivity_ViewBinding(TeamLevelActivity target) {
    // Without an explicit root, the lookup starts from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamLevelActivity_ViewBinding(TeamLevelActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // requested class. The quoted field name is used in that failure message.
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smartRefreshView, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTodayCommission = Utils.findRequiredViewAsType(source, R.id.tv_today_commission, "field 'tvTodayCommission'", TextView.class);
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvNumOne = Utils.findRequiredViewAsType(source, R.id.tv_num_one, "field 'tvNumOne'", TextView.class);
    target.tvNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_num_two, "field 'tvNumTwo'", TextView.class);
    target.tvNumThree = Utils.findRequiredViewAsType(source, R.id.tv_num_three, "field 'tvNumThree'", TextView.class);
    target.tvNumFour = Utils.findRequiredViewAsType(source, R.id.tv_num_four, "field 'tvNumFour'", TextView.class);
    target.tvNumFive = Utils.findRequiredViewAsType(source, R.id.tv_num_five, "field 'tvNumFive'", TextView.class);
    target.tvNumSix = Utils.findRequiredViewAsType(source, R.id.tv_num_six, "field 'tvNumSix'", TextView.class);
    target.tvNumSeven = Utils.findRequiredViewAsType(source, R.id.tv_num_seven, "field 'tvNumSeven'", TextView.class);
    target.tv_see = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    target.tv_unsee = Utils.findRequiredViewAsType(source, R.id.tv_unsee, "field 'tv_unsee'", TextView.class);
    target.tv_today_commission_unsee = Utils.findRequiredViewAsType(source, R.id.tv_today_commission_unsee, "field 'tv_today_commission_unsee'", TextView.class);
    target.tv_total_commission_unsee = Utils.findRequiredViewAsType(source, R.id.tv_total_commission_unsee, "field 'tv_total_commission_unsee'", TextView.class);
    target.tv_team_num_unsee = Utils.findRequiredViewAsType(source, R.id.tv_team_num_unsee, "field 'tv_team_num_unsee'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The seven level containers are declared as plain View, so only presence is checked and no
    // cast is made.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    target.viewFive = Utils.findRequiredView(source, R.id.view_five, "field 'viewFive'");
    target.viewSix = Utils.findRequiredView(source, R.id.view_six, "field 'viewSix'");
    target.viewSeven = Utils.findRequiredView(source, R.id.view_seven, "field 'viewSeven'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so the fields below can
    // still be nulled through the local.
    TeamLevelActivity target = this.target;
    // A repeated unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null. stopRefresh checks smartRefreshView for
    // null, and initView, initData and getTeamLevelInfoOK do not.
    target.smartRefreshView = null;
    target.tvTitle = null;
    target.tvTodayCommission = null;
    target.tvTotalCommission = null;
    target.tvTeamNum = null;
    target.tvNumOne = null;
    target.tvNumTwo = null;
    target.tvNumThree = null;
    target.tvNumFour = null;
    target.tvNumFive = null;
    target.tvNumSix = null;
    target.tvNumSeven = null;
    target.tv_see = null;
    target.tv_unsee = null;
    target.tv_today_commission_unsee = null;
    target.tv_total_commission_unsee = null;
    target.tv_team_num_unsee = null;
    target.recyclerView = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.viewFour = null;
    target.viewFive = null;
    target.viewSix = null;
    target.viewSeven = null;
  }
}
