/*
 * Binds cart rows to item_gwc views and forwards their buttons to the screen's item-child
 * listener; the adapter itself changes no data.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiGWC;
import com.example.ddyc.tools.image.ImageLoader;

/** Cart row: tick box, goods, quantity - and +, and a slid-out delete button. */
public class GridAdapter extends BaseQuickAdapter<ApiGWC, BaseViewHolder> {
    public GridAdapter() {
        super(R.layout.item_gwc, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiGWC item) {
        // The tick image follows the local choosed flag, so after setChoosed the row shows the
        // change only once it is rebound.
        helper.setImageResource(R.id.iv_checkbox, item.isChoosed() ? R.drawable.checkbox_true : R.drawable.checkbox_false);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // number is a String, so setText treats it as text; an int here would be taken as a string
        // resource id.
        helper.setText(R.id.tv_num, item.getNumber());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
        // The tick frame, minus, plus and delete ids all go to one child listener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.fl_checkbox, R.id.reduce_goodsNum, R.id.increase_goods_Num, R.id.tv_delete);
    }
}
