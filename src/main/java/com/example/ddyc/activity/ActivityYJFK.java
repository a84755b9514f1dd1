/*
 * Sends free-text feedback. Tapping submit rejects an empty input with a toast. Otherwise it posts
 * the text to the feedback endpoint, shows the server's message and closes the screen.
 */
package com.example.ddyc.activity;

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

public class ActivityYJFK extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yjfk;
    }

    @Override
    protected void initView() {
        // statusBarConfig runs before ButterKnife.bind and receives the title's id, not the bound
        // field.
        statusBarConfig(R.id.rx_title);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    /**
     * Sends the text under "infos" exactly as entered; onViewClicked checks only that it is not
     * empty.
     */
    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("infos", etInput.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.ADDFEEDBACK, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The server's own message is shown before the screen closes.
                RxToast.showToast(data.getMsg());
                finish();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // This guard means data() is reached only when the input is not empty.
        if (RxDataTool.isEmpty(etInput.getText().toString()))
            RxToast.showToast("内容不能为空");
        else data();
    }
}
