// Stand-in for AMap's MyLocationStyle: how the own-location layer would look (the stand-in draws no such layer).
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
