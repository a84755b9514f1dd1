/*
 * Shows a product's details, looked up by the "goods_id" intent extra, which is posted to
 * HttpUrl.GOODSINFO. The response is parsed into ApiSPXQ2 and fills the banner, prices, HTML
 * details, the first review, the store count and the description. Unlike the dialog-based variant,
 * the clicks here open other screens directly and pass along only goods_id: the store list, all
 * reviews, or ActivityQRDD2 for purchase.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterIMG;
import com.example.ddyc.adapter.ImageNetAdapter2;
import com.example.ddyc.bean.ApiSPXQ2;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.image.ImageLoader;
import com.example.mylibrary.MImageGetter;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.Map;

/*
 * 商品详情
 * */
public class ActivitySPXQ2 extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_mds)
    TextView tvMds;
    @BindView(R.id.fl_md)
    FrameLayout flMd;
    @BindView(R.id.tv_fwsm)
    TextView tvFwsm;
    @BindView(R.id.fl_ffsm)
    LinearLayout flFfsm;
    @BindView(R.id.tv_pjs)
    TextView tvPjs;
    @BindView(R.id.tv_ckqb)
    TextView tvCkqb;
    @BindView(R.id.iv_tx)
    ImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_infos)
    TextView tvInfos;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;
    @BindView(R.id.ll_pj)
    LinearLayout llPj;
    @BindView(R.id.ll_pjst)
    LinearLayout llPjst;
    /**
     * Read in initView and passed unchanged to the request and to every screen this one opens.
     */
    private String goods_id;
    /**
     * Stored so the banner click lambda can read the image list after onSuccess has returned.
     */
    ApiSPXQ2 apiSPXQ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        // Read before data() because the request map needs it.
        goods_id = getIntent().getStringExtra("goods_id");
        data();
    }

    /**
     * Posts goods_id to GOODSINFO and, on success, fills all product views. The failure callback
     * leaves the views as the layout defines them.
     */
    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpHelper.obtain().post(mContext, HttpUrl.GOODSINFO, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                apiSPXQ = JSON.parseObject(baseBean.getData(), ApiSPXQ2.class);
                banner.setAdapter(new ImageNetAdapter2(apiSPXQ.getImgs()))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                            ImagePreview.getInstance().setContext(mContext).setIndex(position)
                                    .setImageList(apiSPXQ.getImgs())
                                    .setEnableDragClose(true).setEnableUpDragClose(true).start();
                        });
                tvTitle.setText(apiSPXQ.getName());
                tvPrice.setText("￥" + apiSPXQ.getPrice());
                tvCost.setText("￥" + apiSPXQ.getFistprice());
                // The buy button shows the price before its label, e.g. a price of 99 gives "￥99
                // 立即购买" with two spaces.
                tvLjgm.setText("￥" + apiSPXQ.getPrice() + "  立即购买");
                // setFlags overwrites the paint's flags, leaving only strike-through and
                // anti-aliasing on the original price.
                tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvInfos.setText(Html.fromHtml(apiSPXQ.getInfos(), new MImageGetter(tvInfos, mContext), null));
                // An empty reviewer nickname is treated as having no review, and the review block
                // is hidden.
                if (RxDataTool.isEmpty(apiSPXQ.getEval().getNickname())) {
                    llPjst.setVisibility(View.GONE);
                } else {
                    ApiSPXQ2.EvalBean evalBean = apiSPXQ.getEval();
                    ImageLoader.with(mContext).load(evalBean.getHeadimgurl()).circle().into(ivTx);
                    tvName.setText(evalBean.getNickname());
                    tvTime.setText(evalBean.getAddtime());
                    tvContent.setText(evalBean.getEvalinfo());

                    // The three-column grid is built only when the review has images. For example,
                    // 4 images fill two rows (3 + 1).
                    if (evalBean.getImglist().size() != 0) {
                        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                        AdapterIMG adapterIMG = new AdapterIMG();
                        recyclerview.setAdapter(adapterIMG);
                        adapterIMG.setNewData(evalBean.getImglist());
                    }

                }
                // The store count is followed by the fixed label, e.g. 4 gives "4家门店".
                tvMds.setText(apiSPXQ.getStorecount() + "家门店");

                tvFwsm.setText(apiSPXQ.getDesc());
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spxq2;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.fl_md, R.id.tv_ckqb, R.id.tv_ljgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the store list for this product.
            case R.id.fl_md:        //门店
                Intent intent = new Intent(mContext, ActivityMDLB.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
            case R.id.tv_ckqb:      //查看全部
                Intent intent1 = new Intent(mContext, ActivityPJLB.class);
                intent1.putExtra("goods_id", goods_id);
                startActivity(intent1);
                break;
            case R.id.tv_ljgm:      //立即购买
                // Buying skips any option or quantity choice; only goods_id is forwarded.
                Intent intent2 = new Intent(mContext, ActivityQRDD2.class);
                intent2.putExtra("goods_id", goods_id);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Posts the product, option id and quantity to ADDCART and shows the server's message on
     * success.
     */
    private void addcart(String goods_id, String desc_id, String num) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("number", num);
        map.put("desc_id", desc_id);
        HttpHelper.obtain().post(mContext, HttpUrl.ADDCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                RxToast.showToast(baseBean.getMsg());
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }


}
