// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK: needs native code, servers and a device): a
// change of centre and/or zoom (null: unchanged).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
