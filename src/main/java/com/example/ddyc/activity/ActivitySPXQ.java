/*
 * Shows one product's details, looked up by the "goods_id" intent extra, which is posted to
 * HttpUrl.GOODSINFOTO. The response is parsed into ApiSPXQ and drives the banner, prices, HTML
 * details and the first review. The same result is handed to one bottom ListSXDialog, which is
 * shared by three buttons. Each button stores a mode in typs before showing the dialog. The
 * dialog's confirm callback reads typs and either shows the chosen text, posts an add-to-cart
 * request through addcart, or opens ActivityQRDD with the chosen id and quantity.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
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
import com.example.ddyc.bean.ApiSPXQ;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.ListSXDialog;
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
public class ActivitySPXQ extends ActivityBase {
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
    @BindView(R.id.ll_yx)
    LinearLayout llYx;
    @BindView(R.id.tv_yx)
    TextView tvYx;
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
    @BindView(R.id.tv_jrgwc)
    TextView tvJrgwc;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;
    @BindView(R.id.ll_pj)
    LinearLayout llPj;
    @BindView(R.id.ll_pjst)
    LinearLayout llPjst;
    /**
     * Read once in initView, then sent with every request and forwarded to the review and order
     * screens.
     */
    private String goods_id;
    /**
     * Created once in initView and reused for all three buttons; its data comes from data()'s
     * success callback.
     */
    ListSXDialog listDialog;
    /**
     * Kept as a field so the banner click lambda can still read the image list after onSuccess
     * returns.
     */
    ApiSPXQ apiSPXQ;
    /**
     * Mode for the dialog's confirm callback: 0 shows the chosen text, 1 adds to cart, 2 buys now.
     * onViewClicked sets it just before each show().
     */
    int typs = 0;

    @Override
    protected void initView() {
        // Binding must come before any annotated field is used, because each one stays null until
        // bound.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        goods_id = getIntent().getStringExtra("goods_id");

        // Anchored to the bottom of the screen and widened to full width on the next line.
        listDialog = new ListSXDialog(mContext, 1.0f, Gravity.BOTTOM);
        listDialog.setFullScreenWidth();
        listDialog.setOnAddressPickerSure(new ListSXDialog.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String id, long number, String text) {
                switch (typs) {
                    case 0:
                        // Mode 0 only copies the chosen text into tvYx and closes the dialog; no
                        // request is made.
                        tvYx.setText(text);
                        listDialog.dismiss();
                        break;
                    case 1:
                        // The dialog stays open here; addcart closes it only in its success
                        // callback, so a failed request leaves it showing.
                        addcart(goods_id, id, number + "");
                        break;
                    case 2:
                        // Passes "types" "2" together with the chosen quantity and id; the dialog
                        // is not dismissed before the new screen starts.
                        Intent intent = new Intent(mContext, ActivityQRDD.class);
                        intent.putExtra("ids", goods_id);
                        intent.putExtra("types", "2");
                        intent.putExtra("num", number + "");
                        intent.putExtra("desc_id", id);
                        startActivity(intent);
                        break;

                }
            }
        });

        // Runs last, so the dialog and its listener already exist when the response arrives and
        // calls setData.
        data();
    }


    /**
     * Posts goods_id to GOODSINFOTO and, on success, fills every product view from the parsed
     * result. The two true flags are passed straight through to HttpHelper.
     */
    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpHelper.obtain().post(mContext, HttpUrl.GOODSINFOTO, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                apiSPXQ = JSON.parseObject(baseBean.getData(), ApiSPXQ.class);
                // Gives the dialog the same parsed object that the page itself displays.
                listDialog.setData(apiSPXQ);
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
                // setFlags replaces all paint flags with these two, so the original price is drawn
                // struck through and anti-aliased.
                tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // MImageGetter is given tvInfos and the context so it can supply the images for
                // img tags in the HTML.
                tvInfos.setText(Html.fromHtml(apiSPXQ.getInfos(), new MImageGetter(tvInfos, mContext), null));
                // An empty reviewer nickname counts as "no review", and the whole review block is
                // hidden.
                if (RxDataTool.isEmpty(apiSPXQ.getEval().getNickname())) {
                    llPjst.setVisibility(View.GONE);
                } else {
                    ApiSPXQ.EvalBean evalBean = apiSPXQ.getEval();
                    ImageLoader.with(mContext).load(evalBean.getHeadimgurl()).circle().into(ivTx);
                    tvName.setText(evalBean.getNickname());
                    tvTime.setText(evalBean.getAddtime());
                    tvContent.setText(evalBean.getEvalinfo());

                    // The grid is built only when the review has images. With 3 columns, 5 images
                    // fill two rows (3 + 2).
                    if (evalBean.getImglist().size() != 0) {
                        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                        AdapterIMG adapterIMG = new AdapterIMG();
                        recyclerview.setAdapter(adapterIMG);
                        adapterIMG.setNewData(evalBean.getImglist());
                    }

                }
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spxq;
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all four bound views. Three of them only choose a mode and open the
     * shared dialog.
     */
    @OnClick({R.id.ll_yx, R.id.tv_ckqb, R.id.tv_jrgwc, R.id.tv_ljgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yx:
                typs = 0;
                listDialog.show();
                break;
            case R.id.tv_ckqb:       //查看全部
                Intent intent1 = new Intent(mContext, ActivityPJLB.class);
                intent1.putExtra("goods_id", goods_id);
                startActivity(intent1);
                break;
            case R.id.tv_jrgwc:      //加入购物车
                typs = 1;
                listDialog.show();
                break;
            case R.id.tv_ljgm:      //立即购买
                typs = 2;
                listDialog.show();
                break;
        }
    }

    /**
     * Posts the product, the chosen option id and the quantity to ADDCART. On success it shows the
     * server's message and closes the dialog.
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
                listDialog.dismiss();
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }


}
