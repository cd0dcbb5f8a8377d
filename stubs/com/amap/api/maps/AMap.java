// Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK: needs native code, servers and a device): keeps the
// camera and the polygons it is given (getPolygons() reads them back) and has its MapView redraw them.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.904989, 116.405285), 10f);

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target,
                update.zoom != null ? update.zoom : camera.zoom);
        mapView.invalidate();
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        mapView.invalidate();
        return polygon;
    }

    /** Stand-in only: the polygons added since the last clear(). */
    public List<Polygon> getPolygons() { return Collections.unmodifiableList(polygons); }

    /** The stand-in map has no labels to show or hide. */
    public void showMapText(boolean show) { }

    /**
     * Returns fixed text here; the real AMap returns the map data's approval number.
     */
    public String getMapContentApprovalNumber() { return "stand-in map (no map data)"; }

    public void clear() {
        polygons.clear();
        mapView.invalidate();
    }
}
