/*
 * Runs an order screen over an AMap map with three service tabs: jump-start, towing and tire
 * change. On creation it reads the stored location from preferences to fill the rescue and start
 * addresses and place a marker, then fetches the three offers from the server. Each tab copies its
 * offer's goods_id into shared state, and the jump-start and tire-change tabs also copy their
 * fixed price into the json order object. The tow tab needs a destination: picking one starts a
 * driving route search, whose first path is drawn and whose distance the server prices, storing
 * price and sum_km. The type field records the current tab, so that late route and price replies
 * are dropped once another tab is selected, and submitting sends goods_id and the json text to
 * ActivityQRDD3.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.map.DrivingRouteOverlay;
import com.example.ddyc.map.util.ToastUtil;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.Arith;
import com.example.ddyc.tools.MapUtils;
import com.example.ddyc.tools.MarqueeTextView;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

//搭电救援
public class ActivityDLJY extends ActivityBase implements RouteSearch.OnRouteSearchListener {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.fl_dd)
    FrameLayout flDd;
    @BindView(R.id.fl_tc)
    FrameLayout flTc;
    @BindView(R.id.fl_ht)
    FrameLayout flHt;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_jl)
    TextView tvPriceJl;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_sfgz)
    TextView tvSfgz;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    /**
     * Map controller taken from the MapView in onCreate; every marker and route drawing goes
     * through it.
     */
    AMap aMap;
    @BindView(R.id.ll_jy)
    LinearLayout llJy;
    @BindView(R.id.et_jydz)
    MarqueeTextView etjydz;
    @BindView(R.id.ll_jywz)
    LinearLayout llJywz;
    @BindView(R.id.et_start_address)
    MarqueeTextView etStartAddress;
    @BindView(R.id.et_end_address)
    MarqueeTextView etEndAddress;
    /**
     * Each value in data is itself a JSON string, which is parsed again wherever price or goods_id
     * is read.
     */
    JSONObject data;
    @BindView(R.id.ll_start_jywz)
    LinearLayout llStartJywz;
    @BindView(R.id.ll_end_jywz)
    LinearLayout llEndJywz;

    /**
     * Stored location from preferences; init expects the address keys and numeric latitude and
     * longitude strings, since Double.valueOf throws NumberFormatException on anything else.
     */
    JSONObject jsonObject;
    private DriveRouteResult mDriveRouteResult;
    private DrivingRouteOverlay drivingRouteOverlay;
    /**
     * mStartPoint and mEndPoint feed the route search, while mStartLatLng places the marker; the
     * two location pickers set start point and marker together.
     */
    LatLng mStartLatLng;
    private LatLonPoint mEndPoint;
    private LatLonPoint mStartPoint;
    LatLng mEndLatLng;
    /**
     * Selected tab: 0 jump-start, 1 tow, 2 tire change. Each tab handler sets it first, and the
     * tow callbacks check it.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dljy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and the map setup below needs the bound MapView.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // AMap's MapView must get onCreate with the saved state before getMap is used; the
        // lifecycle methods below forward to it in the same way.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The location layer is on, but with showMyLocation false and the locate button disabled,
        // so no position dot or button is shown.
        aMap.setMyLocationEnabled(true);
        // getInfoWindow returns null, so AMap keeps its default frame and asks getInfoContents for
        // the body, which shows the marker title in custom_info_window.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(final Marker marker) {
                final View inflate = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);
                TextView textView = inflate.findViewById(R.id.tv_name);
                textView.setText(marker.getTitle());
                return inflate;
            }
        });
        // init reads the stored location right away; data() then starts the offer request, whose
        // reply arrives later.
        jsonObject = JSON.parseObject(PreferencesManager.getInstance().getString(Cofig.LOCATION));
        init();
        data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    private void init() {
        // The same full address fills the rescue field and the start field, while json splits it
        // into jy_city (province, city, district) and jy_addre (street, number, POI name).
        etjydz.setText(jsonObject.getString("province") + jsonObject.getString("city") + jsonObject.getString("district") + jsonObject.getString("street") + jsonObject.getString("streetNum") + jsonObject.getString("poiName"));
        etStartAddress.setText(jsonObject.getString("province") + jsonObject.getString("city") + jsonObject.getString("district") + jsonObject.getString("street") + jsonObject.getString("streetNum") + jsonObject.getString("poiName"));
        json.put("jy_city", jsonObject.getString("province") + jsonObject.getString("city") + jsonObject.getString("district"));
        json.put("jy_addre", jsonObject.getString("street") + jsonObject.getString("streetNum") + jsonObject.getString("poiName"));
        // The route start comes from the stored latitude and longitude, but the marker uses
        // MapUtils.getlatLng(), so the two can differ until a location is picked.
        mStartPoint = new LatLonPoint(Double.valueOf(jsonObject.getString("latitude")), Double.valueOf(jsonObject.getString("longitude")));
        mStartLatLng = MapUtils.getlatLng();
        marker(mStartLatLng);

    }

    private void marker(LatLng latLng) {
        // clear(true) keeps the my-location layer but removes other markers and any drawn route,
        // so choosing jump-start or tire change also erases a tow route.
        aMap.clear(true);
        MarkerOptions markerOptioncar = new MarkerOptions();
        markerOptioncar.position(latLng);
        markerOptioncar.title("救援位置");
        markerOptioncar.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_bjd)));
        // showInfoWindow opens the title bubble at once, through the adapter set in onCreate.
        aMap.addMarker(markerOptioncar).showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * Fetches the three service offers "one", "two" and "three". Until this succeeds, data is null
     * and goods_id stays empty, and the tabs below, which read data, do nothing.
     */
    private void data() {
        HttpHelper.obtain().post(mContext, HttpUrl.DLJY, null, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                data = JSON.parseObject(bean.getData());
                // Only offer "one" is applied here because the screen starts on the jump-start
                // tab, with type 0.
                String price = "搭电<font color='#ECA527' size='10'>" + JSON.parseObject(data.getString("one")).getString("price") + "</font>元/次";
                tvPrice.setText(Html.fromHtml(price));
                goods_id = JSON.parseObject(data.getString("one")).getString("goods_id");
                json.put("price", JSON.parseObject(data.getString("one")).getString("price"));
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * Follows the selected tab's offer.
     */
    String goods_id = "";
    /**
     * Order fields gathered across the screen: jy_city, jy_addre and price, plus jy_end_city,
     * jy_end_addre and sum_km for towing. ActivityQRDD3 receives them as one JSON string.
     */
    JSONObject json = new JSONObject();

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Callback for the route search started from the tow tab or from choosing a destination. Only
     * code 1000 counts as success, and only the first path is drawn and priced. A null or empty
     * path list leaves the price label as it was. A result that comes after another tab was chosen
     * is dropped.
     */
    @Override
    public void onDriveRouteSearched(final DriveRouteResult result, int errorCode) {
        // Checked before the error code, so a failed search made on another tab shows no toast
        // either. Example: picking a destination on the jump-start tab runs a search whose result
        // is dropped here, and choosing the tow tab later searches again.
        if (type != 1) return;
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    // Removing the previous overlay first keeps a single route on the map when a
                    // new destination is chosen.
                    if (drivingRouteOverlay != null) drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(false);
                    drivingRouteOverlay.setRouteWidth(50f);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                    // AMap gives the path length in metres. Arith.div receives it with 1000 and 1
                    // to give kilometres as text, so 12345 m becomes about "12.3", which sumtotal
                    // sends for pricing.
                    sumtotal(Arith.div(Double.valueOf(drivePath.getDistance()), 1000, 1) + "");

                } else if (result != null) {
                    result.getPaths();
                }
            }
        } else {
            // Any code other than 1000 goes to ToastUtil.showerror as the raw code.
            ToastUtil.showerror(getApplicationContext(), errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @OnClick({R.id.fl_dd, R.id.fl_ht, R.id.tv_next, R.id.ll_jywz, R.id.fl_tc, R.id.tv_submit, R.id.ll_start_jywz, R.id.ll_end_jywz})
    public void onViewClicked(View view) {
        // The offer tabs dereference data, so taps on them are ignored until the DLJY request has
        // filled it; the other buttons work at any time.
        if (data == null && (view.getId() == R.id.fl_dd || view.getId() == R.id.fl_tc || view.getId() == R.id.fl_ht)) return;
        switch (view.getId()) {
            // Submitting needs a chosen destination priced by sumtotal; tv_next opens the same
            // order page without that check.
            case R.id.tv_submit:
                if (mEndPoint != null && json.containsKey("sum_km")) {
                    Intent intent = new Intent(mContext, ActivityQRDD3.class);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("json", json.toJSONString());
                    startActivity(intent);
                } else {
                    RxToast.showToast("请选择拖车目的地");
                }
                break;
            case R.id.fl_dd:
                type = 0;
                // Re-centres on the rescue location and clears any tow route drawn earlier.
                marker(mStartLatLng);
                goods_id = JSON.parseObject(data.getString("one")).getString("goods_id");
                json.put("price", JSON.parseObject(data.getString("one")).getString("price"));
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                tvView1.setVisibility(View.VISIBLE);
                tvView2.setVisibility(View.GONE);
                tvView3.setVisibility(View.GONE);
                String price = "搭电<font color='#ECA527'>" + JSON.parseObject(data.getString("one")).getString("price") + "</font>元/次";
                tvPrice.setText(Html.fromHtml(price));
                break;
            // Towing is priced by distance, so the label resets to zero until a route result comes
            // back. A route is searched only once a destination exists. The json "price" changes
            // only when sumtotal succeeds, and sum_km is dropped until then.
            case R.id.fl_tc:  //拖车
                type = 1;
                json.remove("sum_km");
                goods_id = JSON.parseObject(data.getString("two")).getString("goods_id");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                tvView1.setVisibility(View.GONE);
                tvView2.setVisibility(View.VISIBLE);
                tvView3.setVisibility(View.GONE);
                String pricetc = "<font color='#ECA527'>￥0</font>(约0km)";
                tvPriceJl.setText(Html.fromHtml(pricetc));
                if (mEndPoint != null) {
                    // A fresh RouteSearch for each request, with this activity as listener, so the
                    // reply lands in onDriveRouteSearched.
                    RouteSearch mRouteSearch = new RouteSearch(mContext);
                    mRouteSearch.setRouteSearchListener(this);
                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mStartPoint, mEndPoint);
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                            RouteSearch.DrivingDefault, null,
                            null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                    mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                }
                break;
            case R.id.fl_ht:
                type = 2;
                // The fixed price of offer "three" replaces any distance price the tow tab left in
                // json, while a sum_km already set stays in json.
                json.put("price", JSON.parseObject(data.getString("three")).getString("price"));
                marker(mStartLatLng);
                goods_id = JSON.parseObject(data.getString("three")).getString("goods_id");
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                tvView1.setVisibility(View.GONE);
                tvView2.setVisibility(View.GONE);
                tvView3.setVisibility(View.VISIBLE);
                String pricejhq = "换胎<font color='#ECA527' size='10'>" + JSON.parseObject(data.getString("three")).getString("price") + "</font>元/次";
                tvPrice.setText(Html.fromHtml(pricejhq));
                break;
            case R.id.tv_next:
                // The same extras as tv_submit: goods_id and the whole json as text.
                Intent intent = new Intent(mContext, ActivityQRDD3.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("json", json.toJSONString());
                startActivity(intent);
                break;
            case R.id.ll_jywz://救援位置
                startActivityForResult(ActivityPoiSearch.class, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable final  Intent data) {
                        // Only RESULT_CODE_INPUTTIPS is handled; any other result leaves every
                        // field unchanged.
                        if (resultCode == ActivityPoiSearch.RESULT_CODE_INPUTTIPS) {
                            // Here data is the returned Intent, which hides the offers field of
                            // the same name.
                            Tip tip = data.getParcelableExtra("tip");//获取poi返回的内容
                            // The picked tip replaces both address fields, the json address keys,
                            // the route start and the marker.
                            etjydz.setText(tip.getDistrict() + tip.getAddress());
                            etStartAddress.setText(tip.getDistrict() + tip.getAddress());
                            json.put("jy_city", tip.getDistrict());
                            json.put("jy_addre", tip.getAddress());
                            mStartPoint = new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                            mStartLatLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                            marker(mStartLatLng);
                        }
                    }
                });
                break;
            case R.id.ll_start_jywz://起点
                startActivityForResult(ActivityPoiSearch.class, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable final  Intent data) {
                        // Handled exactly like the rescue-location picker, since the start and the
                        // rescue location are one point.
                        if (resultCode == ActivityPoiSearch.RESULT_CODE_INPUTTIPS) {
                            Tip tip = data.getParcelableExtra("tip");//获取poi返回的内容
                            etjydz.setText(tip.getDistrict() + tip.getAddress());
                            etStartAddress.setText(tip.getDistrict() + tip.getAddress());
                            json.put("jy_city", tip.getDistrict());
                            json.put("jy_addre", tip.getAddress());
                            mStartPoint = new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                            mStartLatLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
                            marker(mStartLatLng);
                        }
                    }
                });
                break;
            case R.id.ll_end_jywz://终点
                Intent intent1 = new Intent(mContext, ActivityPoiSearch.class);
                intent1.putExtra("type","1");
                startActivityForResult(intent1, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable final  Intent data) {
                        if (resultCode == ActivityPoiSearch.RESULT_CODE_INPUTTIPS) {
                            // lxgh searches whatever tab is active; onDriveRouteSearched drops the
                            // result unless the tow tab is selected.
                            lxgh(data);// 路线规划
                        }
                    }
                });
                break;
        }
    }

    /**
     * Takes the picked destination from the returned Intent, stores it in json and in the end
     * point, and drops any old sum_km so submitting waits for the new price. It then starts a
     * driving search from the current mStartPoint. It is called only from the
     * RESULT_CODE_INPUTTIPS branch, and it needs data to hold a "tip" with a point.
     */
    private void lxgh(@Nullable final Intent data) {
        Tip tip = data.getParcelableExtra("tip");//获取poi返回的内容
        etEndAddress.setText(tip.getDistrict() + tip.getAddress());
        json.put("jy_end_city", tip.getDistrict());
        json.put("jy_end_addre", tip.getAddress());
        json.remove("sum_km");
        mEndLatLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        mEndPoint = new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        RouteSearch mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DrivingDefault, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * Asks the server to price the given distance. On success the returned sum_total replaces json
     * "price", and sum_km is stored for the order page. A failure leaves sum_km unset, so the order
     * cannot be submitted. A reply that comes after another tab was chosen is dropped.
     */
    private void sumtotal(final String sum_km) {
        Map<String, String> param = new HashMap<>();
        // The distance goes as text, for example "12.3".
        param.put("sum_km", sum_km);
        HttpHelper.obtain().post(mContext, HttpUrl.SUMTOTAL, param, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Example: the user picks tow, then switches to tire change before this reply
                // arrives; type is then 2, so json and the label are left untouched.
                if (type != 1) return;
                final JSONObject object = JSON.parseObject(data.getData());
                json.put("price", object.getString("sum_total"));
                json.put("sum_km", sum_km + "");
                // The label shows the server total with the same distance text, such as the total
                // followed by (约12.3km).
                String price = "<font color='#ECA527'>￥" + object.getString("sum_total") + "</font>(约" + sum_km + "km)";
                tvPriceJl.setText(Html.fromHtml(price));
            }

            // On failure the label keeps ￥0 from the tow tab, and sum_km stays absent.
            @Override
            public void onFailed(String errorMsg) {

            }
        });

    }
}
