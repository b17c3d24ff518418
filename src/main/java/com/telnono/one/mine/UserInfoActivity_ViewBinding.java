/*
 * Butter Knife view binding for UserInfoActivity. The constructor looks up four TextViews and one
 * ImageView by resource id in a source view and assigns them to the activity's fields, and unbind
 * clears them. The one-argument constructor binds against the window's decor view, so the content
 * view must already be set. findRequiredViewAsType throws when an id is missing or the view is of
 * another type, so any layout lacking these ids fails at bind time.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSetNickName = Utils.findRequiredViewAsType(source, R.id.tv_set_nick_name, "field 'tvSetNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is nulled before the fields, so only the first unbind succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHead = null;
    target.tvNickName = null;
    target.ivHead = null;
    target.tvSetNickName = null;
  }
}
