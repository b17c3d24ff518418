package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's settings (com.luck.picture.lib): the request code the app picks with.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
