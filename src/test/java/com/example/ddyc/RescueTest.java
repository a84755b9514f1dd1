/*
 * Tests the road-rescue screen with a faked device position and geocoder: a shadow makes every
 * Geocoder return the single Address held in Geo.at, and rescue() grants location permission, sets
 * the last GPS fix and opens the screen from the sixth home tile. From there the tests pick places
 * through the search screen, check route pricing for a tow and the fixed prices of the other
 * services, and fill the order form.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ddyc.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Road rescue. */
@Config(shadows = RescueTest.Geo.class)
public class RescueTest extends AppTestBase {

    /** Robolectric's ShadowGeocoder answers per instance; MapUtils makes its own, so every Geocoder answers this. */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Set by rescue() before the screen opens; every reverse lookup returns this one address
         * whatever the coordinates.
         */
        static Address at;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) { return Collections.singletonList(at); }
    }

    private static ActivityDLJY rescue() {
        loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.908);
        l.setLongitude(116.47);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("北京市");
        a.setLocality("北京市");
        a.setSubLocality("朝阳区");
        a.setThoroughfare("建国路");
        a.setSubThoroughfare("88号");
        a.setFeatureName("国贸");
        Geo.at = a;
        MainActivity main = start(MainActivity.class);
        click(row(main.findViewById(R.id.rl_gj), 5));
        ActivityDLJY d = next(main, ActivityDLJY.class);
        waitFor(() -> text(d, R.id.tv_price).equals("搭电50.00元/次"));
        // The location label joins admin area, locality, sub-locality, thoroughfare,
        // sub-thoroughfare and feature name in that order, hence the doubled 北京市.
        assertEquals("北京市北京市朝阳区建国路88号国贸", text(d, R.id.et_jydz));
        assertEquals("救援位置", text(d, R.id.tv_name));
        return d;
    }

    /** Picks the place found by typing kw, at row i of the search screen opened from d. */
    private static void place(ActivityDLJY d, String kw, int i) {
        ActivityPoiSearch poi = next(d, ActivityPoiSearch.class);
        type(poi, R.id.et_search, kw);
        RecyclerView list = poi.findViewById(R.id.recyclerview);
        // Waits for exactly i + 1 results, so the keyword must yield that many: one for 天安门, four
        // for 北京西站 when row 3 is picked.
        waitFor(() -> list.getAdapter().getItemCount() == i + 1);
        click(row(list, i));
        picked(d, poi);
    }

    @Test
    public void towIsPricedByRouteAndOrdered() {
        ActivityDLJY d = rescue();
        click(d, R.id.ll_jywz);
        place(d, "天安门", 0);
        assertEquals("北京市东城区东长安街", text(d, R.id.et_jydz));
        click(d, R.id.fl_tc);
        click(d, R.id.tv_submit);
        assertEquals("请选择拖车目的地", toast());
        click(d, R.id.ll_end_jywz);
        place(d, "北京西站", 3);
        assertEquals("北京市丰台区莲花池东路118号", text(d, R.id.et_end_address));
        waitFor(() -> text(d, R.id.tv_price_jl).endsWith("km)") && !text(d, R.id.tv_price_jl).startsWith("￥0"));
        // For a label shaped like ￥166.00(约6.6km), splitting on ￥, (, 约 and k gives "", "166.00",
        // "", "6.6", "m)", so p[1] is the fare and p[3] the distance.
        String[] p = text(d, R.id.tv_price_jl).split("[￥(约k]");
        assertEquals("the route starts at the picked 救援位置, not the device", "6.6", p[3]);
        // The fare is 100 plus 10 per km: 6.6 km gives 100 + 66 = 166.00, formatted to two
        // decimals.
        assertEquals(String.format("%.2f", 100 + 10 * Double.parseDouble(p[3])), p[1]);
        click(d, R.id.tv_submit);
        ActivityQRDD3 q = next(d, ActivityQRDD3.class);
        assertEquals("拖车", text(q, R.id.tv_state));
        assertEquals("北京市丰台区莲花池东路118号", text(q, R.id.et_end_address));
        assertEquals("实付￥" + p[1] + "提交订单", text(q, R.id.tv_ljzf));
        assertEquals("￥" + p[1], fill(q, false));
    }

    @Test
    public void withoutNetworkTabsWaitAndAnUnpricedTowIsNotSubmitted() {
        ActivityDLJY d = rescue();
        click(d, R.id.fl_tc);
        network(DOWN);
        // With the network down the destination is picked but never priced, so submit is refused
        // as if none were chosen and no activity is started.
        click(d, R.id.ll_end_jywz);
        place(d, "北京西站", 3);
        idle(1000);
        click(d, R.id.tv_submit);
        assertEquals("请选择拖车目的地", toast());
        assertNull(shadowOf(d).getNextStartedActivity());
        ActivityDLJY e = start(ActivityDLJY.class);
        // The loop has no assertion; it passes as long as switching services on a fresh screen
        // without network raises nothing.
        for (int id : new int[]{R.id.fl_tc, R.id.fl_ht, R.id.fl_dd}) click(e, id);
    }

    /** Fills the order form (checking each gap is refused, and the agreement, when asked); returns the amount paid. */
    private static String fill(ActivityQRDD3 q, boolean refusals) {
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_cjxh, R.id.et_cphm};
        String[] msgs = {"请输入救援联系人", "请输入手机号", "请输入车辆型号", "请输入车牌号"};
        for (int i = 0; i < 4; i++) {
            if (refusals) {
                click(q, R.id.tv_ljzf);
                assertEquals(msgs[i], toast());
            }
            // The i-th word of the split gives each field its value: 张三, 13800000000, 朗逸, 京A12345;
            // with refusals on, each missing field is rejected before it is typed.
            type(q, ids[i], "张三 13800000000 朗逸 京A12345".split(" ")[i]);
        }
        if (refusals) {
            // The agreement box starts ticked: one click unticks it to provoke the refusal, and
            // the second restores it before the real submit.
            click(q, R.id.checkbox);
            click(q, R.id.tv_ljzf);
            assertEquals("请阅读并同意救援服务协议", toast());
            click(q, R.id.checkbox);
        }
        click(q, R.id.tv_ljzf);
        return pay("支付未完成");
    }

    @Test
    public void fixedPriceOffersOrderAtTheUsersPlaceAndGapsAreRefused() {
        ActivityDLJY d = rescue();
        click(d, R.id.fl_ht);
        assertEquals("换胎80.00元/次", text(d, R.id.tv_price));
        click(d, R.id.fl_dd);
        click(d, R.id.tv_next);
        ActivityQRDD3 q = next(d, ActivityQRDD3.class);
        assertEquals("搭电", text(q, R.id.tv_state));
        // The confirm screen splits the geocoded address: the area parts go to tv_name, and the
        // street, number and feature name go to tv_dddz.
        assertEquals("北京市北京市朝阳区", text(q, R.id.tv_name));
        assertEquals("建国路88号国贸", text(q, R.id.tv_dddz));
        assertEquals("￥50.00", fill(q, true));
    }
}
