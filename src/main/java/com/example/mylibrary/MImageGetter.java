/*
 * Html.fromHtml calls getDrawable for each img tag. It returns an empty LevelListDrawable at once
 * and fills it when Glide finishes. On load, the image is scaled to the TextView's inner width,
 * keeping its aspect ratio. The text is then set again so the TextView lays out the new size.
 */
package com.example.mylibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter that loads each img tag with Glide, scaled to the TextView's width.
 */
public class MImageGetter implements Html.ImageGetter {
    private final TextView mTextView;
    private final Context mContext;

    public MImageGetter(TextView textView, Context context) {
        mTextView = textView;
        mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Inner width excludes the horizontal padding. Example: an inner width of 1000 and
                // a 500×300 image give 1000×600. If the view has no width yet, the intrinsic size
                // is kept.
                int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                if (width > 0 && w > 0) {
                    h = h * width / w;
                    w = width;
                }
                // Level 1 maps to the loaded image. Until then the drawable has no matching level
                // and draws nothing.
                drawable.addLevel(1, 1, resource);
                drawable.setBounds(0, 0, w, h);
                drawable.setLevel(1);
                // Setting the same text again makes the TextView measure the span with the new
                // bounds.
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
