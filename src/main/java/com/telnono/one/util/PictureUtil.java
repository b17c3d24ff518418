/*
 * Copies the bitmap an ImageView shows into a JPEG in shared storage, then asks the media scanner
 * to index it.
 */
package com.telnono.one.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images into the shared pictures folder.
 */
public class PictureUtil {

    /**
     * Writes the bitmap that imageView shows as a JPEG named fileName into the pictures folder
     * and has the media store scan it.
     *
     * @return false if the view shows no bitmap yet or the file cannot be written
     */
    public static boolean saveImageToGallery(Context context, ImageView imageView, String fileName) {
        Drawable drawable = imageView.getDrawable();
        // Also false for a null drawable, as when nothing has loaded yet.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder still does not exist, opening the stream below throws and the method
        // returns false.
        dir.mkdirs();
        // An existing file of that name is overwritten.
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // Reached only after the stream has closed, so the scanner sees the whole file; the scan
        // runs asynchronously.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
