package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media kinds (com.luck.picture.lib): pictures are the one kind asked for.
 */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
