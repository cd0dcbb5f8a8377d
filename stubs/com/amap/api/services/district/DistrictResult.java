// Stand-in for com.amap.api.services.district.DistrictResult (AMap search SDK: needs AMap's servers).
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() { return district; }
}
