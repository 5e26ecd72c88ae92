/*
 * Builds the view used as a map marker for one shop. The shop name and location are captured in
 * the constructor. getInfoWindow inflates a fresh layout on each call and fills its two text
 * fields with those values.
 */
package com.ixvatro.video.shopping.module.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;

/**
 * 设置显示infowindow的view
 */
public class InfoWindowAdapter {
    private Context context;
    private TextView tvShopName;
    private TextView tvShopLocation;
    private String shopName;
    private String shopLocation;

    public InfoWindowAdapter(Context context, String shopName, String shopLocation) {
        this.context = context;
        this.shopName = shopName;
        this.shopLocation = shopLocation;
    }

    /**
     * 获取要显示的infowindow
     */
    public View getInfoWindow() {
        // Inflating with a null parent means the root's layout parameters are not applied, and
        // each call creates a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.map_infowindow, null);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        tvShopLocation = view.findViewById(R.id.tv_shop_location);
        // Concatenating with "" turns a null name into the text "null" rather than failing.
        tvShopName.setText("" + shopName);
        tvShopLocation.setText("" + shopLocation);
        return view;
    }
}
