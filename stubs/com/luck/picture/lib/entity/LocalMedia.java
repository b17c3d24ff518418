package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked file (com.luck.picture.lib): its path, and its compressed copy's path, or
 * null when not compressed.
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
