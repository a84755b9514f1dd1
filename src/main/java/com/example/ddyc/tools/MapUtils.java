/*
 * location takes the last known fix from the GPS, network and passive providers, in that order. It
 * reverse-geocodes the fix to one Address and stores the city, plus a JSON object of coordinates
 * and address parts, in preferences. getlatLng reads that JSON back into an AMap LatLng, so it
 * depends on location having stored a fix first.
 */
package com.example.ddyc.tools;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.example.ddyc.net.Cofig;

import java.util.List;
import java.util.Locale;

/**
 * Reads the device location (LocationManager, Geocoder) and keeps it as CITY and LOCATION.
 */
public class MapUtils {

    public static void location(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // A missing location permission is caught here. location stays null, so the method returns
        // without storing anything.
        try {
            // The first provider with a cached fix wins; no new fix is requested.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    break;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (location == null) {
            return;
        }
        JSONObject json = new JSONObject();
        // Coordinates are stored as strings; getlatLng's getDoubleValue converts them back to
        // numbers.
        json.put("latitude", location.getLatitude() + "");
        json.put("longitude", location.getLongitude() + "");
        // Starting from an empty Address means every address field below is stored as an empty
        // string if geocoding throws or finds nothing.
        Address a = new Address(Locale.getDefault());
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                a = list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        json.put("province", DataUtils.dataIsEmpty(a.getAdminArea()));
        json.put("city", DataUtils.dataIsEmpty(a.getLocality()));
        json.put("district", DataUtils.dataIsEmpty(a.getSubLocality()));
        json.put("street", DataUtils.dataIsEmpty(a.getThoroughfare()));
        json.put("streetNum", DataUtils.dataIsEmpty(a.getSubThoroughfare()));
        json.put("poiName", DataUtils.dataIsEmpty(a.getFeatureName()));
        PreferencesManager.getInstance().putString(Cofig.CITY, DataUtils.dataIsEmpty(a.getLocality()));
        PreferencesManager.getInstance().putString(Cofig.LOCATION, json.toJSONString());
    }

    public static LatLng getlatLng() {
        JSONObject json = JSON.parseObject(PreferencesManager.getInstance().getString(Cofig.LOCATION));
        return new LatLng(json.getDoubleValue("latitude"), json.getDoubleValue("longitude"));
    }
}
