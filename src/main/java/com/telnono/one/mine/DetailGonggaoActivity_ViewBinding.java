/*
 * Connects the four annotated TextViews of DetailGonggaoActivity to their layout views and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. Each lookup throws if its id is missing or the view is not a TextView, and unbind clears
 * the target and every field.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class DetailGonggaoActivity_ViewBinding implements Unbinder {
  private DetailGonggaoActivity target;

  @UiThread
  public DetailGonggaoActivity_ViewBinding(DetailGonggaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailGonggaoActivity_ViewBinding(DetailGonggaoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGonggaoActivity target = this.target;
    // unbind is allowed once per binding, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleTop = null;
    target.tvDate = null;
    target.tvContent = null;
  }
}
