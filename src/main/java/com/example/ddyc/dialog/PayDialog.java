/*
 * Shows an order's sum_total and, on the pay button, posts every key of the order's JSON as a
 * string parameter to PAY. On success it shows the reply's msg and closes itself.
 */
package com.example.ddyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the order's amount and pays it through PAY with the order's fields; shows the reply's msg.
 */
public class PayDialog extends BaseDialog {

    public PayDialog(final Context context, float widthScale, int gravity, String json) {
        super(context, widthScale, gravity, R.layout.dialog_pay);
        // The JSON is parsed once, here; the pay click reuses the same object for its parameters.
        final JSONObject order = JSON.parseObject(json);
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + order.getString("sum_total"));
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every top-level key becomes a request parameter as its string form, so the
                // request carries exactly the fields the caller's JSON holds.
                Map<String, String> map = new HashMap<>();
                for (String key : order.keySet()) {
                    map.put(key, order.getString(key));
                }
                HttpHelper.obtain().post(context, HttpUrl.PAY, map, true, true, new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Shows the server's message before closing, whatever that message says.
                        RxToast.showToast(bean.getMsg());
                        dismiss();
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
            }
        });
    }
}
