// Stand-in for hongyang's flowlayout TagFlowLayout: adapter tags in wrapping rows, checked state, tag clicks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener listener;
    private final Set<Integer> selected = new HashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.checked);
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(this, i, adapter.getItem(i));
            TagView tag = new TagView(getContext());
            v.setDuplicateParentStateEnabled(true);
            if (v.getLayoutParams() != null) tag.setLayoutParams(v.getLayoutParams());
            else {
                int m = (int) (5 * getResources().getDisplayMetrics().density);
                MarginLayoutParams lp = new MarginLayoutParams(-2, -2);
                lp.setMargins(m, m, m, m);
                tag.setLayoutParams(lp);
            }
            v.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            tag.addView(v);
            tag.setChecked(selected.contains(i));
            final int pos = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TagView t = (TagView) view;
                    // Taps toggle without limit here; the library also reads max_select, and with
                    // it set to 1 a tap moves the single selection.
                    t.setChecked(!t.isChecked());
                    if (t.isChecked()) selected.add(pos);
                    else selected.remove(pos);
                    if (listener != null) listener.onTagClick(t, pos, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }

        @Override
        public void setChecked(boolean c) {
            if (checked != c) {
                checked = c;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
