// Stand-in for hongyang's flowlayout TagAdapter: tag data, tag views and the pre-selected positions.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> checked = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... poses) {
        checked.clear();
        for (int p : poses) checked.add(p);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) layout.refresh();
    }
}
