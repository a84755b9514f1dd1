/*
 * Gathers an owner's name, phone, plate number and ID number, checks that each is filled in and
 * that the agreement is accepted, then posts them to the insurance endpoint and closes on success.
 * isCb holds the agreement state: it starts true and changes only through the checkbox listener
 * set in initView. Tapping the agreement text opens ActivitySJHD with "3" in its "type" extra.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ActivityCBX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_cph)
    EditText etCph;
    @BindView(R.id.et_sfzh)
    EditText etSfzh;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Replaced by a new map on every submit, so values from an earlier attempt are never sent
     * again.
     */
    private Map<String, String> map;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        statusBarConfig(true);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs only when the box changes, so isCb keeps its initial true until the user
                // toggles it.
                isCb = isChecked;
            }
        });
    }

    boolean isCb = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cbx;
    }

    @OnClick({R.id.tv_yhxy, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                Intent intent=new Intent(mContext, ActivitySJHD.class);
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Checks run in order name, phone, plate, ID number, and only the first empty one
                // is reported.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.showToast("请输入车主姓名");
                } else if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast("请输入联系电话");
                } else if (RxDataTool.isEmpty(etCph.getText().toString())) {
                    RxToast.showToast("请输入车牌号");
                } else if (RxDataTool.isEmpty(etSfzh.getText().toString())) {
                    RxToast.showToast("请输入身份证号");
                } else {
                    // The agreement is checked only after all four fields are filled, so an
                    // empty-field message always comes first.
                    if (isCb) {
                        addinsurance();
                    } else {
                        RxToast.showToast("请阅读并同意违章查缴服务协议");
                    }
                }
                break;
        }
    }

    private void addinsurance() {
        map = new HashMap<>();
        map.put("name", etName.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("carcard", etCph.getText().toString());
        map.put("idcard", etSfzh.getText().toString());
        // The first flag is true here but false in the other requests shown; what it changes is
        // decided inside HttpHelper.
        HttpHelper.obtain().post(mContext, HttpUrl.ADDINSURANCE, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The server's message is shown as a toast before the screen closes.
                RxToast.showToast(baseBean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }
}
