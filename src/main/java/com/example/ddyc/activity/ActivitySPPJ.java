/*
 * Lets the user rate a bought item and write a text about it. initView reads eval_id, and initData
 * posts it to EVALINFO to show the item's name and image, plus the score and text of an earlier
 * evaluation if there is one. The submit button checks the input and posts eval_id, the score and
 * the text to ADDEVAL. A successful reply is shown as a toast and closes the screen.
 */
package com.example.ddyc.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates the bought goods of the "eval_id" extra: EVALINFO shows the goods (and an earlier
 * evaluation), ADDEVAL sends the stars and the text.
 */
public class ActivitySPPJ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set in initView and read by both requests, so initView must run before initData and before
     * any click.
     */
    String eval_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sppj;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        eval_id = getIntent().getStringExtra("eval_id");
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("eval_id", eval_id);
        HttpHelper.obtain().post(mContext, HttpUrl.EVALINFO, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                JSONObject object = JSON.parseObject(response.getData());
                tvTitle.setText(object.getString("name"));
                ImageLoader.with(mContext).load(object.getString("imgurl")).into(ivImg);
                // Score and evalinfo are filled only if the server sends them, so a first
                // evaluation starts with an empty bar and an empty text. A score of "4" sets four
                // stars.
                if (!RxDataTool.isEmpty(object.getString("score"))) {
                    ratingBar.setRating(Float.parseFloat(object.getString("score")));
                }
                if (!RxDataTool.isEmpty(object.getString("evalinfo"))) {
                    etContent.setText(object.getString("evalinfo"));
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The cast drops any fraction, so a rating of 3.5 is sent as 3.
        int score = (int) ratingBar.getRating();
        // Zero stars, the bar's value when nothing was chosen, is below 1 and is refused with a
        // toast asking for a rating.
        if (score < 1) {
            RxToast.showToast("请选择评分");
        } else if (RxDataTool.isEmpty(etContent.getText().toString())) {
            RxToast.showToast("请输入评价内容");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("eval_id", eval_id);
            // The score goes out as text, so 3 stars becomes "3".
            map.put("score", "" + score);
            map.put("evalinfo", etContent.getText().toString());
            HttpHelper.obtain().post(mContext, HttpUrl.ADDEVAL, map, true, true, new HttpCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean response) {
                    RxToast.showToast(response.getMsg());
                    // The screen closes only on success; on failure it stays open with the input
                    // kept.
                    finish();
                }

                @Override
                public void onFailed(String error) {
                }
            });
        }
    }
}
