/*
 * Binds each liked shop to an item_xhdp row and hands its delete button to the screen.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiXHDPLB;
import com.example.ddyc.tools.image.ImageLoader;

/** Liked shop row; the slid-out button removes the like. */
public class XHDPLBAdapter extends BaseQuickAdapter<ApiXHDPLB, BaseViewHolder> {
    public XHDPLBAdapter() {
        super(R.layout.item_xhdp, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXHDPLB item) {
        helper.setText(R.id.tv_title, item.getName());
        // The shop's address, not a price, is written into the view with id tv_price.
        helper.setText(R.id.tv_price, item.getAddre());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
        // Only delete is registered, so the item-child listener gets delete taps while a tap on
        // the row itself goes to the plain item click.
        helper.addOnClickListener(R.id.delete);
    }
}
