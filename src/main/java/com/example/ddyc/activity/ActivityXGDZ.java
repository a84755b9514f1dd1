/*
 * Form for one delivery address. With no "addre_id" extra it is in add mode and the delete button
 * is hidden. Otherwise it loads the address through ADDREINFO and fills the fields. Saving first
 * checks four fields in order, then posts the form to ADDREADD, or to ADDREUP together with
 * addre_id. Delete posts ADDREDEL. Both show the server's message and close the screen on success.
 * The region text comes from ActivityPoiSearch.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.help.Tip;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiWDDZ;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds an address, or edits and deletes the one of the "addre_id" extra.
 */
public class ActivityXGDZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Empty when adding a new address.
     */
    String addre_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgdz;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // A missing extra gives null, which RxDataTool.isEmpty counts as empty, so the screen goes
        // into add mode.
        addre_id = getIntent().getStringExtra("addre_id");
        if (RxDataTool.isEmpty(addre_id)) {
            rxTitle.setTitle("添加地址");
            tvDelete.setVisibility(View.GONE);
        } else {
            rxTitle.setTitle("编辑地址");
            data();
        }
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("addre_id", addre_id);
        // On failure nothing is shown or changed, and the fields stay as laid out.
        HttpHelper.obtain().post(mContext, HttpUrl.ADDREINFO, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ApiWDDZ addre = JSON.parseObject(bean.getData(), ApiWDDZ.class);
                etName.setText(addre.getName());
                etPhone.setText(addre.getMobile());
                tvAddress.setText(addre.getCity());
                etXxdz.setText(addre.getAddre());
                // Only the exact string "1" checks the box; any other value, or null, leaves it
                // unchecked.
                checkbox.setChecked("1".equals(addre.getIsdefault()));
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("city", tvAddress.getText().toString());
        map.put("addre", etXxdz.getText().toString());
        // Written back in the same "1"/"0" form that data() reads.
        map.put("isdefault", checkbox.isChecked() ? "1" : "0");
        String url = HttpUrl.ADDREADD;
        // Edit mode sends addre_id and switches to the update endpoint; add mode sends neither.
        if (!RxDataTool.isEmpty(addre_id)) {
            map.put("addre_id", addre_id);
            url = HttpUrl.ADDREUP;
        }
        // On failure the screen stays open with the input kept, so the user can try again.
        HttpHelper.obtain().post(mContext, url, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                RxToast.showToast(bean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("addre_id", addre_id);
        HttpHelper.obtain().post(mContext, HttpUrl.ADDREDEL, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                RxToast.showToast(bean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @OnClick({R.id.tv_address, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                startActivityForResult(ActivityPoiSearch.class, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // Only a tip result fills the region; any other result code leaves the
                        // text as it was.
                        if (resultCode == ActivityPoiSearch.RESULT_CODE_INPUTTIPS) {
                            // Read only after the result code check, which is where the "tip"
                            // extra is expected.
                            Tip tip = data.getParcelableExtra("tip");
                            // District and address are joined with no separator; for example "X
                            // District" and "Y Road 1" become "X DistrictY Road 1".
                            tvAddress.setText(tip.getDistrict() + tip.getAddress());
                        }
                    }
                });
                break;
            case R.id.tv_save:
                // The checks run in form order, and the first empty field shows its message and
                // stops the save. The phone is only checked for emptiness.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.showToast("请输入收货人");
                } else if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入手机号));
                } else if (RxDataTool.isEmpty(tvAddress.getText().toString())) {
                    RxToast.showToast("请选择所在地区");
                } else if (RxDataTool.isEmpty(etXxdz.getText().toString())) {
                    RxToast.showToast("请输入详细地址");
                } else {
                    save();
                }
                break;
            case R.id.tv_delete:
                // This button is reachable only in edit mode, since add mode hides it, so addre_id
                // is set here.
                delete();
                break;
        }
    }

    @Override
    protected void initData() {
    }
}
