/*
 * Fills each item_cwz row from one violation record: the date, area and act as given, and the
 * points and fine each with a label.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiCWZLB;

/** Violation record row. */
public class AdapterCWZLB extends BaseQuickAdapter<ApiCWZLB, BaseViewHolder> {
    public AdapterCWZLB() {
        super(R.layout.item_cwz, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiCWZLB item) {
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_address, item.getArea());
        helper.setText(R.id.tv_content, item.getAct());
        // For example, fen 3 shows as "扣分 3" and money 200 as "罚款 ￥200".
        helper.setText(R.id.tv_fen, "扣分 " + item.getFen());
        helper.setText(R.id.tv_money, "罚款 ￥" + item.getMoney());
    }
}
