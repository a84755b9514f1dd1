/*
 * Builds the account tab: a RecyclerView whose header holds an avatar, a name and six order
 * shortcuts, followed by eight menu rows that each open their own activity. initEvent wires every
 * view and listener once. user() then fetches the profile from HttpUrl.GETUSERINFO and fills the
 * header, and it runs on every onResume and after each pull-to-refresh. The header fields fl,
 * iv_avatar and tv_name are assigned in initEvent and written by the user() callback, so the
 * header must be inflated before the first successful response is handled.
 */
package com.example.ddyc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.activity.ActivityFXYL;
import com.example.ddyc.activity.ActivityGRXX;
import com.example.ddyc.activity.ActivityLXKF;
import com.example.ddyc.activity.ActivitySetting;
import com.example.ddyc.activity.ActivityWDAC;
import com.example.ddyc.activity.ActivityWDDD;
import com.example.ddyc.activity.ActivityWDDZ;
import com.example.ddyc.activity.ActivityWDPJ;
import com.example.ddyc.activity.ActivityWDYE;
import com.example.ddyc.activity.ActivityYJFK;
import com.example.ddyc.adapter.AdapterWD;
import com.example.ddyc.bean.ApiXZLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.example.ddyc.tools.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FragmentWD extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * These header views are looked up in the inflated header in initEvent, not by
     * FragmentWD_ViewBinding, because that binding only searches the fragment's own root view.
     */
    FrameLayout fl;
    ImageView iv_avatar;
    TextView tv_name;
    TextView tv_boy;
    TextView tv_girl;

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_wd;
    }

    @Override
    public void initEvent(View view) {
        // This must run first: it fills recyclerview and mSwipeRefreshLayout through
        // FragmentWD_ViewBinding, and both are used right after it.
        ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        AdapterWD wdAdapter = new AdapterWD();

        //添加头布局
        View head = getLayoutInflater().inflate(R.layout.item_wd_header, null);
        fl = head.findViewById(R.id.fl);
        iv_avatar = head.findViewById(R.id.iv_avatar);
        tv_name = head.findViewById(R.id.tv_name);
        // The index of each view in this list becomes its "type" extra, so the six views map to
        // types 0 to 5 in the order they are added.
        List<TextView> textViews = new ArrayList();
        textViews.add(head.findViewById(R.id.tv_qbdd));
        textViews.add(head.findViewById(R.id.tv_dfk));
        textViews.add(head.findViewById(R.id.tv_dsy));
        textViews.add(head.findViewById(R.id.tv_dfh));
        textViews.add(head.findViewById(R.id.tv_dsh));
        textViews.add(head.findViewById(R.id.tv_dpj));
        for (int i = 0; i < textViews.size(); i++) {
            // The loop index is copied into an effectively final local because the anonymous
            // listener cannot capture i. For example, the fourth view added (tv_dfh) always sends
            // type 3.
            int finalI = i;
            textViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("type", finalI);
                    startActivity(intent);
                }
            });
        }
        wdAdapter.setHeaderView(head);
        recyclerview.setAdapter(wdAdapter);
        // 列表
        List<ApiXZLB> apiXZLBList = new ArrayList<>();
        // Row order is shared with the click switch below: the row added at index n is opened by
        // case n. Inserting or moving a row here needs the same change there.
        apiXZLBList.add(new ApiXZLB("我的余额", R.mipmap.icon_wdye));
        apiXZLBList.add(new ApiXZLB("我的评价", R.mipmap.icon_wdpj));
        apiXZLBList.add(new ApiXZLB("我的爱车", R.mipmap.icon_wdac));
        apiXZLBList.add(new ApiXZLB("分享有礼", R.mipmap.icon_fxyl));
        apiXZLBList.add(new ApiXZLB("地址管理", R.mipmap.icon_dzgl));
        apiXZLBList.add(new ApiXZLB("意见反馈", R.mipmap.icon_yjfk));
        apiXZLBList.add(new ApiXZLB("联系客服", R.mipmap.icon_lxkf));
        apiXZLBList.add(new ApiXZLB("系统设置", R.mipmap.icon_setting));
        wdAdapter.setNewData(apiXZLBList);

        wdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cases 0 to 7 match the eight rows in the order they were added. Any other
                // position throws IllegalStateException instead of being ignored.
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext, ActivityWDYE.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, ActivityWDPJ.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, ActivityWDAC.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, ActivityFXYL.class));
                        break;
                    case 4:
                        startActivity(new Intent(mContext, ActivityWDDZ.class));
                        break;
                    case 5:
                        startActivity(new Intent(mContext, ActivityYJFK.class));
                        break;
                    case 6:
                        startActivity(new Intent(mContext, ActivityLXKF.class));
                        break;
                    case 7:
                        startActivity(new Intent(mContext, ActivitySetting.class));

                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }
        });

        // Pull-to-refresh waits 1000 ms on a Handler tied to the thread that delivers onRefresh,
        // then hides the spinner and calls user(). The spinner is therefore hidden before the
        // request completes.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新加载数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //进行网络请求
                        mSwipeRefreshLayout.setRefreshing(false);
                        user();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading here refreshes the header each time the fragment resumes, for example after
        // returning from ActivityGRXX.
        super.onResume();
        user();
    }

    /**
     * On success the raw data is first saved under Cofig.USER, and then the name and avatar are
     * filled. The header click to ActivityGRXX is attached only after a successful load, so the
     * header does nothing until then. A failure leaves everything unchanged.
     */
    private void user() {
        HttpHelper.obtain().post(mContext, HttpUrl.GETUSERINFO, null,false, true, new HttpCallback<BaseBean>() {


            @Override
            public void onSuccess(BaseBean response) {
                PreferencesManager.getInstance().putString(Cofig.USER, response.getData());
                tv_name.setText(Cofig.getUser("nickname"));
                ImageLoader.with(mContext).load(Cofig.getUser("headimgurl")).circle().into(iv_avatar);
                // A view holds a single OnClickListener, so each successful load replaces the
                // previous one. Repeated refreshes therefore never stack up several navigations.
                fl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, ActivityGRXX.class));
                    }
                });
            }

            // The error message is dropped. The header keeps the last loaded values, or its layout
            // defaults if no load has succeeded yet.
            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }
}
