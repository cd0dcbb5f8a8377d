// Stand-in for com.amap.api.services.core.AMapException (AMap search SDK: needs AMap's servers).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
