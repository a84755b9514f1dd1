/*
 * Covers the shopping screens: home tiles and paged goods, search with history, goods detail with
 * its spec dialog, evaluations, favourites, coupons and both cart views. Backend calls seed likes,
 * carts, orders and evaluations before the screens open. Helpers reach into the UI: row scrolls a
 * list so a holder exists, opened names the next started activity with its type extra, pull fires
 * the refresh listener directly, and hosted puts a fragment into a bare activity. Paging is
 * checked by failing a page load with the network down, restoring it and retrying.
 */
package com.example.ddyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ddyc.activity.ActivityGWC;
import com.example.ddyc.activity.ActivityPJLB;
import com.example.ddyc.activity.ActivityQRDD;
import com.example.ddyc.activity.ActivitySPXQ;
import com.example.ddyc.activity.ActivitySearch;
import com.example.ddyc.activity.ActivityWDZJ;
import com.example.ddyc.activity.MainActivity;
import com.example.ddyc.bean.ApiPJLB;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.bean.ApiXZLB;
import com.example.ddyc.fragment.FragmentPBL;
import com.example.ddyc.fragment.FragmentSP;
import com.example.ddyc.fragment.FragmentYHJ;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

import backend.Billing;
import cc.shinichi.library.view.ImagePreviewActivity;

/** Home, search, goods detail, favourites, cart, coupons, shop goods. */
public class ShopTest extends AppTestBase {

    /**
     * Scrolls first because findViewHolderForAdapterPosition only finds holders that are laid out,
     * and the short idle lets layout run; without it an off-screen position gives a null holder.
     */
    static View row(View root, int id, int i) {
        RecyclerView rv = root.findViewById(id);
        rv.scrollToPosition(i);
        idle(50);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Fragments come back in the order the manager holds them; the tests treat 0 as home, 1 as
     * favourites and 2 as cart.
     */
    static Fragment tab(MainActivity m, int i) { return m.getSupportFragmentManager().getFragments().get(i); }

    /**
     * Strips the package from the started class name and appends its int extra type, defaulting to
     * 0, so a tile started with type 1 reads ActivityCPLB1.
     */
    static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + i.getIntExtra("type", 0);
    }

    static void pull(View root) throws Exception { pull((SwipeRefreshLayout) root.findViewById(R.id.swipeLayout)); }

    /**
     * setRefreshing(true) only shows the spinner and does not notify the listener, so the private
     * mListener field is read by reflection and its onRefresh called directly, as a swipe would;
     * the idle then lets the reload finish.
     */
    static void pull(SwipeRefreshLayout s) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        s.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
        idle(1100);
    }

    static View hosted(Fragment f) {
        return host(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), f).getView();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void homeShowsCityTilesBannerAndPagedGoods() throws Exception {
        loggedIn();
        PreferencesManager.getInstance().putString(Cofig.CITY, "北京市");
        MainActivity m = start(MainActivity.class);
        View sy = tab(m, 0).getView();
        assertEquals("北京市", text(sy, R.id.tv_city));
        // Tile 4 opens no activity but switches to the favourites tab, which the check after the
        // loop confirms, so its entry is left empty and skipped.
        String[] tiles = {"ActivityCPLB1", "ActivityCPLB2", "ActivityCWZ0", "ActivityCBX0", "", "ActivityDLJY0"};
        for (int i = 0; i < 6; i++) {
            click(row(sy, R.id.rl_gj, i));
            if (i != 4) assertEquals(tiles[i], opened(m));
        }
        int[] icons = {R.mipmap.icon_qcwxby, R.mipmap.icon_qcxd, R.mipmap.icon_cwz, R.mipmap.icon_cbx, R.mipmap.icon_qcyp, R.mipmap.icon_dljy};
        for (int i = 0; i < 6; i++) assertEquals(icons[i], ((ApiXZLB) items(sy, R.id.rl_gj).get(i)).getImg());
        assertTrue(((RadioButton) m.findViewById(R.id.rb_xh)).isChecked() && tab(m, 0).isHidden() && !tab(m, 1).isHidden());
        click(m, R.id.rb_sy);
        // Going back to home loads the first goods page of 10.
        waitFor(() -> items(sy, R.id.recyclerview).size() == 10);
        assertEquals(3, ((Banner) sy.findViewById(R.id.banner)).getRealCount());
        // Scrolling to position 10 with the network down makes the next page load fail; after the
        // network is restored, retry asks again and the list grows to 18, ending with the 没有更多数据
        // footer.
        network(DOWN);
        row(sy, R.id.recyclerview, 10);
        idle(600);
        network(null);
        retry(sy.findViewById(R.id.recyclerview));
        waitFor(() -> items(sy, R.id.recyclerview).size() == 18);
        assertEquals("没有更多数据", ((TextView) row(sy, R.id.recyclerview, 18)).getText().toString());
        // Pull-to-refresh drops the extra pages and reloads only the first 10.
        pull(sy);
        waitFor(() -> items(sy, R.id.recyclerview).size() == 10);
        click(row(sy, R.id.recyclerview, 0));
        ActivitySPXQ d = next(m, ActivitySPXQ.class);
        waitFor(() -> text(d, R.id.tv_title).equals("车载手机支架"));
    }

    @Test
    public void searchPagesAndANewWordOrLabelStartsAgain() {
        loggedIn();
        ActivitySearch s = start(ActivitySearch.class);
        View root = s.getWindow().getDecorView();
        type(s, R.id.et_search, "车");
        waitFor(() -> items(root, R.id.recyclerview).size() == 10);
        network(DOWN);
        row(root, R.id.recyclerview, 10);
        idle(600);
        network(null);
        retry(s.findViewById(R.id.recyclerview));
        // The page fetched after the retry adds one item, giving 11 for 车.
        waitFor(() -> items(root, R.id.recyclerview).size() == 11);
        // A new word restarts paging: 香水 gives its single result, and going back to 车 starts again
        // at 10 rather than keeping 11.
        type(s, R.id.et_search, "香水");
        waitFor(() -> items(root, R.id.recyclerview).size() == 1);
        assertEquals("汽车香水", ((ApiSPLB) items(root, R.id.recyclerview).get(0)).getName());
        type(s, R.id.et_search, "车");
        waitFor(() -> items(root, R.id.recyclerview).size() == 10);
        row(root, R.id.recyclerview, 10);
        waitFor(() -> items(root, R.id.recyclerview).size() == 11);
        type(s, R.id.et_search, "");
        // Clearing the box shows the history panel, where 车, typed twice, appears only once, ahead
        // of 香水.
        waitFor(() -> items(root, R.id.rv_ssls).equals(Arrays.asList("车", "香水")));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_ssjm).getVisibility());
        click(row(root, R.id.rv_ssls, 1));
        waitFor(() -> items(root, R.id.recyclerview).size() == 1);
        assertEquals(View.GONE, s.findViewById(R.id.ll_ssjm).getVisibility());
    }

    @Test
    public void goodsDetailPreviewSpecCartBuyAndEvaluations() {
        // The evaluation text includes the phone so it is unique to this run; it is created by
        // buying goods 3, paying, confirming receipt and evaluating through the backend.
        String phone = loggedIn(), t = token(), said = "好用" + phone;
        api("/index/user/addreadd", t, "name", "张三", "mobile", phone, "city", "北京", "addre", "建国路1号");
        String aid = api("/index/user/addrelist", t).getJSONArray("data").getJSONObject(0).getString("addre_id");
        String oid = api("/index/cart/suborderthree", t, "addre_id", aid, "types", "2", "ids", "3", "desc_id", "1", "number", "1")
                .getJSONObject("data").getString("order_id");
        Billing.paid = true;
        try {
            api("/index/order/pay", t, "order_id", oid);
        } finally {
            Billing.paid = false;
        }
        api("/index/order/succorder", t, "order_id", oid);
        String eid = api("/index/order/myeval", t, "page", "1").getJSONArray("data").getJSONObject(0).getString("eval_id");
        api("/index/order/addeval", t, "eval_id", eid, "score", "5", "evalinfo", said);

        ActivitySPXQ d = start(ActivitySPXQ.class, new Intent().putExtra("goods_id", "3"));
        waitFor(() -> text(d, R.id.tv_content).equals(said));
        assertEquals("￥129.00", text(d, R.id.tv_price));
        ViewPager2 vp = ((Banner) d.findViewById(R.id.banner)).getViewPager2();
        // Clicks the banner page currently shown; the preview receives all 4 goods images.
        click(((RecyclerView) vp.getChildAt(0)).getLayoutManager().findViewByPosition(vp.getCurrentItem()));
        assertEquals(4, next(d, ImagePreviewActivity.class).getIntent().getStringArrayListExtra("images").size());

        click(d, R.id.ll_yx);
        View dlg = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dlg.findViewById(R.id.tv_sure));
        assertEquals("请选择规格", toast());
        // The spec tag is found by view id 2 inside the dialog; choosing it sets the dialog price
        // to ￥189.00.
        click(dlg.findViewById(2));
        assertEquals("￥189.00", text(dlg, R.id.tv_price));
        // One plus brings the quantity to 2, and confirming writes the spec and count to the
        // detail page and closes the dialog.
        click(dlg.findViewById(R.id.tv_jia));
        click(dlg.findViewById(R.id.tv_sure));
        assertEquals("无线款 x2", text(d, R.id.tv_yx));
        assertFalse(dlg.isShown());
        click(d, R.id.tv_jrgwc);
        // The same dialog serves the cart and buy buttons; with the spec kept, confirming adds to
        // the cart without asking again.
        click(dlg.findViewById(R.id.tv_sure));
        waitFor(() -> "加入购物车成功".equals(toast()) && !dlg.isShown());
        click(d, R.id.tv_ljgm);
        click(dlg.findViewById(R.id.tv_sure));
        Intent q = next(d, ActivityQRDD.class).getIntent();
        // Buy now passes types 2, goods id 3, quantity 2 and desc id 2 to the confirm screen, each
        // as a string extra.
        assertEquals("2 3 2 2", q.getStringExtra("types") + " " + q.getStringExtra("ids") + " " + q.getStringExtra("num") + " " + q.getStringExtra("desc_id"));

        click(d, R.id.tv_ckqb);
        ActivityPJLB p = next(d, ActivityPJLB.class);
        View root = p.getWindow().getDecorView();
        waitFor(() -> !items(root, R.id.recyclerview).isEmpty());
        assertEquals(said, ((ApiPJLB.DatasBean) items(root, R.id.recyclerview).get(0)).getEvalinfo());
        TagFlowLayout tags = p.findViewById(R.id.flowlayout);
        // The seeded evaluation has no picture, so the with-pictures tag counts 0.
        assertEquals("有图(0)", ((TextView) ((ViewGroup) tags.getChildAt(1)).getChildAt(0)).getText().toString());
        click(tags.getChildAt(1));
        waitFor(() -> items(root, R.id.recyclerview).isEmpty());
        assertTrue("有图 stays ticked", ((android.widget.Checkable) tags.getChildAt(1)).isChecked());
        // Tapping the ticked tag again keeps it ticked and the filter on; only tag 0 brings the
        // full list back.
        click(tags.getChildAt(1));
        idle(1000);
        assertTrue("有图 again still lists only evaluations with pictures", items(root, R.id.recyclerview).isEmpty());
        click(((TagFlowLayout) p.findViewById(R.id.flowlayout)).getChildAt(0));
        waitFor(() -> !items(root, R.id.recyclerview).isEmpty());
    }

    @Test
    public void shopGoodsPartListsShopGoodsAndOpensOne() {
        View v = hosted(FragmentPBL.newInstance("1", "2"));
        // Runs without logging in; the shop fragment lists 6 goods.
        waitFor(() -> items(v, R.id.recyclerview).size() == 6);
        click(row(v, R.id.recyclerview, 0));
        ActivitySPXQ d = next((Activity) v.getContext(), ActivitySPXQ.class);
        waitFor(() -> text(d, R.id.tv_title).equals("车载吸尘器"));
    }

    @Test
    public void couponsPartListsByTypeRefreshesAndEndsPaging() throws Exception {
        loggedIn();
        View v = hosted(FragmentYHJ.newInstance("1"));
        waitFor(() -> items(v, R.id.recyclerview).size() == 2);
        assertEquals("洗车立减券", text(row(v, R.id.recyclerview, 0), R.id.tv_name));
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // A refresh must leave the same 2 coupons rather than appending a second copy of them.
        pull(v);
        waitFor(() -> !((SwipeRefreshLayout) v.findViewById(R.id.swipeLayout)).isRefreshing());
        assertEquals(2, items(v, R.id.recyclerview).size());
        View used = hosted(FragmentYHJ.newInstance("2"));
        waitFor(() -> !((SwipeRefreshLayout) used.findViewById(R.id.swipeLayout)).isRefreshing());
        assertTrue(items(used, R.id.recyclerview).isEmpty());
    }

    @Test
    public void favouritesFilterRemoveShopsFootprintsAndCart() {
        loggedIn();
        String t = token();
        // Seeds liked goods 1 and 3, liked shop 2 and a view of goods 4, which the footprint
        // screen lists.
        api("/index/indexs/likeuser", t, "types", "1", "ids", "1,3", "islike", "1");
        api("/index/indexs/likeuser", t, "types", "2", "ids", "2", "islike", "1");
        api("/index/indexs/goodsinfoto", t, "goods_id", "4");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.rb_xh);
        View xh = tab(m, 1).getView(), sp = tab(m, 1).getChildFragmentManager().getFragments().get(0).getView();
        waitFor(() -> items(sp, R.id.recyclerview).size() == 2);
        // Typing filters the liked goods: 吸尘 leaves one, and clearing the box restores both.
        type(xh, R.id.et_ss, "吸尘");
        waitFor(() -> items(sp, R.id.recyclerview).size() == 1);
        type(xh, R.id.et_ss, "");
        waitFor(() -> items(sp, R.id.recyclerview).size() == 2);
        click(row(sp, R.id.recyclerview, 0).findViewById(R.id.delete));
        waitFor(() -> items(sp, R.id.recyclerview).size() == 1);
        assertEquals("车载手机支架", text(row(sp, R.id.recyclerview, 0), R.id.tv_title));
        click(xh.findViewById(R.id.rb_xp));
        View dp = tab(m, 1).getChildFragmentManager().getFragments().get(1).getView();
        waitFor(() -> items(dp, R.id.recyclerview).size() == 1);
        assertEquals("途安汽车养护（海淀店）", text(row(dp, R.id.recyclerview, 0), R.id.tv_title));
        click(sp.findViewById(R.id.tv_wdzj));
        ActivityWDZJ z = next(m, ActivityWDZJ.class);
        waitFor(() -> items(z.getWindow().getDecorView(), R.id.recyclerview).size() == 1);
        click(xh.findViewById(R.id.iv_gwc));
        next(m, ActivityGWC.class);
    }

    @Test
    public void favouritesComeBackOnResumeWithoutRepeats() {
        loggedIn();
        // 21 goods ids are liked, one more than a page of 20, so the second page holds a single
        // item.
        api("/index/indexs/likeuser", token(), "types", "1", "ids", "1,2,3,4,5,6,7,21,22,23,24,25,26,27,28,29,30,31,11,12,13", "islike", "1");
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        View sp = host(c.get(), new FragmentSP()).getView();
        waitFor(() -> items(sp, R.id.recyclerview).size() == 20);
        row(sp, R.id.recyclerview, 20);
        waitFor(() -> items(sp, R.id.recyclerview).size() == 21);
        // Pausing and resuming reloads the list; it must stay at 21 instead of appending the
        // reloaded items.
        c.pause().resume();
        idle(1000);
        assertEquals(21, items(sp, R.id.recyclerview).size());
    }

    /**
     * Takes triples of goods id, desc id and quantity, so the argument count must be a multiple of
     * 3.
     */
    static void cart(String... goodsDescNum) {
        for (int i = 0; i < goodsDescNum.length; i += 3)
            api("/index/cart/addcart", token(), "goods_id", goodsDescNum[i], "desc_id", goodsDescNum[i + 1], "number", goodsDescNum[i + 2]);
    }

    @Test
    public void cartTabTicksTotalsStepsDeletesAndChecksOut() {
        loggedIn();
        cart("2", "1", "1", "2", "2", "2", "24", "1", "1");
        // The ids of rows 1 and 2 are read before the screen opens; they are what checkout sends
        // once row 0 is deleted.
        String ids = api("/index/cart/cartlist", token()).getJSONArray("data").getJSONObject(1).getString("cart_id") + ","
                + api("/index/cart/cartlist", token()).getJSONArray("data").getJSONObject(2).getString("cart_id");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.rb_gwc);
        View c = tab(m, 2).getView(), bar = c.findViewById(R.id.ll);
        waitFor(() -> items(c, R.id.recyclerView).size() == 3);
        click(row(c, R.id.recyclerView, 1).findViewById(R.id.fl_checkbox));
        // Ticking row 1 alone totals 59.8, its 2 units at 29.9; select all adds row 0 at 35.0 and
        // row 2 at 29.9 for 124.7.
        assertEquals("合计：￥59.8", text(bar, R.id.tv_price));
        click(bar.findViewById(R.id.all_checkBox));
        assertEquals("合计：￥124.7", text(bar, R.id.tv_price));
        // One more of row 2 adds 29.9 for 154.6, and one fewer returns to 124.7.
        click(row(c, R.id.recyclerView, 2).findViewById(R.id.increase_goods_Num));
        waitFor(() -> text(bar, R.id.tv_price).equals("合计：￥154.6"));
        click(row(c, R.id.recyclerView, 2).findViewById(R.id.reduce_goodsNum));
        waitFor(() -> text(bar, R.id.tv_price).equals("合计：￥124.7"));
        click(row(c, R.id.recyclerView, 0).findViewById(R.id.tv_delete));
        // Deleting row 0 removes its 35.0, leaving 89.7.
        waitFor(() -> text(bar, R.id.tv_price).equals("合计：￥89.7") && items(c, R.id.recyclerView).size() == 2);
        click(bar.findViewById(R.id.tv_js));
        Intent q = next(m, ActivityQRDD.class).getIntent();
        assertEquals("1 " + ids, q.getStringExtra("types") + " " + q.getStringExtra("ids"));
        // The title's right button toggles edit mode, where the bar's delete removes ticked rows;
        // afterwards the backend cart holds one item and the total is 0.0.
        click(((RxTitle) c.findViewById(R.id.rx_title)).getTvRight());
        click(row(c, R.id.recyclerView, 0).findViewById(R.id.fl_checkbox));
        click(bar.findViewById(R.id.tv_delete));
        waitFor(() -> items(c, R.id.recyclerView).size() == 1);
        assertEquals(1, api("/index/cart/cartlist", token()).getJSONArray("data").size());
        assertEquals("合计：￥0.0", text(bar, R.id.tv_price));
    }

    @Test
    public void cartScreenRefusesEmptySelectionTotalsStepsAndChecksOut() throws Exception {
        loggedIn();
        cart("2", "1", "1", "2", "2", "2", "24", "1", "1");
        ActivityGWC g = start(ActivityGWC.class);
        View root = g.getWindow().getDecorView(), bar = g.findViewById(R.id.ll);
        waitFor(() -> items(root, R.id.recyclerView).size() == 3);
        click(bar.findViewById(R.id.tv_js));
        assertEquals("请选择商品", toast());
        // This screen suffixes 金币 to the total, unlike the cart tab.
        click(((RxTitle) g.findViewById(R.id.rx_title)).getTvRight());
        click(bar.findViewById(R.id.tv_delete));
        assertEquals("请选择需要删除的商品", toast());
        click(((RxTitle) g.findViewById(R.id.rx_title)).getTvRight());
        click(bar.findViewById(R.id.all_checkBox));
        assertEquals("合计：￥124.7金币", text(bar, R.id.tv_price));
        // Reducing row 1 from 2 to 1 takes 29.9 off, and the backend cart then shows number 1 for
        // it.
        click(row(root, R.id.recyclerView, 1).findViewById(R.id.reduce_goodsNum));
        waitFor(() -> text(bar, R.id.tv_price).equals("合计：￥94.8金币"));
        assertEquals("1", api("/index/cart/cartlist", token()).getJSONArray("data").getJSONObject(1).getString("number"));
        click(bar.findViewById(R.id.tv_js));
        ActivityQRDD q = next(g, ActivityQRDD.class);
        assertEquals("1", q.getIntent().getStringExtra("types"));
        waitFor(() -> ((RecyclerView) q.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 3);
        StringBuilder ids = new StringBuilder();
        // Empties the backend cart directly, so the refresh must clear the list.
        for (Object c : api("/index/cart/cartlist", token()).getJSONArray("data")) ids.append(((com.alibaba.fastjson.JSONObject) c).getString("cart_id")).append(",");
        api("/index/cart/delcart", token(), "ids", ids.toString());
        pull((SwipeRefreshLayout) g.findViewById(R.id.swipeRefresh));
        waitFor(() -> items(root, R.id.recyclerView).isEmpty());
    }
}
