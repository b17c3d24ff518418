/*
 * ButterKnife binding class for SelectPictureDialog: the constructor copies three TextViews from
 * the given view into the dialog's fields, and unbind sets them back to null.
 */
package com.telnono.one.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnono.one.R;

public class SelectPictureDialog_ViewBinding implements Unbinder {
  private SelectPictureDialog target;

  @UiThread
  public SelectPictureDialog_ViewBinding(SelectPictureDialog target) {
    // The one-argument form looks the views up in the dialog window's decor view, which must
    // already hold the select_picture layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPictureDialog_ViewBinding(SelectPictureDialog target, View source) {
    this.target = target;

    target.selectByAlbum = Utils.findRequiredViewAsType(source, R.id.select_by_album, "field 'selectByAlbum'", TextView.class);
    target.selectByPhoto = Utils.findRequiredViewAsType(source, R.id.select_by_photo, "field 'selectByPhoto'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureDialog target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectByAlbum = null;
    target.selectByPhoto = null;
    target.cancel = null;
  }
}
