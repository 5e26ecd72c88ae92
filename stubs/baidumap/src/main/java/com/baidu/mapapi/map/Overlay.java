// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Overlay: something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap mMap;
    private boolean mVisible = true;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        mMap.invalidate();
    }
}
