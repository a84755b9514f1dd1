// Stand-in for Meiqia's MQImage: holds the image loader the chat screen uses.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.widget.ImageView;

public class MQImage {
    private static MQImageLoader loader;

    public static void setImageLoader(MQImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void displayImage(Activity activity, ImageView imageView, String path) {
        if (loader != null) loader.displayImage(activity, imageView, path);
    }
}
