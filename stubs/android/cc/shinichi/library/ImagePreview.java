// Stand-in for ImagePreview's ImagePreview (cc.shinichi.library): opens a plain viewer of the list at an index.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean dragClose, upDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        dragClose = enable;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enable) {
        upDragClose = enable;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("images", new ArrayList<>(imageList));
        // The stub has no drag gesture: setting either drag flag makes a tap close the viewer
        // instead, unlike the library, where these flags enable swipe-to-close.
        intent.putExtra("tapClose", dragClose || upDragClose);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
