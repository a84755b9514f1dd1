/*
 * Binds each Mine-tab menu entry to an item_wd row with its icon and label.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiXZLB;

/** Menu row of the Mine tab: icon and name. */
public class AdapterWD extends BaseQuickAdapter<ApiXZLB, BaseViewHolder> {
    public AdapterWD() {
        super(R.layout.item_wd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXZLB item) {
        // getImg is taken as a drawable resource id, not a URL, so it is set directly instead of
        // going through ImageLoader.
        helper.setImageResource(R.id.iv_img, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
    }
}
