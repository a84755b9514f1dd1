/*
 * Drives the order flow end to end: backend calls made with the session token seed addresses and
 * orders, then the activities are opened and their labels and toasts checked. Every seeded order
 * is 2 units of desc 2 of goods 1, which gives the ￥90.00 seen throughout. Payment succeeds only
 * while the static Billing.paid flag is raised, and each test lowers it again in a finally block
 * so it cannot leak into another test.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ddyc.activity.*;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import backend.Billing;

/** Confirm and pay, orders, evaluations. */
public class OrderTest extends AppTestBase {

    private static String address() {
        api("/index/user/addreadd", token(), "name", "李四", "mobile", "13800000000", "city", "北京市朝阳区", "addre", "建国路1号");
        // Returns the id of entry 0 of the address list, so once several addresses exist it
        // returns whichever one the backend lists first.
        return api("/index/user/addrelist", token()).getJSONArray("data").getJSONObject(0).getString("addre_id");
    }

    /** An unpaid order of 2 × 车载手机支架 (银色, 45.00), made through the backend; returns its id. */
    private static String order() {
        // Each call adds another address through address() before submitting; 2 units at 45.00
        // give the ￥90.00 total.
        return api("/index/cart/suborderthree", token(), "types", "2", "ids", "1", "number", "2", "desc_id", "2", "addre_id", address())
                .getJSONObject("data").getString("order_id");
    }

    private static String t(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /** Pays the order through the backend, billing answering paid. */
    private static void settle(String id) {
        Billing.paid = true;
        try {
            api("/index/order/pay", token(), "order_id", id);
        } finally {
            Billing.paid = false;
        }
    }

    private static ActivityDDXQ detail(String id, String state) {
        // A fresh screen is started for each check because cancel, confirm and delete finish the
        // previous one; the wait holds until the state label has loaded.
        ActivityDDXQ d = start(ActivityDDXQ.class, new Intent().putExtra("order_id", id));
        waitFor(() -> text(d, R.id.tv_ddzt).equals(state));
        return d;
    }

    @Test
    public void confirmRefusesNoAddressThenPaysWithPickedOne() {
        loggedIn();
        ActivityQRDD q = start(ActivityQRDD.class, new Intent().putExtra("types", "2").putExtra("ids", "1").putExtra("num", "2").putExtra("desc_id", "2"));
        // Labels are read under the pay button's parent so they come from the bottom bar.
        View bar = (View) q.findViewById(R.id.tv_ljzf).getParent();
        waitFor(() -> t(bar, R.id.tv_price).equals(q.getString(R.string.共计) + "￥90.00"));
        assertEquals(q.getString(R.string.共) + "2" + q.getString(R.string.件), t(bar, R.id.tv_number));
        assertEquals(1, ((RecyclerView) q.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(q.getString(R.string.点击添加收货地址), text(q, R.id.tv_add));
        // With no address on the account yet, paying is refused by toast and the screen stays
        // open.
        click(q, R.id.tv_ljzf);
        assertEquals("请添加地址", toast());
        address();
        click(q, R.id.fl_dz);
        ActivityWDDZ w = next(q, ActivityWDDZ.class);
        RecyclerView list = w.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        picked(q, w);
        // The shown address is the city then the street, joined without a separator.
        assertEquals("北京市朝阳区建国路1号", text(q, R.id.tv_dddz));
        click(q, R.id.tv_ljzf);
        assertEquals("￥90.00", pay("支付未完成"));
    }

    @Test
    public void ordersAreListedByStateAndOpen() {
        loggedIn();
        // One order stays unpaid and one is paid, so the unpaid tab and tab 4 each hold exactly
        // one row.
        order();
        settle(order());
        ActivityWDDD w = start(ActivityWDDD.class, new Intent().putExtra("type", 1));
        waitFor(() -> page(w, 1).getAdapter().getItemCount() == 1);
        assertEquals("待付款", t(row(page(w, 1), 0), R.id.tv_ddzt));
        w.<TabLayout>findViewById(R.id.tab_layout).getTabAt(4).select();
        waitFor(() -> page(w, 4).getAdapter().getItemCount() == 1);
        View r = row(page(w, 4), 0);
        assertEquals("待收货", t(r, R.id.tv_ddzt));
        assertEquals("共2件  ￥90.00", t(r, R.id.tv_money));
        click(r);
        ActivityDDXQ d = next(w, ActivityDDXQ.class);
        waitFor(() -> text(d, R.id.tv_ddzt).equals("待收货"));
    }

    @Test
    public void detailOffersWhatTheStateAllows() {
        loggedIn();
        String a = order(), b = order();
        ActivityDDXQ d = detail(a, "待付款");
        assertEquals(d.getString(R.string.取消订单), text(d, R.id.tv_dd));
        assertEquals(d.getString(R.string.立即付款), text(d, R.id.tv_dd2));
        Billing.paid = true;
        try {
            click(d, R.id.tv_dd2);
            pay("支付成功");
        } finally {
            Billing.paid = false;
        }
        // Once paid, only confirm receipt is offered; confirming finishes the screen, and the
        // reopened one shows 已完成 with delete on the left.
        d = detail(a, "待收货");
        assertEquals(View.GONE, d.findViewById(R.id.tv_dd).getVisibility());
        assertEquals(d.getString(R.string.确认收货), text(d, R.id.tv_dd2));
        click(d, R.id.tv_dd2);
        waitFor(d::isFinishing);
        d = detail(a, "已完成");
        assertEquals(View.GONE, d.findViewById(R.id.tv_dd2).getVisibility());
        click(d, R.id.tv_dd);
        waitFor(d::isFinishing);
        start(ActivityDDXQ.class, new Intent().putExtra("order_id", a));
        // After deletion the id no longer resolves, so the screen toasts instead of showing a
        // state.
        waitFor(() -> "订单不存在".equals(toast()));
        d = detail(b, "待付款");
        click(d, R.id.tv_dd);
        waitFor(d::isFinishing);
        d = detail(b, "已取消");
        assertEquals(d.getString(R.string.删除订单), text(d, R.id.tv_dd));
    }

    @Test
    public void evaluationIsWrittenForReceivedGoods() {
        loggedIn();
        String id = order();
        settle(id);
        // Marking the paid order received through the backend is what puts it in the evaluation
        // list with a 去评价 button.
        api("/index/order/succorder", token(), "order_id", id);
        ActivityWDPJ w = start(ActivityWDPJ.class);
        RecyclerView list = w.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("去评价", t(row(list, 0), R.id.tv_pj));
        click(row(list, 0).findViewById(R.id.tv_pj));
        ActivitySPPJ s = next(w, ActivitySPPJ.class);
        waitFor(() -> text(s, R.id.tv_title).equals("车载手机支架"));
        // The score is checked before the text: first the missing rating is refused, then, with 4
        // stars set, the missing content.
        click(s, R.id.tv_submit);
        assertEquals("请选择评分", toast());
        s.<RatingBar>findViewById(R.id.ratingBar).setRating(4);
        click(s, R.id.tv_submit);
        assertEquals("请输入评价内容", toast());
        type(s, R.id.et_content, "很好用");
        click(s, R.id.tv_submit);
        waitFor(() -> "评价成功".equals(toast()) && s.isFinishing());
        ActivityWDPJ again = start(ActivityWDPJ.class);
        RecyclerView l2 = again.findViewById(R.id.recyclerview);
        waitFor(() -> l2.getAdapter().getItemCount() == 1);
        assertEquals("很好用", t(row(l2, 0), R.id.tv_content));
    }
}
