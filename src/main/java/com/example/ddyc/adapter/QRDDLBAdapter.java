/*
 * Binds the goods of an order confirmation, the ApiQRDD.DatasBean entries, to item_qrdd rows.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiQRDD;
import com.example.ddyc.tools.image.ImageLoader;

/** Goods row of the order confirmation. */
public class QRDDLBAdapter extends BaseQuickAdapter<ApiQRDD.DatasBean, BaseViewHolder> {
    public QRDDLBAdapter() {
        super(R.layout.item_qrdd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiQRDD.DatasBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // Quantity is shown as "X" plus the string, e.g. "X3"; the price is shown as given, not
        // multiplied by the quantity.
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
    }
}
