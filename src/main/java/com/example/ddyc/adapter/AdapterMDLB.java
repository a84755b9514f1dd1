/*
 * Fills each item_md row from one store record: name, address and distance as text, and the image
 * URL loaded into iv_img.
 */
package com.example.ddyc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiMDLB;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxtool.RxDataTool;

/** Store row: picture, name, address, distance. */
public class AdapterMDLB extends BaseQuickAdapter<ApiMDLB, BaseViewHolder> {
    public AdapterMDLB() {
        super(R.layout.item_md, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiMDLB item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // An empty or null distance shows blank instead of a bare "km"; for example "1.5" shows as
        // "1.5km".
        helper.setText(R.id.tv_distance, RxDataTool.isEmpty(item.getDistance()) ? "" : item.getDistance() + "km");
        ImageLoader.with(helper.itemView.getContext()).load(item.getImgurl()).into(helper.getView(R.id.iv_img));
    }
}
