/*
 * Binds each coupon to an item_yhj row with its value, threshold, name and expiry.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiYHJLB;

/** Coupon row. */
public class AdapterYHJLB extends BaseQuickAdapter<ApiYHJLB, BaseViewHolder> {
    public AdapterYHJLB() {
        super(R.layout.item_yhj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYHJLB item) {
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // The threshold is only shown, never checked here: full "100" reads "满100可用".
        helper.setText(R.id.tv_full, "满" + item.getFull() + "可用");
        helper.setText(R.id.tv_name, item.getName());
        // endtime is shown as received after the prefix; no date formatting happens.
        helper.setText(R.id.tv_time, "有效期至 " + item.getEndtime());
    }
}
