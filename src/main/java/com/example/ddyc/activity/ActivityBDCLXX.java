/*
 * Collects car details from five text fields and posts them to the add-car endpoint, then opens
 * MainActivity once the server accepts them. ButterKnife.bind in initView fills the fields and
 * attaches the save click, so no click can arrive before the views exist. The save handler checks
 * brand, model and type in that order and stops at the first empty one, otherwise calling
 * addreadd.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityBDCLXX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_qcpp)
    EditText etQcpp;
    @BindView(R.id.et_clxh)
    EditText etClxh;
    @BindView(R.id.et_scnf)
    EditText etScnf;
    @BindView(R.id.et_cx)
    EditText etCx;
    @BindView(R.id.et_fdjpl)
    EditText etFdjpl;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The title's left button is wired to close this activity.
        rxTitle.setLeftFinish(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bdclxx;
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only one toast shows per tap, for the first empty field in the order brand,
                // model, type; production year and displacement are optional.
                if (RxDataTool.isEmpty(etQcpp.getText().toString())) {
                    RxToast.showToast("请输入汽车品牌");
                } else if (RxDataTool.isEmpty(etClxh.getText().toString())) {
                    RxToast.showToast("请输入车辆型号");
                } else if (RxDataTool.isEmpty(etCx.getText().toString())) {
                    RxToast.showToast("填写车型(如：自动挡豪华版)");
                } else {
                    addreadd();
                }
                break;
        }
    }

    private void addreadd() {
        // A new map is built on every save, so values from an earlier tap are never carried over.
        Map<String, String> map = new HashMap<>();
        map.put("brand", etQcpp.getText().toString());
        map.put("model", etClxh.getText().toString());
        // Year and displacement are sent exactly as typed, so an empty string goes to the server
        // when they are left blank.
        map.put("protime", etScnf.getText().toString());
        map.put("typeinfo", etCx.getText().toString());
        map.put("dis", etFdjpl.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.ADDCAR, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Only success matters here; nothing from the response body is read before
                // MainActivity is started.
                startActivity(MainActivity.class);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
