// Stand-in for com.amap.api.maps.model.PolygonOptions (AMap 3D map SDK: needs native code, servers and a device).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = 0xFF000000;
    private int strokeColor = 0xFF000000;
    private float strokeWidth = 10f;

    public PolygonOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) points.add(p);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public List<LatLng> getPoints() { return points; }

    public int getFillColor() { return fillColor; }

    public int getStrokeColor() { return strokeColor; }

    public float getStrokeWidth() { return strokeWidth; }
}
