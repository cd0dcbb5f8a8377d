// Stand-in for com.amap.api.services.district.DistrictItem (AMap search SDK: needs AMap's servers): one district
// found, with its centre and boundary rings ("lng,lat;lng,lat;..." each).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String level;
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(String level, LatLonPoint center, String[] boundary) {
        this.level = level;
        this.center = center;
        this.boundary = boundary;
    }

    public String getLevel() { return level; }

    public LatLonPoint getCenter() { return center; }

    /** The rings, or an empty array when the query did not ask for boundaries. */
    public String[] districtBoundary() { return boundary; }
}
