package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector (com.luck.picture.lib): picks pictures through the system's gallery or camera, and
 * reads back what was picked from the result the activity gets.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the gallery; pictures are the one kind the app asks for. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** Takes a photo; pictures are the one kind the app asks for. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The pictures of the latest request, from the result data its activity got. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Reads through the latest request, not the intent's extras as PictureSelector does;
        // before any forResult, latest is null.
        return PictureSelectionModel.latest.result(data);
    }
}
