/*
 * Shows a fixed settings list of four entries: service agreement, about us, change password and
 * log out. Each tapped position is mapped to an action. The first three open other screens. Log
 * out asks for confirmation in a QMUI dialog; once the logout request succeeds, it removes the
 * stored token and opens the login screen. The list is built locally, so nothing here reloads it.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterSetting;
import com.example.ddyc.bean.ApiXZLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySetting extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lb;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setLeftText(getString(R.string.设置));
        // The list layout includes a refresh view, and disabling it stops pull gestures, since
        // there is nothing to reload.
        swipeLayout.setEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        AdapterSetting adapterSetting = new AdapterSetting();
        recyclerview.setAdapter(adapterSetting);
        // The position switch below depends on this order, so reordering the entries means
        // renumbering the cases.
        List<ApiXZLB> data = new ArrayList<>();
        data.add(new ApiXZLB("服务协议"));
        data.add(new ApiXZLB("关于我们"));
        data.add(new ApiXZLB("修改密码"));
        data.add(new ApiXZLB(getString(R.string.退出登录)));
        adapterSetting.setNewData(data);
        adapterSetting.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // ActivitySJHD receives title and type as string extras, and this entry
                        // passes type "2".
                        Intent intent1 = new Intent(mContext, ActivitySJHD.class);
                        intent1.putExtra("title", "服务协议");
                        intent1.putExtra("type", "2");
                        startActivity(intent1);
                        break;
                    case 1:
                        startActivity(new Intent(mContext, ActivityGYWM.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, ActivityYZM.class));
                        break;
                    case 3:
                        // Cancel only dismisses. Confirm, styled as a negative action, sends the
                        // logout request and dismisses right away without waiting for the
                        // response.
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle(getString(R.string.提示))
                                .setMessage(getString(R.string.确定要退出登录吗_))
                                .setSkinManager(QMUISkinManager.defaultInstance(mContext))
                                .addAction(getString(R.string.取消), new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, getString(R.string.确认), QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        logout();
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.QMUI_Dialog).show();

                        break;
                }
            }
        });
    }

    private void logout() {
        HashMap<String, String> paramsMap = new HashMap<>();
        HttpHelper.obtain().post(mContext, HttpUrl.LOGOUT, paramsMap, true, false, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // On success, shows the server's message, deletes the stored token and opens the
                // login screen. If the request fails, nothing changes and the token stays stored.
                RxToast.showToast(result.getMsg());
                PreferencesManager.getInstance().remove(Cofig.TOKEN);
                startActivity(ActivityLogin.class);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    protected void initData() {

    }


}
