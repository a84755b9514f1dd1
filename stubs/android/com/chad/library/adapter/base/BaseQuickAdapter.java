// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: data, header, empty view, load-more footer, clicks.
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x111, LOADING_VIEW = 0x222, EMPTY_VIEW = 0x555;
    private static final int DEFAULT = 1, LOADING = 2, FAIL = 3, END = 4;

    protected List<T> mData;
    protected int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable, mNextLoadEnable, mLoading, mLoadMoreEndGone;
    private int mLoadMoreStatus = DEFAULT;
    OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = mLoadMoreEnable = true;
        mLoading = false;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) return 0;
        return !mNextLoadEnable && mLoadMoreEndGone ? 0 : 1;
    }

    private int loadMorePosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        if (mData.size() == newData.size()) notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        if (mData.isEmpty()) notifyDataSetChanged();
        notifyItemRangeChanged(internal, mData.size() - internal);
    }

    public void setHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        // The library's setHeaderView replaces only the first header and keeps the rest, but here
        // every header view is removed, so at most one is shown.
        boolean insert = mHeaderLayout.getChildCount() == 0;
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(header);
        if (insert) notifyItemInserted(0);
    }

    public void setEmptyView(View emptyView) {
        boolean insert = mEmptyLayout == null;
        if (insert) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, -1);
            if (emptyView.getLayoutParams() != null) {
                lp.width = emptyView.getLayoutParams().width;
                lp.height = emptyView.getLayoutParams().height;
            }
            mEmptyLayout.setLayoutParams(lp);
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (insert && getEmptyViewCount() == 1) notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        int old = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int now = getLoadMoreViewCount();
        if (old == 1 && now == 0) notifyItemRemoved(loadMorePosition());
        else if (old == 0 && now == 1) {
            mLoadMoreStatus = DEFAULT;
            notifyItemInserted(loadMorePosition());
        }
    }

    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        if (gone) notifyItemRemoved(loadMorePosition());
        else {
            mLoadMoreStatus = END;
            notifyItemChanged(loadMorePosition());
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = DEFAULT;
        notifyItemChanged(loadMorePosition());
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mLoadMoreStatus = FAIL;
        notifyItemChanged(loadMorePosition());
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) return 1;
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) return EMPTY_VIEW;
        int adj = position - getHeaderLayoutCount();
        if (adj < 0) return HEADER_VIEW;
        return adj < mData.size() ? 0 : LOADING_VIEW;
    }

    private static boolean special(int type) {
        return type == HEADER_VIEW || type == LOADING_VIEW || type == EMPTY_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The load-more row is a plain 40dp TextView with a fixed text per status, where the
        // library inflates the layout of a replaceable LoadMoreView.
        if (viewType == LOADING_VIEW) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (40 * parent.getResources().getDisplayMetrics().density)));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadMoreStatus == FAIL) {
                        mLoadMoreStatus = DEFAULT;
                        notifyItemChanged(loadMorePosition());
                    }
                }
            });
            view = tv;
        } else if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            view = viewType == HEADER_VIEW ? mHeaderLayout : mEmptyLayout;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        }
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (!special(viewType)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null && holder.getLayoutPosition() >= 0)
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            String[] texts = {"", "正在加载...", "加载失败，请点我重试", "没有更多数据"};
            ((TextView) holder.itemView).setText(texts[mLoadMoreStatus - 1]);
        } else if (!special(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    private void autoLoadMore(int position) {
        // Loading is requested only when the last row is bound, and nothing here can move that
        // trigger earlier the way the library's setPreLoadNumber does.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1 || mLoadMoreStatus != DEFAULT) return;
        mLoadMoreStatus = LOADING;
        if (!mLoading) {
            mLoading = true;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            };
            if (mRecyclerView != null) mRecyclerView.post(r);
            else r.run();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return special(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (special(holder.getItemViewType()) && lp instanceof StaggeredGridLayoutManager.LayoutParams)
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
    }
}
