// Stands in for PictureSelector 2.0.x (not served by any registry in its support-library form).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/** Collects the options and starts PictureSelectorActivity. The real picker's own screens (grid, preview, crop, sounds) are not
 * offered: their options are taken and dropped; the system's picker or camera is used instead. */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;
    private int max = 9, mode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        intent = new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MIME, mimeType).putExtra(PictureSelectorActivity.CAMERA, camera);
    }

    public PictureSelectionModel maxSelectNum(int n) { max = n; return this; }

    public PictureSelectionModel selectionMode(int m) { mode = m; return this; }

    public PictureSelectionModel compress(boolean c) { intent.putExtra(PictureSelectorActivity.COMPRESS, c); return this; }

    /** 1-10: higher gives smaller JPEGs. */
    public PictureSelectionModel compressGrade(int g) { intent.putExtra(PictureSelectorActivity.GRADE, g); return this; }

    public PictureSelectionModel videoQuality(int q) { intent.putExtra(PictureSelectorActivity.QUALITY, q); return this; }

    public PictureSelectionModel recordVideoSecond(int s) { intent.putExtra(PictureSelectorActivity.SECONDS, s); return this; }

    public PictureSelectionModel videoSecond(int s) { return this; }

    public PictureSelectionModel compressMode(int m) { return this; }

    public PictureSelectionModel minSelectNum(int n) { return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel previewImage(boolean b) { return this; }

    public PictureSelectionModel previewVideo(boolean b) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }

    public PictureSelectionModel isCamera(boolean b) { return this; }

    public PictureSelectionModel isGif(boolean b) { return this; }

    public PictureSelectionModel openClickSound(boolean b) { return this; }

    public PictureSelectionModel previewEggs(boolean b) { return this; }

    public PictureSelectionModel glideOverride(int w, int h) { return this; }

    public PictureSelectionModel enableCrop(boolean b) { return this; }

    public PictureSelectionModel showCropFrame(boolean b) { return this; }

    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }

    public PictureSelectionModel rotateEnabled(boolean b) { return this; }

    public PictureSelectionModel scaleEnabled(boolean b) { return this; }

    public PictureSelectionModel hideBottomControls(boolean b) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public void forResult(int requestCode) {
        // SINGLE caps the count at one. The limit is kept only by cutting what the system picker
        // returns, because ACTION_GET_CONTENT cannot cap a multiple selection. The library's own
        // grid stops the user at the limit.
        intent.putExtra(PictureSelectorActivity.MAX, mode == PictureConfig.SINGLE ? 1 : max);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
