/*
 * Sets ImageView content from a resource, a Drawable or a URL or path. Only the URL-or-path form
 * runs asynchronously.
 */
package com.telnono.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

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

    /**
     * Loads an http(s) URL through OkGo's client, or else a local file path, off the main thread,
     * and shows the picture on the main thread. A load that fails leaves the view as it was.
     */
    public static void setImage(String url, ImageView imageView) {
        // Each call starts its own thread and keeps no cache, so the same URL is fetched again
        // every time.
        new Thread(() -> {
            Bitmap bitmap = null;
            // Any text starting with http, https included, is fetched; everything else is read as
            // a file path.
            if (url.startsWith("http")) {
                try (Response response = OkGo.getInstance().getOkHttpClient()
                        .newCall(new Request.Builder().url(url).build()).execute()) {
                    // decodeStream returns null for data that is not an image, which leaves bitmap
                    // null.
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // decodeFile returns null for a missing or unreadable file.
                bitmap = BitmapFactory.decodeFile(url);
            }
            // A final copy, since the lambda below cannot capture bitmap, which is assigned more
            // than once.
            Bitmap loaded = bitmap;
            if (loaded != null) {
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(loaded));
            }
        }).start();
    }

    public static void setImage(Drawable drawable, ImageView imageView) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * A null id, such as a map's answer for an unknown avatar code, clears the image.
     */
    public static void setImage(Integer resId, ImageView imageView) {
        imageView.setImageResource(resId == null ? 0 : resId);
    }
}
