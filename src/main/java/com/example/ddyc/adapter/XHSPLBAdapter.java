/*
 * Binds each liked goods to an item_xhsp row with name, price and picture.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiXHSPLB;
import com.example.ddyc.tools.image.ImageLoader;

/** Liked goods row; the row opens the goods, the slid-out button removes the like. */
public class XHSPLBAdapter extends BaseQuickAdapter<ApiXHSPLB, BaseViewHolder> {
    public XHSPLBAdapter() {
        super(R.layout.item_xhsp, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXHSPLB item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
        // Two ids are registered, the fl frame for opening the goods and delete for removing the
        // like; the child listener tells them apart by view id.
        helper.addOnClickListener(R.id.fl, R.id.delete);
    }
}
