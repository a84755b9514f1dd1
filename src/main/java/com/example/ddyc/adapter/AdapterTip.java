/*
 * Fills an item_tip row for each search tip from the AMap services library, with the tip's name
 * over its location.
 */
package com.example.ddyc.adapter;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;

/** Place suggestion row: name and district with address. */
public class AdapterTip extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public AdapterTip() {
        super(R.layout.item_tip, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_name, item.getName());
        // District and address are joined with no separator, so "Xicheng" and "Street 1" give
        // "XichengStreet 1".
        helper.setText(R.id.tv_address, item.getDistrict() + item.getAddress());
    }
}
