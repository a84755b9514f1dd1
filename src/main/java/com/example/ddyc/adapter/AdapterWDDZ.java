/*
 * Binds each saved address to an item_wddz row.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiWDDZ;

/** An address row: name and phone, place, and 默认 on the default one. */
public class AdapterWDDZ extends BaseQuickAdapter<ApiWDDZ, BaseViewHolder> {
    public AdapterWDDZ() {
        super(R.layout.item_wddz, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWDDZ item) {
        // Name and mobile share one TextView, kept apart by a run of spaces rather than by
        // separate views.
        helper.setText(R.id.tv_name, item.getName() + "         " + item.getMobile());
        helper.setText(R.id.tv_address, item.getCity() + item.getAddre());
        // Non-default rows get empty text rather than a hidden view; the text is written on every
        // bind because recycled rows keep their last text.
        helper.setText(R.id.tv_default, "1".equals(item.getIsdefault()) ? "默认" : "");
    }
}
