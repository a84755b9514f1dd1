/*
 * Shows the detail of one item named by the "trends_id" intent extra. initView() binds views, sets
 * up the title bar and share dialog, then calls data(), which posts TRENDSINFO and fills the
 * title, time, HTML body, like count and either a video thumbnail or an image from the reply. The
 * parsed reply is the screen's shared state: the share callbacks read its h5url, title and desc,
 * the like handler reads and rewrites its islike flag, and the video click reads videourl. Tapping
 * the like text calls addcancel(), which posts ADDCANCEL and updates the icon and colour only
 * after the server answers.
 */
package com.example.ddyc.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.ShareDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataUtils;
import com.example.ddyc.tools.WxShareAndLoginUtils;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityCDXQ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;

    /**
     * Read from the launching intent in initView() before data() sends it, and stays null if the
     * extra is absent.
     */
    String trends_id;
    /**
     * This stays null until the TRENDSINFO response arrives. The share and like handlers do
     * nothing before that, and the video only shows once it has loaded.
     */
    JSONObject jsonObject;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        trends_id = getIntent().getStringExtra("trends_id");
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxTitle.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
                    @Override
                    public void onWXClick() {
                        if (jsonObject == null) return;
                        // Both share targets pass the same three fields and differ only in the
                        // final argument, 0 here and 1 in onWXPYQClick.
                        WxShareAndLoginUtils.WxUrlShare(mContext, jsonObject.getString("h5url"), jsonObject.getString("title"), jsonObject.getString("desc"), 0);
                    }

                    @Override
                    public void onWXPYQClick() {
                        if (jsonObject == null) return;
                        WxShareAndLoginUtils.WxUrlShare(mContext, jsonObject.getString("h5url"), jsonObject.getString("title"), jsonObject.getString("desc"), 1);
                    }
                });
            }
        });
        data();
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("trends_id", trends_id);
        HttpHelper.obtain().post(mContext, HttpUrl.TRENDSINFO, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                jsonObject = JSON.parseObject(response.getData());
                tvDz.setText(jsonObject.getString("count") + getString(R.string.人喜欢));
                // An islike of "1" marks the item as liked and picks the filled icon and red text;
                // any other value gets the plain icon and black text.
                DataUtils.setCompoundDrawa(mContext, tvDz, 1, jsonObject.getString("islike").equals("1")?R.mipmap.icon_xxxs:R.mipmap.icon_xxx);
                tvDz.setTextColor(getResources().getColor(jsonObject.getString("islike").equals("1")?R.color.hong:R.color.black));
                tvTitle.setText(jsonObject.getString("title"));
                tvTime.setText(jsonObject.getString("times"));
                tvContent.setText(Html.fromHtml(jsonObject.getString("infos")));
                // A types of "2" sends the cover image to the video thumbnail and shows the video
                // frame, whose click opens the player; any other type shows the plain image view
                // instead.
                if (jsonObject.getString("types").equals("2")) {
                    ImageLoader.with(mContext).load(jsonObject.getString("imgurl")).into(ivVideo);
                    flVideo.setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.with(mContext).load(jsonObject.getString("imgurl")).into(ivImg);
                    ivImg.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Sends the requested state, "1" to like or "2" to unlike, and mirrors it on screen only after
     * success, so a failed request leaves the old state shown.
     */
    private void addcancel(String types) {
        Map<String, String> map = new HashMap<>();
        map.put("trends_id", trends_id);
        map.put("islike", types);
        HttpHelper.obtain().post(mContext, HttpUrl.ADDCANCEL, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Updating the cached flag makes the next tap send the opposite value: after a
                // successful "1" here, the next tap sends "2".
                jsonObject.put("islike",types);
                DataUtils.setCompoundDrawa(mContext, tvDz, 1, types.equals("1")?R.mipmap.icon_xxxs:R.mipmap.icon_xxx);
                tvDz.setTextColor(getResources().getColor(types.equals("1")?R.color.hong:R.color.black));
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdxq;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.fl_video, R.id.tv_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dz:
                // Nothing to like until the detail has loaded.
                if (jsonObject == null) break;
                // Toggles the state: a current islike of "1" requests "2", and anything else
                // requests "1".
                addcancel(jsonObject.getString("islike").equals("1")?"2":"1");
                break;
            case R.id.fl_video:
                // Opens the JzvdStd player full-screen directly on videourl.
                JzvdStd.startFullscreenDirectly(mContext, JzvdStd.class, jsonObject.getString("videourl"), "");
                break;
        }
    }

    @OnClick(R.id.tv_dz)
    public void onViewClicked() {
    }
}
