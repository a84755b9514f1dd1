/*
 * Checks the mine tab and the screens reached from it: the user header and order shortcuts,
 * profile editing with an avatar upload, the car list with paged service records, sharing, and
 * address management. Tests seed state straight through the backend API (a token, cars, paid
 * orders with Billing.paid switched on) and then drive the UI, reading results back through the
 * API or a picker's result intent. Several list screens have a pick mode chosen by extra "type" =
 * "1", where tapping a row finishes with RESULT_OK and the row's JSON in extra "json".
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.activity.*;
import com.example.ddyc.dialog.ShareDialog;
import com.example.ddyc.fragment.FragmentWD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import backend.Billing;

/** Mine, profile, my cars, share with gifts, addresses. */
public class MineTest extends AppTestBase {

    /**
     * Consumes the next started intent from the application-wide queue, so starts made from a
     * fragment are caught too; it asserts the class and returns the intent without starting it.
     */
    private static Intent opened(Class<?> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static RecyclerView list(Activity a) { return a.findViewById(R.id.recyclerview); }

    /** Taps the view showing text (or its nearest clickable parent) under root. */
    private static boolean tapText(View root, String text) {
        // Depth-first search for a TextView whose text equals text exactly; the first match stops
        // the walk.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Climbs from the matched view to the nearest clickable ancestor, since sheet items
            // are often clickable containers around a label.
            View v = root;
            while (!v.isClickable()) v = (View) v.getParent();
            click(v);
            return true;
        }
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tapText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void mineShowsUserAndOpensEveryEntry() {
        String phone = loggedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_wd);
        // The mine tab is a FragmentWD inside MainActivity; its view is taken from the fragment
        // manager after the tab is chosen.
        View wd = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentWD).findFirst().get().getView();
        // A fresh user's name is the prefix plus the phone's last four digits.
        waitFor(() -> ("用户" + phone.substring(7)).equals(text(wd, R.id.tv_name)));
        click(wd.findViewById(R.id.fl));
        opened(ActivityGRXX.class);
        // Six order shortcuts, all opening ActivityWDDD.
        int[] orders = {R.id.tv_qbdd, R.id.tv_dfk, R.id.tv_dsy, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_dpj};
        for (int i = 0; i < 6; i++) {
            click(wd.findViewById(orders[i]));
            Intent in = opened(ActivityWDDD.class);
            // For index 4 the extra is not checked; the started screen must instead show pager
            // page 4. The other shortcuts pass their index as "type".
            if (i == 4) assertEquals(4, ((ViewPager) start(ActivityWDDD.class, in).findViewById(R.id.slidingViewPager)).getCurrentItem());
            else assertEquals(i, in.getIntExtra("type", -1));
        }
        Class<?>[] entries = {ActivityWDYE.class, ActivityWDPJ.class, ActivityWDAC.class, ActivityFXYL.class,
                ActivityWDDZ.class, ActivityYJFK.class, ActivityLXKF.class, ActivitySetting.class};
        RecyclerView rv = wd.findViewById(R.id.recyclerview);
        for (int i = 0; i < 8; i++) {
            // List positions 1 to 8 map to entries 0 to 7; position 0 is not one of these entries.
            click(row(rv, i + 1));
            opened(entries[i]);
        }
    }

    @Test
    public void profileSavesNameSexAndUploadedAvatar() throws Exception {
        loggedIn();
        ActivityGRXX a = start(ActivityGRXX.class);
        // The profile loads from the backend; a fresh user shows 男 once it arrives.
        waitFor(() -> "男".equals(text(a, R.id.tv_sex)));
        type(a, R.id.et_name, "张三");
        type(a, R.id.et_nickname, "小张");
        click(a, R.id.fl_sex);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Gives the sheet time to lay out before its views are searched.
        idle(100);
        assertTrue(tapText(sheet.getWindow().getDecorView(), "女"));
        assertEquals("女", text(a, R.id.tv_sex));
        click(a, R.id.fl_head);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The avatar picker is started for a result with request code 188.
        assertEquals(188, pick.requestCode);
        File img = File.createTempFile("head", ".png");
        img.deleteOnExit();
        // Writes the decoded Base64 bytes to a temporary .png so the upload has a real file.
        Files.write(img.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        LocalMedia m = new LocalMedia();
        m.setPath(img.getPath());
        m.setCompressPath(img.getPath());
        // Feeds a picker result of one LocalMedia whose path and compressed path both point at
        // that file; the app uploads it on receipt.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        waitFor(() -> "上传成功".equals(toast()));
        click(a, R.id.tv_submit);
        waitFor(a::isFinishing);
        JSONObject u = api("/index/user/getuserinfo", token()).getJSONObject("data");
        // Choosing 女 is stored as sex "2".
        assertEquals("张三小张2", u.getString("username") + u.getString("nickname") + u.getString("sex"));
        assertTrue(u.getString("headimgurl").contains("/img/up"));
    }

    @Test
    public void myCarsListPagedRecordsAndPick() {
        String phone = loggedIn();
        api("/index/user/addcar", token(), "brand", "丰田", "model", "卡罗拉", "protime", "2021", "dis", "1.2T", "typeinfo", "豪华版");
        String car = api("/index/user/carlist", token()).getJSONArray("data").getJSONObject(0).getString("car_id");
        // Billing.paid lets the pay call succeed; the finally resets it so other tests see unpaid
        // orders.
        Billing.paid = true;
        try {
            // Eleven paid orders of goods 15 on this car give one full page of 10 records plus one
            // on page 2.
            for (int i = 0; i < 11; i++)
                api("/index/order/pay", token(), "order_sn", api("/index/cart/suborder", token(), "goods_id", "15", "mobile", phone, "car_id", car).getJSONObject("data").getString("order_sn"));
        } finally {
            Billing.paid = false;
        }
        ActivityWDAC ac = start(ActivityWDAC.class);
        click(ac, R.id.tv_add);
        next(ac, ActivityBDCLXX.class);
        RecyclerView rv = list(ac);
        // The seeded car is the only row.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("丰田 卡罗拉", text(row(rv, 0), R.id.tv_name));
        click(row(rv, 0));
        ActivityBYWXJLLB jl = next(ac, ActivityBYWXJLLB.class);
        View root = jl.getWindow().getDecorView();
        waitFor(() -> items(root, R.id.recyclerview).size() == 10);
        assertEquals("标准洗车￥30.00", text(row(list(jl), 0), R.id.tv_name) + text(row(list(jl), 0), R.id.tv_price));
        // Laying out position 10, the load-more footer, requests page 2.
        row(list(jl), 10);
        waitFor(() -> items(root, R.id.recyclerview).size() == 11);
        idle(1000);
        assertEquals("load-more asks for page 2", 11, items(root, R.id.recyclerview).size());
        // Pick mode: tapping a car returns it instead of opening its records.
        ActivityWDAC pick = start(ActivityWDAC.class, new Intent().putExtra("type", "1"));
        waitFor(() -> list(pick).getAdapter().getItemCount() == 1);
        click(row(list(pick), 0));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The returned JSON includes the car's car_id.
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("json").contains(car));
    }

    @Test
    public void shareNeedsLoginThenOffersWeChat() {
        ActivityFXYL a = start(ActivityFXYL.class);
        click(a, R.id.tv_share);
        // Without a token the share tap shows no dialog and then opens login.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        opened(ActivityLogin.class);
        loggedIn();
        ActivityFXYL b = start(ActivityFXYL.class);
        // The tap is repeated inside the wait until a dialog appears, since an early tap may show
        // none.
        waitFor(() -> {
            click(b, R.id.tv_share);
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShareDialog && d.isShowing());
        click(d.findViewById(R.id.tv_wx));
        assertFalse(d.isShowing());
        // Choosing that share target closes the dialog without opening a screen or closing this
        // one.
        assertNull(shadowOf(b).peekNextStartedActivity());
        assertFalse(b.isFinishing());
    }

    /**
     * Fills a complete address whose detail line is the street plus name, ticks default if asked,
     * saves, and expects the screen to close with toast msg.
     */
    private static void address(Activity xg, String name, boolean ticked, String msg) {
        type(xg, R.id.et_name, name);
        type(xg, R.id.et_phone, "13800000000");
        type(xg, R.id.tv_address, "北京市朝阳区");
        type(xg, R.id.et_xxdz, "建国路" + name);
        if (ticked) click(xg, R.id.checkbox);
        click(xg, R.id.tv_save);
        waitFor(xg::isFinishing);
        assertEquals(msg, toast());
    }

    /**
     * Opens the address list and checks each row as the name's first two characters plus the
     * default label, e.g. "李四默认" for the default and "张三" otherwise.
     */
    private static ActivityWDDZ addresses(Intent in, String... rows) {
        ActivityWDDZ a = start(ActivityWDDZ.class, in);
        RecyclerView rv = list(a);
        waitFor(() -> rv.getAdapter().getItemCount() == rows.length);
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], text(row(rv, i), R.id.tv_name).substring(0, 2) + text(row(rv, i), R.id.tv_default));
        return a;
    }

    @Test
    public void addressesAddEditDefaultDeleteAndPick() {
        loggedIn();
        ActivityWDDZ a = start(ActivityWDDZ.class);
        for (String name : new String[]{"张三", "李四"}) {
            click(a, R.id.tv_add);
            // Only 李四 is saved as the default.
            address(next(a, ActivityXGDZ.class), name, name.equals("李四"), "添加成功");
        }
        // After both saves, 李四 is listed first and is the default.
        a = addresses(new Intent(), "李四默认", "张三");
        click(row(list(a), 1));
        ActivityXGDZ edit = next(a, ActivityXGDZ.class);
        waitFor(() -> "建国路张三".equals(text(edit, R.id.et_xxdz)));
        // Saving 张三 with default ticked moves the default from 李四 to 张三.
        address(edit, "张三", true, "修改成功");
        a = addresses(new Intent(), "李四", "张三默认");
        // Row 0 is now 李四, which gets deleted.
        click(row(list(a), 0));
        ActivityXGDZ del = next(a, ActivityXGDZ.class);
        click(del, R.id.tv_delete);
        waitFor(del::isFinishing);
        assertEquals("删除成功", toast());
        // In pick mode only 张三 remains, as the default, and tapping it returns its JSON.
        ActivityWDDZ pick = addresses(new Intent().putExtra("type", "1"), "张三默认");
        click(row(list(pick), 0));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("json").contains("建国路张三"));
    }
}
