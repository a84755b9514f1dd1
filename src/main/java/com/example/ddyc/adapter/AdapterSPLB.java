/*
 * Fills each item_splb cell from one goods record: name, the price with a ￥ prefix, and the
 * picture loaded from its image URL.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.tools.image.ImageLoader;

/** Goods cell: picture, name, price. */
public class AdapterSPLB extends BaseQuickAdapter<ApiSPLB, BaseViewHolder> {
    public AdapterSPLB() {
        // Starts with no data; the screen adds pages of goods later.
        super(R.layout.item_splb, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSPLB item) {
        helper.setText(R.id.tv_title, item.getName());
        // For example, price 99 shows as "￥99".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
    }
}
