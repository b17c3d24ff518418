package com.telnono.common.util;

import android.widget.ImageView;

/**
 * Puts images into ImageViews.
 */
public class ImageUtil {
    /**
     * Shows the resource as it is, unscaled by any placeholder or transformation.
     */
    public static void setOriginImage(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
