/*
 * Exercises the form screens: binding a car, checking traffic violations with paged records, an
 * insurance request, cashing out the balance, and sending feedback. Most tests first walk the
 * field-by-field refusals with refuses, then submit valid input and verify the outcome both on
 * screen and through direct backend calls. Tests that start without a token show the screen
 * refusing or opening ActivityLogin, then call loggedIn, which puts a token in preferences, and
 * tap again on the same activity instance.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.activity.*;
import com.example.ddyc.dialog.CWZDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Bind a car, violation check, insurance, balance and cash-out, feedback. */
public class FormsTest extends AppTestBase {

    @Test
    public void bindCarRefusesEmptyThenOpensMain() {
        loggedIn();
        ActivityBDCLXX a = start(ActivityBDCLXX.class);
        // The third refusal is the car-type hint text, not a plain "please enter" prompt.
        refuses(a, R.id.tv_save, R.id.et_qcpp, "大众", "请输入汽车品牌", R.id.et_clxh, "朗逸", "请输入车辆型号",
                R.id.et_cx, "自动挡舒适版", "填写车型(如：自动挡豪华版)");
        // The production-year field has no refusal checked; filling it completes the form.
        type(a, R.id.et_scnf, "2020");
        click(a, R.id.tv_save);
        // Saving goes through the backend, so the test waits with peek, leaving the intent for
        // next to consume.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, MainActivity.class);
        // The first car on the backend list must carry the model typed on screen.
        assertEquals("朗逸", api("/index/user/carlist", token()).getJSONArray("data").getJSONObject(0).getString("model"));
    }

    @Test
    public void violationCheckRefusesEmptyAndUnloggedThenListsRecords() {
        // Started without a token on purpose, to reach the log-in refusal later.
        ActivityCWZ a = start(ActivityCWZ.class);
        click(a, R.id.iv_bz1);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof CWZDialog && help.isShowing());
        click(help.findViewById(R.id.tv_ok));
        assertFalse(help.isShowing());
        refuses(a, R.id.tv_login, R.id.et_city, "北京", "请输入所在城市", R.id.et_number, "京A12345", "请输入车牌号码",
                R.id.et_cjh, "LSV123", "请输入车架号", R.id.et_fdjh, "EN456", "请输入发动机号", R.id.et_phone, "13800000000", "请输入手机号");
        // The agreement box starts ticked: this tap unticks it to get the agreement toast, and the
        // next tap ticks it again.
        click(a, R.id.checkbox);
        click(a, R.id.tv_login);
        assertEquals("请阅读并同意违章查缴服务协议", toast());
        click(a, R.id.checkbox);
        click(a, R.id.tv_login);
        // With every field filled and the agreement ticked, the missing token is the only reason
        // left to refuse.
        waitFor(() -> "请先登录".equals(toast()));
        loggedIn();
        click(a, R.id.tv_login);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        ActivityCWZLB lb = next(a, ActivityCWZLB.class);
        assertEquals("车牌号码     京A12345", text(lb, R.id.tv_number));
        RecyclerView rv = lb.findViewById(R.id.recyclerview);
        // This plate has two violation records on the backend, one page.
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 2);
        assertEquals("机动车不按交通信号灯规定通行", text(row(rv, 0), R.id.tv_content));
        // Reuses the car JSON the list screen received and swaps only the plate for one that has
        // more than a page of records.
        com.alibaba.fastjson.JSONObject car = com.alibaba.fastjson.JSON.parseObject(lb.getIntent().getStringExtra("json"));
        car.put("carcard", "粤B24680");
        ActivityCWZLB many = start(ActivityCWZLB.class, new android.content.Intent().putExtra("json", car.toJSONString()));
        RecyclerView rv2 = many.findViewById(R.id.recyclerview);
        waitFor(() -> ((BaseQuickAdapter) rv2.getAdapter()).getData().size() == 10);
        // Laying out position 10, the load-more footer after ten rows, makes the adapter ask for
        // page 2.
        row(rv2, 10);
        waitFor(() -> ((BaseQuickAdapter) rv2.getAdapter()).getData().size() == 11);
        idle(1000);
        // A further second of idling must not append more rows: eleven is the full count.
        assertEquals(11, ((BaseQuickAdapter) rv2.getAdapter()).getData().size());
    }

    @Test
    public void insuranceRefusesEmptyThenSubmits() {
        loggedIn();
        ActivityCBX a = start(ActivityCBX.class);
        refuses(a, R.id.tv_login, R.id.et_name, "张三", "请输入车主姓名", R.id.et_phone, "13800000000", "请输入联系电话",
                R.id.et_cph, "京A12345", "请输入车牌号", R.id.et_sfzh, "110101199001011234", "请输入身份证号");
        click(a, R.id.checkbox);
        click(a, R.id.tv_login);
        // The insurance form reuses the same agreement toast as the violation check.
        assertEquals("请阅读并同意违章查缴服务协议", toast());
        click(a, R.id.checkbox);
        click(a, R.id.tv_login);
        waitFor(a::isFinishing);
        assertEquals("提交成功，客服将尽快与您联系", toast());
    }

    @Test
    public void cashOutRefusesThenLowersBalance() {
        loggedIn();
        ActivityWDYE ye = start(ActivityWDYE.class);
        // A fresh user's balance shows 100.00 once the backend answers.
        waitFor(() -> "100.00".equals(text(ye, R.id.tv_money)));
        click(ye, R.id.tv_wx);
        // The first cash-out screen is only checked for its channel label and left open.
        assertEquals("微信", text(next(ye, ActivityTX.class), R.id.tv_tx));
        click(ye, R.id.tv_zfb);
        ActivityTX tx = next(ye, ActivityTX.class);
        assertEquals(View.VISIBLE, tx.findViewById(R.id.ll_zfb).getVisibility());
        // After refuses, the price field holds 500, more than the balance.
        refuses(tx, R.id.tv_submit, R.id.et_zfb, "a@b.com", "请输入账号", R.id.et_price, "500", "提现金额不能为空");
        click(tx, R.id.tv_submit);
        // 500 against a balance of 100.00 gives the insufficient-balance toast from the backend.
        waitFor(() -> "余额不足".equals(toast()));
        // This button fills the whole balance, 100.00, into the amount.
        click(tx, R.id.tv_txd);
        assertEquals("100.00", text(tx, R.id.et_price));
        // Withdrawing 30 should leave 100.00 - 30 = 70.00.
        type(tx, R.id.et_price, "30");
        click(tx, R.id.tv_submit);
        waitFor(tx::isFinishing);
        ActivityTXCG cg = next(tx, ActivityTXCG.class);
        // The success screen shows channel, account and the amount formatted with two decimals.
        assertEquals("支付宝账户a@b.com30.00", text(cg, R.id.tv_type) + text(cg, R.id.tv_zh) + text(cg, R.id.tv_price));
        // A new balance screen reloads from the backend rather than reusing the first one.
        ActivityWDYE back = start(ActivityWDYE.class);
        waitFor(() -> "70.00".equals(text(back, R.id.tv_money)));
        RecyclerView rv = back.findViewById(R.id.recyclerview);
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        // The record line joins the channel and account with the amount shown as negative.
        assertEquals("提现到支付宝 a@b.com-30.00", text(row(rv, 0), R.id.tv_name) + text(row(rv, 0), R.id.tv_money));
    }

    @Test
    public void feedbackRefusesEmptySendsToLoginWithoutTokenThenSubmits() {
        ActivityYJFK a = start(ActivityYJFK.class);
        refuses(a, R.id.tv_submit, R.id.et_input, "希望增加夜间洗车", "内容不能为空");
        // Content is present but there is no token, so submit opens the login screen.
        click(a, R.id.tv_submit);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, ActivityLogin.class);
        loggedIn();
        click(a, R.id.tv_submit);
        waitFor(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
    }
}
