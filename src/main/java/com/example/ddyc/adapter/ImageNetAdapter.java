/*
 * Feeds home banner entries to the Banner library, loading each entry's picture into the holder's
 * ImageView.
 */
package com.example.ddyc.adapter;

import com.example.ddyc.bean.ApiLBT;
import com.example.ddyc.tools.image.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Home banner: one picture per entry. */
public class ImageNetAdapter extends BannerImageAdapter<ApiLBT> {
    /**
     * The list is handed to the banner adapter, which reads the entries from it.
     */
    public ImageNetAdapter(List<ApiLBT> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ApiLBT data, int position, int size) {
        // Position and size are not needed: each page depends only on its own entry's imgurl.
        ImageLoader.with(holder.itemView.getContext()).load(data.getImgurl()).into(holder.imageView);
    }
}
