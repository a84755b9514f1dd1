/*
 * Shopping-cart screen: loads the cart from the server into a RecyclerView and lets the user tick
 * rows or tick all, change quantities, delete rows, and pass the ticked cart ids on to order
 * confirmation. Each change to selection or quantity runs calulate to recompute the total of
 * ticked rows and setAllCheckBox to match the select-all icon to the rows. Server calls go through
 * HttpHelper, and the local list changes only in onSuccess; onFailed does nothing. The position
 * field carries the tapped row from the item click handler into the later request callbacks.
 */
package com.example.ddyc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.activity.ActivityQRDD;
import com.example.ddyc.adapter.GridAdapter;
import com.example.ddyc.bean.ApiGWC;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.Arith;
import com.example.ddyc.tools.DataUtils;
import com.example.mylibrary.SwipeItemLayout;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车类
 */
public class FragmentGWC extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_checkBox)
    TextView allCheckBox;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    GridAdapter mAdapter;
    List<ApiGWC> cartList;
    /**
     * Sum of price times number over the ticked rows; each calulate call rebuilds it from zero.
     */
    private double mtotalPrice = 0;
    /**
     * Select-all state: the select-all click flips it, then setAllCheckBox sets it again from the
     * rows.
     */
    boolean flag = false;
    /**
     * Edit mode: false shows the settle button tvJs, true shows tvDelete in its place; the title's
     * right text toggles it.
     */
    boolean flog = false;

    @Override
    protected int setView() {
        return R.layout.fragment_gwc;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);

        // The spinner is stopped after a fixed 1000 ms delay and only then is the list reloaded,
        // so it does not wait for the request to finish.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                        data();
                    }
                }, 1000);
            }
        });
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode sets the right text to edit and brings back settle; entering
                // it sets the text to done and shows delete.
                if (flog) {
                    rxTitle.getTvRight().setText("编辑");
                    tvJs.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    rxTitle.getTvRight().setText("完成");
                    tvJs.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                }
                flog = !flog;
            }
        });
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.d(flag);
                // The flipped flag is pushed to every row, then setAllCheckBox reads it back from
                // the rows; with an empty list its loop never runs, so the flipped value stays.
                flag = !flag;
                List<ApiGWC> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoosed(flag);
                }
                mAdapter.notifyDataSetChanged();
                calulate();
                setAllCheckBox();
            }
        });
        // initview builds the adapter and makes the first cart request, so the cart loads here
        // rather than in onLazyLoad.
        initview();
    }

    /**
     * Fetches the whole cart and replaces the adapter's list; an empty cart hides the bottom bar
     * ll and the title's right text, and a non-empty one shows them.
     */
    private void data() {
        HttpHelper.obtain().post(mContext, HttpUrl.CARTLIST, null, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                cartList = JSON.parseArray(model.getData(), ApiGWC.class);
                if (cartList.size() != 0) {
                    mAdapter.setNewData(cartList);
                    ll.setVisibility(View.VISIBLE);
                    rxTitle.setRightTextVisibility(true);
                } else {
                    mAdapter.setNewData(cartList);
                    ll.setVisibility(View.GONE);
                    rxTitle.setRightTextVisibility(false);

                }

            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void initview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        mAdapter = new GridAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so the setnumber and itemdelete callbacks can redraw or remove this row
                // when their response arrives.
                FragmentGWC.this.position = position;
                ApiGWC apiGWC = (ApiGWC) adapter.getItem(FragmentGWC.this.position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        itemdelete(apiGWC);
                        break;
                    case R.id.fl_checkbox:
                        // Only the row at position is toggled; the total and the select-all icon
                        // are then recomputed.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (i == position) {
                                mAdapter.getData().get(i).setChoosed(!mAdapter.getData().get(i).isChoosed());
                            }
                        }
                        calulate();
                        setAllCheckBox();
                        mAdapter.notifyDataSetChanged();
                        break;
                    // setnumber takes 1 to add one and 2 to take one away, and sends the same
                    // value to the server as type.
                    case R.id.reduce_goodsNum:
                        setnumber(apiGWC, 2);
                        break;
                    case R.id.increase_goods_Num:
                        setnumber(apiGWC, 1);
                        break;
                    default:
                        break;
                }
            }
        });
        data();

    }

    /**
     * Rebuilds the total of ticked rows: a ticked row with price "2.5" and number "3" adds 7.5,
     * and unticked rows add nothing. Double.parseDouble throws on price or number text that is not
     * a number.
     */
    public void calulate() {

        mtotalPrice = 0.00;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ApiGWC apiGWC = mAdapter.getData().get(i);
            if (apiGWC.isChoosed()) {

                //总计就是   单价乘以数量
                double price = Arith.mul(Double.parseDouble(apiGWC.getPrice()), Double.parseDouble(apiGWC.getNumber()));
                mtotalPrice = Arith.add(mtotalPrice, price);
            }
        }
        Logger.d(mtotalPrice);
        tvPrice.setText("合计：￥" + mtotalPrice);
    }

    /**
     * Sets flag true only if every row is ticked; the loop stops with false at the first unticked
     * row, so ticked, unticked, ticked gives false after the second. With no rows, flag keeps its
     * previous value, and the allCheckBox icon follows flag.
     */
    public void setAllCheckBox() {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isChoosed()) {
                flag = false;
                break;
            } else {
                flag = true;
            }
        }

        DataUtils.setCompoundDrawa(mContext, allCheckBox, 1, flag ? R.drawable.checkbox_true : R.drawable.checkbox_false);
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Both buttons depend on ids(), which is empty when nothing is ticked. Settle sends types "1"
     * and the ids without their trailing comma, so "5,9," becomes "5,9".
     */
    @OnClick({R.id.tv_delete, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if (RxDataTool.isEmpty(ids())) {
                    RxToast.info("请选择需要删除的商品");
                } else {
                    doDelete();
                }
                break;
            case R.id.tv_js:
                if (!RxDataTool.isEmpty(ids())) {
                    Intent intent = new Intent(mContext, ActivityQRDD.class);
                    intent.putExtra("types", "1");
                    intent.putExtra("ids", ids().substring(0, ids().length() - 1));
                    startActivity(intent);
                } else {
                    RxToast.showToast("请选择商品");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins the cart_id of each ticked row in list order, each followed by a comma, so callers
     * drop the last character; returns an empty string when nothing is ticked.
     */
    private String ids() {
        String ids = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChoosed()) {
                ids = ids + mAdapter.getData().get(i).getCart_id() + ",";
            }
        }
        return ids;
    }

    /**
     * Collects the ticked rows and their ids in one pass; it is reached only when ids() is not
     * empty, so there is a trailing comma for substring to remove.
     */
    private void doDelete() {
        List<ApiGWC> toBeDeleteGroups = new ArrayList<>();
        List<ApiGWC> data = mAdapter.getData();
        String ids = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChoosed()) {
                toBeDeleteGroups.add(data.get(i));
                ids = ids + data.get(i).getCart_id() + ",";
            }
        }
        shanchu(ids.substring(0, ids.length() - 1), toBeDeleteGroups);
    }

    //删除购物车
    private void shanchu(String cart_id, final List<ApiGWC> toBeDeleteGroups) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + cart_id);
        HttpHelper.obtain().post(mContext, HttpUrl.DELCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                // Removes the deleted rows locally and recalculates before data() fetches the cart
                // again from the server.
                mAdapter.getData().removeAll(toBeDeleteGroups);
                mAdapter.setNewData(mAdapter.getData());
                calulate();
                data();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }


    int position;

    //加减
    private void setnumber(final ApiGWC apiGWC, int type) {
        // The new count is computed here but stored on the row only after the server accepts the
        // change; number "2" with type 2 becomes "1". getNumber must parse as an int.
        int count = Integer.parseInt(apiGWC.getNumber());
        if (type == 1) {
            count = count + 1;
        } else {
            count = count - 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cart_id", apiGWC.getCart_id());
        map.put("type", "" + type);
        // Copied to a local that is never reassigned so the anonymous callback can capture it.
        int finalCount = count;
        HttpHelper.obtain().post(mContext, HttpUrl.ADDSUBCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                apiGWC.setNumber(String.valueOf(finalCount));
                // Redraws only the row at position, then updates the total.
                mAdapter.notifyItemChanged(position);
                calulate();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * Deletes one row by its own cart_id; on success removes the row at position from the adapter
     * and updates the total.
     */
    private void itemdelete(ApiGWC apiGWC) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + apiGWC.getCart_id());
        HttpHelper.obtain().post(mContext, HttpUrl.DELCART, map, true, true, new HttpCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean model) {
                mAdapter.remove(position);
                calulate();
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }
}
