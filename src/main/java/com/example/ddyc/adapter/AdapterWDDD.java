/*
 * Binds each of the user's orders to an item_wddd row.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiWDDD;

/** An order row of my orders: number, state, time, count and total. */
public class AdapterWDDD extends BaseQuickAdapter<ApiWDDD, BaseViewHolder> {
    public AdapterWDDD() {
        super(R.layout.item_wddd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWDDD item) {
        helper.setText(R.id.tv_ddbh, "订单编号：" + item.getOrder_sn());
        // ordertypes is shown as the state text as is; no mapping happens here.
        helper.setText(R.id.tv_ddzt, item.getOrdertypes());
        helper.setText(R.id.tv_time, item.getAddtime());
        // Count and total are spliced in as strings: sum_num "2" and sum_total "99.00" give "共2件
        // ￥99.00".
        helper.setText(R.id.tv_money, "共" + item.getSum_num() + "件  ￥" + item.getSum_total());
    }
}
