package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiWDAC;

/** A car row of my cars: brand and model, year, displacement and type. */
public class AdapterWDAC extends BaseQuickAdapter<ApiWDAC, BaseViewHolder> {
    public AdapterWDAC() {
        super(R.layout.item_wdac, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWDAC item) {
        helper.setText(R.id.tv_name, item.getBrand() + " " + item.getModel());
        helper.setText(R.id.tv_info, item.getProtime() + "年款" + item.getDis() + item.getTypeinfo());
    }
}
