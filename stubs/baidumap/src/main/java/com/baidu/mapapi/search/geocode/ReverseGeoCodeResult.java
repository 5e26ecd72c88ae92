// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: the address found
// for a point, with its parts in AddressComponent.
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's class, which extends SearchResult and carries an error code, this one has no
 * error field.
 */
public class ReverseGeoCodeResult {
    private String address;
    private LatLng location;
    private AddressComponent addressDetail;
    private List<PoiInfo> poiList = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public static class AddressComponent implements Parcelable {
        public String countryName;
        public String province;
        public String city;
        public String district;
        public String town;
        public String street;
        public String streetNumber;
        public int adcode;

        public AddressComponent() {
        }

        protected AddressComponent(Parcel in) {
            countryName = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            town = in.readString();
            street = in.readString();
            streetNumber = in.readString();
            adcode = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(countryName);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(town);
            dest.writeString(street);
            dest.writeString(streetNumber);
            dest.writeInt(adcode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddressComponent> CREATOR = new Creator<AddressComponent>() {
            @Override
            public AddressComponent createFromParcel(Parcel in) {
                return new AddressComponent(in);
            }

            @Override
            public AddressComponent[] newArray(int size) {
                return new AddressComponent[size];
            }
        };
    }
}
