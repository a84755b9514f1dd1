/*
 * Fills each item_sygj tile from one entry: the background and icon drawables on iv_img, and the
 * name below them.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiXZLB;

/** Home tile: icon on a coloured circle, and a name. */
public class AdapterSYGJ extends BaseQuickAdapter<ApiXZLB, BaseViewHolder> {
    public AdapterSYGJ() {
        super(R.layout.item_sygj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXZLB item) {
        // getBg and getImg are used as drawable resource ids; the background gives the coloured
        // circle behind the icon.
        helper.setBackgroundRes(R.id.iv_img, item.getBg());
        helper.setImageResource(R.id.iv_img, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
    }
}
