// Stand-in for AMap's Marker: a marker kept by the map stand-in.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final Runnable onShowInfo, onRemove;

    public Marker(MarkerOptions options, Runnable onShowInfo, Runnable onRemove) {
        this.options = options;
        this.onShowInfo = onShowInfo;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    /**
     * Runs the callback given at construction; unlike AMap, this stub draws no info window itself.
     */
    public void showInfoWindow() {
        onShowInfo.run();
    }

    public void remove() {
        onRemove.run();
    }
}
