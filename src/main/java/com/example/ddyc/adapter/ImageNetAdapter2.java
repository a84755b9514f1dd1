/*
 * Same banner binding as the home one, but over plain URL strings, the shape of a goods detail's
 * imgs list.
 */
package com.example.ddyc.adapter;

import com.example.ddyc.tools.image.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Goods banner over a list of picture URLs. */
public class ImageNetAdapter2 extends BannerImageAdapter<String> {
    public ImageNetAdapter2(List<String> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Each string is passed straight to ImageLoader as the source; position and size are not
        // needed.
        ImageLoader.with(holder.itemView.getContext()).load(data).into(holder.imageView);
    }
}
