/*
 * Binds each of the user's evaluations to an item_wdpj row, choosing its texts by whether
 * evaluation text exists yet.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiWDPJLB;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxtool.RxDataTool;

/** One of the user's evaluations; its button opens the evaluation to write or see it. */
public class AdapterWDPJLB extends BaseQuickAdapter<ApiWDPJLB, BaseViewHolder> {
    public AdapterWDPJLB() {
        super(R.layout.item_wdpj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWDPJLB item) {
        // One emptiness test drives both the content text and the button label, so the two always
        // agree: an empty evalinfo gives 未评价 with 去评价, otherwise the text itself with 查看评价.
        boolean empty = RxDataTool.isEmpty(item.getEvalinfo());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, empty ? "未评价" : item.getEvalinfo());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_pj, empty ? "去评价" : "查看评价");
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
        // Registers the button as a child click, so the screen's item-child listener handles it
        // instead of the row click.
        helper.addOnClickListener(R.id.tv_pj);
    }
}
