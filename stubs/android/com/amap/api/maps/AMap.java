// Stand-in for AMap's AMap (com.amap.api.maps): keeps markers, lines, camera and info window for the MapView stand-in to draw.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(39.909, 116.397);
    float zoom = 10;
    InfoWindowAdapter infoWindowAdapter;
    Marker infoMarker;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        view.refresh();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * These two are empty, so no own-location layer is ever drawn, unlike AMap, which shows the
     * device position when it is enabled.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] m = new Marker[1];
        m[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                infoMarker = m[0];
                view.refresh();
            }
        }, new Runnable() {
            @Override
            public void run() {
                markers.remove(m[0]);
                if (infoMarker == m[0]) infoMarker = null;
                view.refresh();
            }
        });
        markers.add(m[0]);
        view.refresh();
        return m[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] l = new Polyline[1];
        l[0] = new Polyline(options, new Runnable() {
            @Override
            public void run() {
                polylines.remove(l[0]);
                view.refresh();
            }
        });
        polylines.add(l[0]);
        view.refresh();
        return l[0];
    }

    /**
     * The flag is ignored because no location layer exists. Markers, lines and the open info
     * window are all dropped.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
        infoMarker = null;
        view.refresh();
    }
}
