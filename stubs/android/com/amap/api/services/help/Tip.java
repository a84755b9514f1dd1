// Stand-in for AMap search's Tip (com.amap.api.services.help): a parcelable place suggestion.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String name, district, address;
    private LatLonPoint point;

    public Tip() {
    }

    Tip(String name, String district, String address, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPostion(LatLonPoint point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeParcelable(point, flags);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        public Tip createFromParcel(Parcel in) {
            return new Tip(in.readString(), in.readString(), in.readString(),
                    (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
