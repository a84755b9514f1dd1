/*
 * getHead opens PictureSelector's gallery limited to images: single selection, one item,
 * compression on, with selectList preselected. The chosen item returns to the activity's result
 * under CHOOSE_REQUEST. ENGINE routes every image the selector shows through ImageLoader.
 */
package com.example.ddyc.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.example.ddyc.tools.image.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens PictureSelector's gallery for one compressed image; the result comes back as request
 * PictureConfig.CHOOSE_REQUEST.
 */
public class PictureUtile {

    /** PictureSelector v2.7 refuses to open without an image engine: its grid and preview load through ImageLoader. */
    private static final ImageEngine ENGINE = new ImageEngine() {
        // All four load methods end here, so thumbnails, folder covers and previews are plain
        // Glide loads with no sizing or transform.
        public void loadImage(Context c, String url, ImageView v) { ImageLoader.with(c).load(url).into(v); }

        public void loadImage(Context c, String url, ImageView v, SubsamplingScaleImageView l, OnImageCompleteCallback cb) { loadImage(c, url, v); }

        public void loadFolderImage(Context c, String url, ImageView v) { loadImage(c, url, v); }

        public void loadGridImage(Context c, String url, ImageView v) { loadImage(c, url, v); }
    };

    /**
     * Items in selectList show as already selected when the gallery opens. The caller reads the
     * outcome in its onActivityResult for CHOOSE_REQUEST.
     */
    public static void getHead(Activity activity, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ENGINE)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
