/*
 * Lets the user choose one of two sex options and submit the choice. Tapping fl_girl or fl_boy
 * sets the sex field to "2" or "1" and swaps the highlight drawables and text colours. Tapping
 * tv_submit posts that field to HttpUrl.EDITUSERSEX. On a successful reply it stores "show" = "1"
 * in PreferencesManager and opens MainActivity. ButterKnife injects the views in initView, which
 * must run before any click handler uses them.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivitySex extends ActivityBase {
    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.fl_girl)
    FrameLayout flGirl;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.fl_boy)
    FrameLayout flBoy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    /**
     * Code sent as the "sex" parameter: "2" for the fl_girl option and "1" for fl_boy. If the user
     * submits without tapping either option, the default "2" is sent.
     */
    String sex = "2";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void initData() {


    }

    /**
     * Each option tap sets both icons and both text colours, so only the chosen option shows
     * circle_zhuti_bk and R.color.hong, whatever the earlier state.
     */
    @OnClick({R.id.fl_girl, R.id.fl_boy, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_girl:
                sex = "2";
                ivGirl.setImageResource(R.drawable.circle_zhuti_bk);
                ivBoy.setImageResource(R.drawable.circle_grey_bk);
                tvGirl.setTextColor(getResources().getColor(R.color.hong));
                tvBoy.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.fl_boy:
                sex = "1";
                ivBoy.setImageResource(R.drawable.circle_zhuti_bk);
                ivGirl.setImageResource(R.drawable.circle_grey_bk);
                tvBoy.setTextColor(getResources().getColor(R.color.hong));
                tvGirl.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.tv_submit:
                editusersex();
                break;
        }
    }


    private void editusersex() {
        // The map is built when submit is tapped, so it carries the sex value at that moment; a
        // later tap does not change a request already sent.
        Map<String, String> params = new HashMap<>();
        params.put("sex", sex);

        HttpHelper.obtain().post(mContext, HttpUrl.EDITUSERSEX, params, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                Intent intent = new Intent(mContext, MainActivity.class);
                PreferencesManager.getInstance().putString("show", "1");
                startActivity(intent);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
