/*
 * Fills each item_sppj row from one evaluation. It sets the nickname, time and text, and loads the
 * head image into a circle. The row's own RecyclerView shows the evaluation's image list as a
 * three-column grid.
 */
package com.example.ddyc.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiPJLB;
import com.example.ddyc.tools.image.ImageLoader;

/** Evaluation row: avatar, name, time, text and its pictures. */
public class AdapterSPPJLB extends BaseQuickAdapter<ApiPJLB.DatasBean, BaseViewHolder> {
    public AdapterSPPJLB() {
        super(R.layout.item_sppj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiPJLB.DatasBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_content, item.getEvalinfo());
        ImageLoader.with(helper.itemView.getContext()).load(item.getHeadimgurl()).circle().into(helper.getView(R.id.iv_tx));
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new layout manager and AdapterIMG are set on every bind, including when a recycled row
        // is rebound. This replaces the pictures of whatever evaluation the row showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        AdapterIMG adapterIMG = new AdapterIMG();
        recyclerView.setAdapter(adapterIMG);
        // The row's image list goes straight to the nested adapter.
        adapterIMG.setNewData(item.getImglist());
    }
}
