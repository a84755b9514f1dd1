// Stand-in for AMap search's RouteSearch: a drive route is one path whose length is the great-circle distance of its ends.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * Mode, passed-by points, avoid areas and avoid road are ignored, unlike AMap's search.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap's road routing, this gives one path of great-circle length on a 6371 km sphere,
     * always with code 1000.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint a = query.fromAndTo.from, b = query.fromAndTo.to;
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        float metres = (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
        final DriveRouteResult result = new DriveRouteResult(a, b, Collections.singletonList(new DrivePath(metres)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDriveRouteSearched(result, 1000);
            }
        });
    }
}
