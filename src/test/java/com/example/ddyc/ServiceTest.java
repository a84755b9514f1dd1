/*
 * Walks one service purchase from the first home tile: category tabs, the service detail with its
 * store and evaluation lists, then the confirm screen, which needs a car and a phone. The car is
 * added through the backend while the screen is open and then picked from the car list, after
 * which payment shows the ￥198.00 price.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ddyc.activity.*;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Services. */
public class ServiceTest extends AppTestBase {

    @Test
    public void serviceFromCategoryTabIsOrderedWithPickedCar() {
        String phone = loggedIn();
        MainActivity main = start(MainActivity.class);
        click(row(main.findViewById(R.id.rl_gj), 0));
        ActivityCPLB cplb = next(main, ActivityCPLB.class);
        TabLayout tabs = cplb.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("保养", tabs.getTabAt(0).getText());
        RecyclerView list = page(cplb, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 0));
        ActivitySPXQ2 spxq = next(cplb, ActivitySPXQ2.class);
        waitFor(() -> text(spxq, R.id.tv_title).equals("小保养（机油+机滤）"));
        assertEquals("2家门店", text(spxq, R.id.tv_mds));
        click(spxq, R.id.fl_md);
        ActivityMDLB md = next(spxq, ActivityMDLB.class);
        RecyclerView stores = md.findViewById(R.id.recyclerview);
        waitFor(() -> stores.getAdapter().getItemCount() == 2);
        click(spxq, R.id.tv_ckqb);
        next(spxq, ActivityPJLB.class);
        click(spxq, R.id.tv_ljgm);
        ActivityQRDD2 qrdd = next(spxq, ActivityQRDD2.class);
        // The contact phone is prefilled with the number the test logged in with.
        waitFor(() -> text(qrdd, R.id.et_phone).equals(phone));
        assertEquals("点击添加爱车", text(qrdd, R.id.tv_add));
        assertEquals("￥198.00", text(qrdd, R.id.tv_money));
        click(qrdd, R.id.tv_ljzf);
        assertEquals("请添加爱车", toast());
        api("/index/user/addcar", token(), "brand", "大众", "model", "朗逸", "protime", "2018", "dis", "1.6L", "typeinfo", "自动");
        click(qrdd, R.id.fl_dz);
        ActivityWDAC cars = next(qrdd, ActivityWDAC.class);
        RecyclerView carList = cars.findViewById(R.id.recyclerview);
        waitFor(() -> carList.getAdapter().getItemCount() == 1);
        click(row(carList, 0));
        picked(qrdd, cars);
        // The picked car is summarised as production year, 年款, displacement and gearbox, taken
        // from the addcar fields.
        assertEquals("2018年款1.6L自动", text(qrdd, R.id.tv_dddz));
        // Clearing the phone makes submit refuse even with a car picked.
        type(qrdd, R.id.et_phone, "");
        click(qrdd, R.id.tv_ljzf);
        assertEquals("请填写手机号", toast());
        type(qrdd, R.id.et_phone, phone);
        click(qrdd, R.id.tv_ljzf);
        assertEquals("￥198.00", pay("支付未完成"));
    }
}
