// Stand-in for RxTool's RxTitle (com.vondear.rxui.view): a title bar built in code, title and right text from the layout's app:title and app:rightText; the right icon is a share icon shown once it has a listener.
package com.vondear.rxui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxTitle extends FrameLayout {
    private final LinearLayout llLeft;
    private final TextView tvLeft, tvTitle, tvRight;
    private final ImageView ivRight;

    public RxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int d = (int) getResources().getDisplayMetrics().density;
        setMinimumHeight(48 * d);
        llLeft = new LinearLayout(context);
        llLeft.setGravity(Gravity.CENTER_VERTICAL);
        llLeft.setPadding(12 * d, 0, 12 * d, 0);
        ImageView ivLeft = new ImageView(context);
        int back = getResources().getIdentifier("icon_back", "mipmap", context.getPackageName());
        if (back != 0) ivLeft.setImageResource(back);
        llLeft.addView(ivLeft, new LinearLayout.LayoutParams(20 * d, 20 * d));
        tvLeft = text(context, 15);
        llLeft.addView(tvLeft);
        addView(llLeft, new LayoutParams(-2, -1, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = text(context, 17);
        addView(tvTitle, new LayoutParams(-2, -2, Gravity.CENTER));
        LinearLayout llRight = new LinearLayout(context);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        llRight.setPadding(12 * d, 0, 12 * d, 0);
        tvRight = text(context, 15);
        llRight.addView(tvRight);
        ivRight = new ImageView(context);
        llRight.addView(ivRight, new LinearLayout.LayoutParams(22 * d, 22 * d));
        addView(llRight, new LayoutParams(-2, -1, Gravity.END | Gravity.CENTER_VERTICAL));
        // Only the title and rightText attributes are read, so the library's other RxTitle
        // attributes, such as colours, sizes and icons, have no effect here.
        tvTitle.setText(attr(context, attrs, "title"));
        tvRight.setText(attr(context, attrs, "rightText"));
        tvRight.setVisibility(tvRight.length() > 0 ? VISIBLE : GONE);
        ivRight.setVisibility(GONE);
    }

    private static TextView text(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine();
        return tv;
    }

    private static CharSequence attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return "";
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        CharSequence s = a.getText(0);
        a.recycle();
        return s == null ? "" : s;
    }

    public void setLeftFinish(final Activity activity) {
        llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setRightTextVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(OnClickListener listener) {
        // Unlike RxTitle, which keeps the icon set by its layout, this stub always shows the
        // system share icon once a listener is set.
        ivRight.setImageResource(android.R.drawable.ic_menu_share);
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }
}
