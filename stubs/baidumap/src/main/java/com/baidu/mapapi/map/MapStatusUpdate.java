// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of centre and zoom.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
