// Stand-in for Meiqia's MQImageLoader: how the chat screen shows an image.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.widget.ImageView;

public interface MQImageLoader {
    void displayImage(Activity activity, ImageView imageView, String path);
}
