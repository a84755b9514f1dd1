/*
 * Builds an ordered list of map points from a start, optional passing points and an end, and draws
 * them on an AMap as one polyline plus markers. The setters only change fields that addToMap
 * reads, so they must be called before it to take effect. addToMap keeps every map object it adds,
 * and removeFromMap takes all of them off again.
 */
package com.example.ddyc.map;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.example.ddyc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive path on the map: a line through start, passing points and end, with start and end markers.
 */
public class DrivingRouteOverlay {
    private final Context mContext;
    private final AMap mAMap;
    private final LatLng mStart;
    private final LatLng mEnd;
    /**
     * Holds the start first, then each passing point in order, then the end. addToMap relies on
     * this order to treat indexes 1 to size-2 as passing points.
     */
    private final List<LatLng> mPoints = new ArrayList<>();
    /**
     * Every marker that addToMap adds, kept so that removeFromMap can remove it.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private Polyline mPolyline;
    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine = true;
    /**
     * Line width handed to PolylineOptions.width.
     */
    private float mRouteWidth = 18f;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        mContext = context;
        mAMap = aMap;
        mStart = new LatLng(start.getLatitude(), start.getLongitude());
        mEnd = new LatLng(end.getLatitude(), end.getLongitude());
        mPoints.add(mStart);
        if (throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                mPoints.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        mPoints.add(mEnd);
    }

    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    public void setRouteWidth(float width) {
        mRouteWidth = width;
    }

    public void addToMap() {
        // mColorfulLine only switches between two fixed ARGB colours for the whole line.
        mPolyline = mAMap.addPolyline(new PolylineOptions().addAll(mPoints).width(mRouteWidth)
                .color(mColorfulLine ? 0xFF4CAF50 : 0xFF1E88E5));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart).title("起点")));
        // Only the end marker gets the app's icon; the start marker keeps the default pin.
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd).title("终点")
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_bjd)))));
        if (mNodeIconVisible) {
            // Skips index 0 and the last index, which are the already marked ends. With no passing
            // points the list has two entries and the loop runs zero times.
            for (int i = 1; i < mPoints.size() - 1; i++) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mPoints.get(i))));
            }
        }
    }

    /**
     * A second call finds mPolyline null and the marker list empty, and does nothing.
     */
    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
        for (Marker m : mMarkers) {
            m.remove();
        }
        mMarkers.clear();
    }

    /**
     * Centres the camera between the ends and zooms so that the path's span fits.
     */
    public void zoomToSpan() {
        // span is the larger of the latitude and longitude differences between the ends, in
        // degrees.
        double span = Math.max(Math.abs(mStart.latitude - mEnd.latitude), Math.abs(mStart.longitude - mEnd.longitude));
        // Zoom is log2(360 / span), clamped to 3..17. Example: span 0.5 gives log2(720), about
        // 9.49. Span 0.001 gives about 18.46, clamped to 17. Equal ends give span 0 and a fixed
        // 15.
        float zoom = span <= 0 ? 15 : (float) Math.min(17, Math.max(3, Math.log(360 / span) / Math.log(2)));
        // The centre is the plain average of the two ends; the passing points are not considered.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((mStart.latitude + mEnd.latitude) / 2, (mStart.longitude + mEnd.longitude) / 2)));
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }
}
