// Stand-in for AMap search's DrivePath: one path with its distance in metres.
package com.amap.api.services.route;

public class DrivePath {
    private final float distance;

    DrivePath(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
