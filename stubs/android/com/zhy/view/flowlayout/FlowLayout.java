// Stand-in for hongyang's flowlayout FlowLayout (com.zhy.view.flowlayout): children in left-aligned wrapping rows.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    /**
     * Only ViewGroup sees the attributes, so the library's tag_gravity is ignored and rows always
     * start at the left, where the library can also centre or right-align them.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowH = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && x > 0 && x + w > max) {
                y += rowH;
                x = rowH = 0;
            }
            x += w;
            rowH = Math.max(rowH, h);
            width = Math.max(width, x);
        }
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : width + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(w, resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = getWidth() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > max) {
                y += rowH;
                x = getPaddingLeft();
                rowH = 0;
            }
            c.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + c.getMeasuredWidth(), y + lp.topMargin + c.getMeasuredHeight());
            x += w;
            rowH = Math.max(rowH, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
