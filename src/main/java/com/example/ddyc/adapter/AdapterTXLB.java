/*
 * Binds each cash-out record to an item_tx row.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiTXLB;

/** Cash-out record row: to Alipay or WeChat, account, amount, time. */
public class AdapterTXLB extends BaseQuickAdapter<ApiTXLB, BaseViewHolder> {
    public AdapterTXLB() {
        super(R.layout.item_tx, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTXLB item) {
        // Only a types value equal to "1" picks Alipay; any other value, null included, falls to
        // WeChat, and the account is appended after the label.
        helper.setText(R.id.tv_name, ("1".equals(item.getTypes()) ? "提现到支付宝 " : "提现到微信 ") + item.getAccount());
        // The minus sign is prefixed to the raw string, so "50" shows as "-50".
        helper.setText(R.id.tv_money, "-" + item.getMoney());
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
