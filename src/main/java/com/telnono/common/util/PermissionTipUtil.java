/*
 * Shows a short toast saying the named permission was not obtained and should be enabled in
 * settings.
 */
package com.telnono.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that a permission was refused.
 */
public class PermissionTipUtil {
    /**
     * A toast, so it can come from a Service too. permissionName is the permission's display name.
     */
    public static void tip(Context context, String permissionName) {
        Toast.makeText(context, "未获得" + permissionName + "权限，请在设置中开启", Toast.LENGTH_SHORT).show();
    }
}
