// Stand-in for AMap's Polyline: a line kept by the map stand-in.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final Runnable onRemove;

    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public float getWidth() {
        return options.width;
    }

    public int getColor() {
        return options.color;
    }

    /**
     * Runs the callback given at construction; unlike AMap, this stub erases no line itself.
     */
    public void remove() {
        onRemove.run();
    }
}
