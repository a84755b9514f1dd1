/*
 * Shopping cart screen that loads cart items into a swipeable list, tracks which items are chosen,
 * shows the total of the chosen items, and sends checkout, quantity and delete requests. Every
 * selection change follows the same order: set the item's chosen flag, refresh the adapter,
 * recompute the total with calulate, then recompute the select-all state with setAllCheckBox. The
 * title's right button toggles between checkout mode and delete mode. The chosen items' cart ids
 * are joined with commas both for checkout, which passes them to ActivityQRDD, and for bulk
 * delete. A public static field exposes the live screen.
 */
package com.example.ddyc.activity;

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

/*
 * 类描述：购物车布局
 */
public class ActivityGWC extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.all_checkBox)
    TextView allCheckBox;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    //全局总价格
    private double mtotalPrice = 0;

    GridAdapter mAdapter;

    /**
     * Select-all state. The select-all button flips it, and setAllCheckBox recomputes it from the
     * items.
     */
    boolean flag = false;
    /**
     * Edit mode. When false, the checkout button is shown; when true, the delete button is shown
     * and the title reads 完成.
     */
    boolean flog = false;
    List<ApiGWC> cartList ;
    /**
     * Static handle to the cart screen, assigned in initView.
     */
    public static ActivityGWC instance ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gwc;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(this);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after a one-second delay and the cart is reloaded; the
                // list changes only when that request returns.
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
            public void onClick(View view) {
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
        //全选的点击事件的处理
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(flag);
                // Flips the flag and writes it to every item. For example, if some but not all
                // items are chosen, setAllCheckBox has left flag false, so one tap makes it true
                // and chooses every item.
                flag = !flag;
                //设置全选or全不选
                List<ApiGWC> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoosed(flag);
                }
                mAdapter.notifyDataSetChanged();
                calulate();
                setAllCheckBox();
            }
        });
        initview();
    }


    private void data(){
        HttpHelper.obtain().post(mContext, HttpUrl.CARTLIST, null, false, true ,new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean)
            {
                // Each load replaces the adapter's list as a whole with the parsed items.
                cartList =JSON.parseArray(bean.getData(),ApiGWC.class);
                // An empty list empties the adapter and hides the bottom bar and edit button.
                if (cartList.size()!=0){
                    mAdapter.setNewData(cartList);
                    ll.setVisibility(View.VISIBLE);
                    rxTitle.setRightTextVisibility(true);
                    calulate();
                    setAllCheckBox();
                }else {
                    mAdapter.setNewData(cartList);
                    ll.setVisibility(View.GONE);
                    rxTitle.setRightTextVisibility(false);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }



    private void initview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // 创建Adapter
        mAdapter = new GridAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //通过 item view 的 Id 来区分是哪一个 item
                //获取当前 item 数据
                ActivityGWC.this.position = position;
                // The tapped position is saved in a field so that the quantity callback can later
                // refresh that row.
                ApiGWC apiGWC = (ApiGWC) adapter.getItem(ActivityGWC.this.position);
                switch (view.getId()) {
                    case R.id.increase_goods_Num://增加数量
                        setnumber(apiGWC,1);
                        break;
                    case R.id.reduce_goodsNum://清减数量
                        setnumber(apiGWC,2);
                        break;
                    case R.id.tv_delete://删除
                        itemdelete(apiGWC);
                        break;
                    case R.id.fl_checkbox://选择框
                        // 切换选中状态
                        apiGWC.setChoosed(!apiGWC.isChoosed());
                        //重新绘制该item
                        mAdapter.notifyItemChanged(ActivityGWC.this.position);
                        //重新计算总价
                        calulate();
                        // 重新设置全选的状态
                        setAllCheckBox();
                        break;
                }
            }
        });
        data();
    }



    // 计算总价格
    public void calulate() {
        // The total is rebuilt from zero as the sum of price times quantity over the chosen items,
        // using Arith; both values are parsed from strings. For example, chosen items at 12.5×2
        // and 3×1 give 28.0, shown as 合计：￥28.0金币.
        mtotalPrice = 0;
        //遍历当前所有数据
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ApiGWC apiGWC = mAdapter.getData().get(i);
            //判断当前的item是选中还是未选中
            if (apiGWC.isChoosed()) {
                //计算总价格，每次刷新总价都要先清空原来的，再重新计算
                mtotalPrice = Arith.add(mtotalPrice, Arith.mul(Double.parseDouble(apiGWC.getPrice()), Double.parseDouble(apiGWC.getNumber())));
            }
        }
        //设置总价格
        Logger.d(mtotalPrice);
        tvPrice.setText("合计：￥" + mtotalPrice + "金币");
    }

    //设置全选的状态
    public void setAllCheckBox() {
        //首先判断是否全选了，需要遍历所有的item，判断选中的状态
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ApiGWC apiGWC = mAdapter.getData().get(i);
            // The loop stops at the first unchosen item with flag false, so flag ends true only if
            // every item is chosen. With no items, the loop does nothing and flag keeps its
            // previous value.
            if (!apiGWC.isChoosed()) {
                flag = false;
                break;
            } else {
                flag = true;
            }
        }
        // Shows the checked or unchecked drawable on the select-all view according to flag.
        DataUtils.setCompoundDrawa(mContext, allCheckBox, 1, flag ? R.drawable.checkbox_true : R.drawable.checkbox_false);
    }


    @OnClick({R.id.tv_js, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_js:
                // ids() ends with a trailing comma, so the last character is cut before sending.
                // For example, chosen ids 5 and 9 give "5,9," and pass "5,9" along with types "1".
                if (!RxDataTool.isEmpty(ids())) {
                    Intent intent = new Intent(mContext, ActivityQRDD.class);
                    intent.putExtra("types", "1");
                    intent.putExtra("ids", ids().substring(0, ids().length()-1));
                    startActivity(intent);
                } else {
                    RxToast.showToast("请选择商品");
                }
                break;
            case R.id.tv_delete:
                if (RxDataTool.isEmpty(ids())) {
                    RxToast.info("请选择需要删除的商品");
                } else {
                    doDelete();
                }
                break;
        }
    }

    /**
     * Concatenates the cart ids of chosen items in list order, each followed by a comma; it
     * returns an empty string when nothing is chosen.
     */
    private String ids() {
        String s = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChoosed()) {
                s = s + mAdapter.getData().get(i).getCart_id() + ",";
            }
        }
        return s;
    }

    /**
     * Collects the chosen items and their ids in one pass. It is reached only when ids() is
     * non-empty, so s always ends in a comma for the substring to strip.
     */
    private void doDelete() {
        List<ApiGWC> toBeDeleteGroups = new ArrayList<>();//待删除的数据
        List<ApiGWC> data = mAdapter.getData();
        String s="";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChoosed()) {
                toBeDeleteGroups.add(data.get(i));
                s = s + data.get(i).getCart_id() + ",";
            }
        }
        shanchu(s.substring(0, s.length()-1), toBeDeleteGroups);
    }


    private void shanchu(String s, final List<ApiGWC> toBeDeleteGroups) {
        Map<String ,String > map = new HashMap<>();
        map.put("ids",""+s);
        HttpHelper.obtain().post(mContext, HttpUrl.DELCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // After the server deletes them, the same objects are removed from the adapter's
                // list and the cart is reloaded. When items remain, that reload also recomputes
                // the total and the select-all state.
                mAdapter.getData().removeAll(toBeDeleteGroups);
                mAdapter.setNewData(mAdapter.getData());
                data();
            }


            @Override
            public void onFailed(String msg) {

            }
        });
    }
    int position;
    //商品数量加减
    private void setnumber(final ApiGWC apiGWC, final int  operation) {
        // The new count is worked out locally, but the request sends the operation (1 add, 2
        // reduce) as "type". There is no lower bound: reducing from 1 sets 0 on success.
        int count = Integer.parseInt(apiGWC.getNumber());
        if (operation == 1) {
            count++;
        } else {
            count--;
        }
        Map<String ,String > map = new HashMap<>();
        map.put("cart_id",apiGWC.getCart_id());
        map.put("type",""+operation);
        // Copied to a final local so the callback can apply it. The item's number changes only if
        // the request succeeds; for example, "3" with operation 2 becomes "2".
        final  int finalCount = count;
        HttpHelper.obtain().post(mContext, HttpUrl.ADDSUBCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                apiGWC.setNumber(String.valueOf(finalCount));
                // Refreshes the row saved in position from the last child tap, then recomputes the
                // total; the select-all state is left as it was.
                mAdapter.notifyItemChanged(position);
                calulate();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    /**
     * Deletes a single item by its cart id. On success the total is recomputed but the select-all
     * state is not.
     */
    private void itemdelete(ApiGWC apiGWC) {
        Map<String ,String > map = new HashMap<>();
        map.put("ids",""+apiGWC.getCart_id());
        HttpHelper.obtain().post(mContext, HttpUrl.DELCART, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Removes the deleted item itself; the stored position may have moved on to
                // another item before the response.
                mAdapter.getData().remove(apiGWC);
                mAdapter.notifyDataSetChanged();
                calulate();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still refers to this activity, so destroying an older instance
        // leaves a newer one in place.
        if (instance == this) instance = null;
    }
}
