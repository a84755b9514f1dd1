/*
 * Login screen. Before posting the credentials to LOGIN, it checks that the phone and password are
 * filled in and that the agreement box is ticked. On code "200" the returned token is saved to
 * preferences, and the next screen is ActivityBDCLXX when iscar is "1", otherwise MainActivity.
 * Any other code shows the server message as a toast. The other links open registration, password
 * reset, or ActivitySJHD with type "1". login_sf posts a type and openid to ISLOGINS and stores
 * the token, user id, IM id and isonelogin values.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.LoadingDialog;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆
 */
public class ActivityLogin extends ActivityBase {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pswd)
    EditText etPswd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pswd)
    TextView tvForgetPswd;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;

    /**
     * Starts as true and only follows the checkbox after its first change, through the listener
     * set in initView.
     */
    boolean isCb = true;  //用户协议

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        statusBarConfig(true);
        // Binding must happen before any view field is used below.
        ButterKnife.bind(this);

        // Wraps the register label in a font tag so Html.fromHtml shows that part in blue after
        // the plain prompt.
        String str = getString(R.string.还没有帐号_) + "<font color=\"#79AEFF\">" + getString(R.string.立即注册) + "</font>";
        tvRegister.setText(Html.fromHtml(str));
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                isCb = b;
            }
        });


    }

    /**
     * Shared by login and login_sf, each of which replaces it with a new map before sending.
     */
    private Map<String, String> map;

    private void login() {
        map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        map.put("password", etPswd.getText().toString());
        // ismodel, lng and lat are always sent as the fixed string "1" here.
        map.put("ismodel", "1");
        map.put("lng", "1");
        map.put("lat", "1");
        HttpHelper.obtain().post(mContext, HttpUrl.LOGIN, map, true, false, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // The code is compared as a string, so only exactly "200" counts as success.
                if (bean.getCode().equals("200")) {
                    JSONObject object = JSON.parseObject(bean.getData());
                    // The token is saved before switching screens, so the next screen can read it
                    // from preferences.
                    PreferencesManager.getInstance().putString(Cofig.TOKEN, object.getString("token"));

                    if (object.getString("iscar").equals("1")) {
                        startActivityFinish(ActivityBDCLXX.class);
                    } else {
                        startActivityFinish(MainActivity.class);
                    }
                } else {
                    RxToast.showToast(bean.getMsg());
                }
            }
        });
    }


    /**
     * 按类型和 openid 登录
     */
    private void login_sf(String type, String openid) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        map = new HashMap<>();
        map.put("types", type);
        map.put("openid", openid);
        HttpHelper.obtain().post(mContext, HttpUrl.ISLOGINS, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // On success, four fields from data are stored under their Cofig keys.
                JSONObject object = JSON.parseObject(bean.getData());
                PreferencesManager.getInstance().putString(Cofig.TOKEN, object.getString("token"));
                PreferencesManager.getInstance().putString(Cofig.USERID, object.getString("user_id"));
                PreferencesManager.getInstance().putString(Cofig.IM_ID, object.getString("users_sn"));
                PreferencesManager.getInstance().putString(Cofig.ISONELOGIN, object.getString("isonelogin"));
            }
        });
    }


    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_yhxy, R.id.tv_forget_pswd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The checks run in order: phone, then password, then agreement. Only the first
                // one that fails shows its toast, and no request is sent.
                if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入手机号));
                } else if (RxDataTool.isEmpty(etPswd.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入密码));
                } else if (!isCb) {
                    RxToast.showToast(getString(R.string.请阅读并同意用户协议));
                } else {
                    login();
                }
                break;
            case R.id.tv_register:
                startActivity(ActivityRegister.class);
                break;
            case R.id.tv_yhxy:
                Intent intent = new Intent(mContext, ActivitySJHD.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_forget_pswd:
                startActivity(ActivityForgetPswd.class);
                break;
        }
    }
}
