/*
 * Fills each maintenance row of item_bywxjl from one record: the name, the price with a ￥ prefix
 * and the time added.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiBYWXJLLB;

/** Maintenance record row of a car. */
public class AdapterBYWXJLLB extends BaseQuickAdapter<ApiBYWXJLLB, BaseViewHolder> {
    public AdapterBYWXJLLB() {
        // Starts with no data; rows arrive later through setNewData or addData.
        super(R.layout.item_bywxjl, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiBYWXJLLB item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
