// Stand-in for Meiqia's MQGlideImageLoader4: shows chat images with Glide 4.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MQGlideImageLoader4 implements MQImageLoader {
    @Override
    public void displayImage(Activity activity, ImageView imageView, String path) {
        Glide.with(activity).load(path).into(imageView);
    }
}
