/*
 * Copies three views of the nickname screen (title, nickname input and confirm button) into the
 * activity's fields by id, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view. Unbind works only once, because a second call finds target already null
 * and throws.
 */
package com.telnono.one.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view found there has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNickName = null;
    target.btnConfirm = null;
  }
}
