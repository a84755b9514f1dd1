/*
 * Changes the account password. Tapping submit checks the three inputs in order and shows a toast
 * for the first check that fails. Only when all checks pass does it post the old and new passwords
 * to the server. Views are injected in initView, so onViewClicked and editpassword depend on
 * initView having run first. Only a successful response closes the screen.
 */
package com.example.ddyc.activity;

import android.graphics.Typeface;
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

public class ActivityXGMM extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_jmm)
    EditText etJmm;
    @BindView(R.id.et_xmm)
    EditText etXmm;
    @BindView(R.id.et_qr_xmm)
    EditText etQrXmm;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgmm;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields, and the title setup just below
        // already reads rxTitle.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * The request body holds only the old and new passwords; the confirmation field is used only
     * for the local match check.
     */
    private void editpassword() {
        Map<String, String> map = new HashMap<>();
        map.put("oldpwd", etJmm.getText().toString());
        map.put("password", etXmm.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.EDITPASSWORD, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean user) {
                // The activity finishes only on success; after a failure it stays open with the
                // entered values intact.
                finish();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The checks run in this order. With the old password filled, the new one empty and the
        // confirmation set to "abc", the user sees the new-password prompt, not the mismatch
        // message.
        if (RxDataTool.isEmpty(etJmm.getText().toString())) {
            RxToast.showToast(getString(R.string.请输入旧密码));
        } else if (RxDataTool.isEmpty(etXmm.getText().toString())) {
            RxToast.showToast(getString(R.string._设置新密码));
        } else if (RxDataTool.isEmpty(etQrXmm.getText().toString())) {
            RxToast.showToast(getString(R.string.请再次输入密码));
        } else if (!etXmm.getText().toString().equals(etQrXmm.getText().toString())) {
            RxToast.showToast(getString(R.string.两次输入密码不一致));
        } else {
            editpassword();
        }
    }
}
