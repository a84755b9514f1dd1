/*
 * Binds the items of an order detail into rows whose layout the creating screen chooses, with an
 * extra type value the screen can set.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiDDXQ;
import com.example.ddyc.tools.image.ImageLoader;

/** Item row of the order detail, in the row layout the screen picks; type is the order's ordertype. */
public class DDXQLBAdapter extends BaseQuickAdapter<ApiDDXQ.InfolistBean, BaseViewHolder> {
    /**
     * Package-private, and zero until setType is called.
     */
    int type;

    /**
     * Any layout passed here must contain tv_title, tv_desc, tv_price, tv_number and iv_img, since
     * convert writes all five.
     */
    public DDXQLBAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /**
     * Takes an int, so the String ordertype of ApiDDXQ has to be converted by the caller first.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDDXQ.InfolistBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
    }
}
