/*
 * Fills each item_setting row from one entry: its name and its optional right-hand content text.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiXZLB;

/** Plain menu row: name on the left, optional text on the right. */
public class AdapterSetting extends BaseQuickAdapter<ApiXZLB, BaseViewHolder> {
    public AdapterSetting() {
        super(R.layout.item_setting, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXZLB item) {
        helper.setText(R.id.tv_name, item.getName());
        // A null content is set as an empty string, so that row's right-hand text shows nothing.
        helper.setText(R.id.tv_content, item.getContent() == null ? "" : item.getContent());
    }
}
