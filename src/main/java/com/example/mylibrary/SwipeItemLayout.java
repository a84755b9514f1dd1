/*
 * Measures the first child at the full width and its own height, and each further child as a menu
 * of that height. Layout places all children in a row from left to right, so the menus start past
 * the right edge. Opening scrolls the group by the menus' total width; closing scrolls back to 0.
 * OnSwipeItemTouchListener, added to a RecyclerView, turns horizontal drags on a row into scrolls
 * of that row, snaps it open or closed on release, and remembers one open row.
 */
package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose further children (e.g. a delete button)
 * lie to its right, shown when the row is swiped left.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content child is required; a row with no children fails here.
        View main = getChildAt(0);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The content gets exactly the row width and its own layout height against the parent's
        // height spec; the row then takes the content's measured height.
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, main.getLayoutParams().height));
        int height = main.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu widths are capped at the row width, and their heights are forced to the
            // content's height.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid side by side from x 0. Example: with 1080-wide content and a 200-wide
        // button, the button spans 1080..1280 and stays off screen until the row scrolls.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sums measured widths, so the result is 0 before the first measure.
     */
    public int getMenuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing on detach keeps a row that is attached again from coming back scrolled open.
        close();
    }

    /**
     * Lets the RecyclerView's rows be swiped open; a touch on another row closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mTouched;
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        /**
         * The row's scrollX at ACTION_DOWN, so dragging an already open row continues from its
         * current offset.
         */
        private int mStartScroll;
        /**
         * Set once a horizontal drag passes the slop. While it is true, the RecyclerView sends the
         * gesture's events to onTouchEvent.
         */
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDragging = false;
                    mDownX = e.getX();
                    mDownY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Touching another row, or a spot outside any row, closes the row that is
                    // open.
                    if (mOpened != null && mOpened != mTouched) {
                        mOpened.close();
                        mOpened = null;
                    }
                    if (mTouched != null) {
                        mStartScroll = mTouched.getScrollX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - mDownX);
                    // A drag starts only when horizontal movement exceeds both the touch slop and
                    // the vertical movement, so vertical scrolling of the list still works.
                    if (mTouched != null && !mDragging && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        // Stops the RecyclerView's parent from taking over the gesture once a row
                        // is being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            // Returning true makes the RecyclerView pass the rest of the gesture to onTouchEvent.
            return mDragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises scrollX. Example: from a start of 0, a finger
                    // 80 px to the left gives x 80, which is then clamped to 0..menu width.
                    int x = mStartScroll - (int) (e.getX() - mDownX);
                    mTouched.scrollTo(Math.max(0, Math.min(x, mTouched.getMenuWidth())), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Released past half the menu width, the row snaps open and is remembered;
                    // otherwise it snaps shut. Example with a 200-wide menu: scrollX 120 opens the
                    // row, 90 closes it.
                    if (mTouched.getScrollX() > mTouched.getMenuWidth() / 2) {
                        mTouched.open();
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                    }
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
