// Stand-in for com.amap.api.services.district.DistrictSearchQuery (AMap search SDK: needs AMap's servers).
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private String keywordsLevel;
    private boolean showBoundary;

    public String getKeywords() { return keywords; }

    public void setKeywords(String keywords) { this.keywords = keywords; }

    public String getKeywordsLevel() { return keywordsLevel; }

    public void setKeywordsLevel(String keywordsLevel) { this.keywordsLevel = keywordsLevel; }

    public boolean isShowBoundary() { return showBoundary; }

    public void setShowBoundary(boolean showBoundary) { this.showBoundary = showBoundary; }
}
