/*
 * A one-shot builder: with makes a new loader on each call, load and circle set its fields, and
 * into hands them to Glide. into adds a circle-crop transform only when circle was called.
 */
package com.example.ddyc.tools.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading over Glide: with(context).load(url)[.circle()].into(view).
 */
public class ImageLoader {
    private final Context mContext;
    /**
     * Typed Object so that a String URL, Uri, File or resource id can be passed; Glide chooses how
     * to load it by its type.
     */
    private Object mUrl;
    private boolean mCircle;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(Object url) {
        mUrl = url;
        return this;
    }

    public ImageLoader circle() {
        mCircle = true;
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(mUrl);
        if (mCircle) {
            builder = builder.apply(RequestOptions.circleCropTransform());
        }
        builder.into(view);
    }
}
