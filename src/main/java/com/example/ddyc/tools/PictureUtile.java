package com.example.ddyc.tools;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's gallery for one compressed image; the result comes back as request 188.
 */
public class PictureUtile {

    public static void getHead(Activity activity, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
