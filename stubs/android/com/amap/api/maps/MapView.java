// Stand-in for AMap's MapView (a native renderer): a plain view drawing the kept lines, and markers as icons or dots, around the camera target.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View info;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 238, 242));
    }

    /**
     * The lifecycle calls do nothing here, whereas AMap's MapView needs them to create, pause and
     * free its native map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The projection is linear in degrees, not the Mercator projection AMap uses. For example, at
     * zoom 10 and density 1 the scale is 256·1024/360/2 ≈ 364 px per degree from the view centre.
     */
    PointF toScreen(LatLng p) {
        float scale = (float) (256 * Math.pow(2, map.zoom) / 360) * getResources().getDisplayMetrics().density / 2;
        return new PointF(getWidth() / 2f + (float) (p.longitude - map.target.longitude) * scale,
                getHeight() / 2f - (float) (p.latitude - map.target.latitude) * scale);
    }

    void refresh() {
        if (info != null) removeView(info);
        info = null;
        Marker m = map.infoMarker;
        if (m != null) {
            View v = map.infoWindowAdapter == null ? null : map.infoWindowAdapter.getInfoWindow(m);
            if (v == null) {
                View content = map.infoWindowAdapter == null ? null : map.infoWindowAdapter.getInfoContents(m);
                if (content == null) {
                    TextView tv = new TextView(getContext());
                    tv.setText(m.getTitle());
                    content = tv;
                }
                FrameLayout frame = new FrameLayout(getContext());
                frame.setBackgroundColor(Color.WHITE);
                frame.setPadding(8, 8, 8, 8);
                frame.addView(content);
                v = frame;
            }
            info = v;
            addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
        invalidate();
    }

    private int iconHeight(Marker m) {
        // A marker without a bitmap is drawn as a 6 px radius dot, so its 12 px height is used to
        // place the info window above it.
        return m.getIcon() == null || m.getIcon().getBitmap() == null ? 12 : m.getIcon().getBitmap().getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Marker m = map.infoMarker;
        if (info != null && m != null) {
            PointF p = toScreen(m.getPosition());
            int x = (int) p.x - info.getMeasuredWidth() / 2, y = (int) p.y - iconHeight(m) - info.getMeasuredHeight();
            info.layout(x, y, x + info.getMeasuredWidth(), y + info.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < line.getPoints().size(); i++) {
                PointF a = toScreen(line.getPoints().get(i - 1)), b = toScreen(line.getPoints().get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (Marker m : map.markers) {
            PointF p = toScreen(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), paint);
            else canvas.drawCircle(p.x, p.y - 6, 6, paint);
        }
    }
}
