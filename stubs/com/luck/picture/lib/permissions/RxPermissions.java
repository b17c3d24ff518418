package com.luck.picture.lib.permissions;

import android.app.Activity;

/**
 * Stand-in for PictureSelector's copy of RxPermissions (com.luck.picture.lib.permissions): the same as
 * {@link com.tbruyelle.rxpermissions2.RxPermissions}.
 */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
