/*
 * Each item is an image string that ImageLoader loads into the cell's iv_img.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.tools.image.ImageLoader;

/** Picture cell of an evaluation's image grid. */
public class AdapterIMG extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterIMG() {
        // Created empty; the owning row supplies the list with setNewData.
        super(R.layout.item_img, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.with(helper.itemView.getContext()).load(item).into(helper.getView(R.id.iv_img));
    }
}
