// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.UiSettings.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean mCompassEnabled = true;

    UiSettings() {
    }

    /**
     * Only stored; no compass is drawn, unlike the SDK, which shows or hides one.
     */
    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return mCompassEnabled;
    }
}
