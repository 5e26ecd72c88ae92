// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BaiduMap: the state of one MapView (centre, zoom and
// overlays); changing it redraws the view.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps centre, zoom and overlays in fields and just invalidates the MapView on each change;
 * unlike the Baidu SDK, it loads and draws no map tiles.
 */
public final class BaiduMap {
    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mStatus = new MapStatus.Builder().build();

    BaiduMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.status;
        invalidate();
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        invalidate();
        return overlay;
    }

    public void clear() {
        mOverlays.clear();
        invalidate();
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        invalidate();
    }

    List<Overlay> overlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    void invalidate() {
        mView.invalidate();
    }
}
