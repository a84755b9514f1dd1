/*
 * Loads an agreement from the server and shows its HTML body under a title. initView reads the
 * "title" and "type" extras and calls data, which posts the type to YSZC. The reply's title is
 * used only when no title extra was given.
 */
package com.example.ddyc.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.mylibrary.MImageGetter;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * Agreement text for the "type" extra: "1" user agreement, "2" service agreement, "3"
 * violation-check agreement. The optional "title" extra names the screen.
 */
public class ActivitySJHD extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Kept as a field so the response callback can tell whether the title bar was already set from
     * the intent.
     */
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sjhd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        title = getIntent().getStringExtra("title");
        if (!RxDataTool.isEmpty(title)) {
            rxTitle.setTitle(title);
        }
        data(getIntent().getStringExtra("type"));
    }

    private void data(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("types", type);
        HttpHelper.obtain().post(mContext, HttpUrl.YSZC, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The reply's data string is parsed as one JSON object holding "title" and
                // "content".
                JSONObject object = JSON.parseObject(bean.getData());
                // An extra given by the caller takes precedence, so the server title only fills a
                // blank.
                if (RxDataTool.isEmpty(title)) {
                    rxTitle.setTitle(object.getString("title"));
                }
                // The content is HTML; MImageGetter supplies the images for its img tags, and no
                // custom tag handler is passed.
                tvContent.setText(Html.fromHtml(object.getString("content"), new MImageGetter(tvContent, mContext), null));
            }

            // On failure the screen keeps its layout text.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    protected void initData() {
    }
}
