// Stand-in for com.amap.api.services.cloud.CloudItemDetail (AMap search SDK: needs AMap's servers): one item of
// a cloud map layer.
package com.amap.api.services.cloud;

import com.amap.api.services.core.LatLonPoint;

import java.util.HashMap;

public class CloudItemDetail {
    private final String id;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final HashMap<String, String> customfield = new HashMap<>();

    public CloudItemDetail(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getID() { return id; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public HashMap<String, String> getCustomfield() { return customfield; }
}
