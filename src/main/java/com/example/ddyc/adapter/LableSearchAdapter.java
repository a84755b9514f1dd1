/*
 * Shows each search history entry as a text label in an item_lable view.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;

/** Search history label. */
public class LableSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LableSearchAdapter() {
        super(R.layout.item_lable, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The String itself is the label, so the list holds only text and no ids.
        helper.setText(R.id.tv_name, item);
    }
}
