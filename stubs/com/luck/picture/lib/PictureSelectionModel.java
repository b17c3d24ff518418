package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's request (com.luck.picture.lib): opens the system's gallery or camera for a result.
 * The camera writes its photo into the app's cache, handed to it through the app's FileProvider (authority: the
 * package name + ".fileprovider"), and the photo is then moved to outputCameraPath when set. A picture from the
 * gallery is copied into the cache. With compress, a picture above minimumCompressSize KB also gets a JPEG copy at quality 80.
 */
public class PictureSelectionModel {
    /** The latest request: its result is read back through it. */
    static PictureSelectionModel latest;

    private final Activity activity;
    private final Context context;
    private final boolean camera;
    private String outputCameraPath;
    private int maxSelectNum = 1;
    private boolean compress;
    private int minimumCompressSize;
    private File photo;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.camera = camera;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** In KB. */
    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    /**
     * Starts the system's camera or gallery, not PictureSelector's own picker screen, and
     * maxSelectNum only decides whether several picks are allowed, with no cap on their count;
     * PictureSelector's own picker stops at maxSelectNum.
     */
    public void forResult(int requestCode) {
        latest = this;
        Intent intent;
        if (camera) {
            photo = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    List<LocalMedia> result(Intent data) {
        List<String> paths = new ArrayList<>();
        if (camera) {
            paths.add(outputCameraPath != null ? moved(photo, new File(outputCameraPath)) : photo.getPath());
        } else if (data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(copy(clip.getItemAt(i).getUri()));
            }
        } else {
            paths.add(copy(data.getData()));
        }
        List<LocalMedia> media = new ArrayList<>();
        for (String path : paths) {
            boolean big = compress && new File(path).length() > minimumCompressSize * 1024L;
            media.add(new LocalMedia(path, big ? compressed(path) : null));
        }
        return media;
    }

    /** A copy in the cache of the picture at uri. */
    private String copy(Uri uri) {
        File file = new File(context.getCacheDir(), "PICK_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + uri, e);
        }
        return file.getPath();
    }

    private String moved(File file, File dir) {
        File target = new File(dir, file.getName());
        try {
            Files.createDirectories(dir.toPath());
            Files.move(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("cannot move the photo to " + dir, e);
        }
        return target.getPath();
    }

    private String compressed(String path) {
        File file = new File(context.getCacheDir(), "COMPRESS_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
