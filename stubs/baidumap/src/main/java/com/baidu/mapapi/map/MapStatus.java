// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatus and its Builder: a map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng mTarget = new LatLng(39.915, 116.404);
        private float mZoom = 12f;

        public Builder() {
        }

        public Builder(MapStatus previous) {
            mTarget = previous.target;
            mZoom = previous.zoom;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        /** Baidu zoom levels run from 4 to 21. */
        public Builder zoom(float zoom) {
            mZoom = Math.max(4f, Math.min(21f, zoom));
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom);
        }
    }
}
