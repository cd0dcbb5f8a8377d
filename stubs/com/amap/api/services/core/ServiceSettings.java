// Stand-in for com.amap.api.services.core.ServiceSettings (AMap search SDK: needs AMap's servers): the protocol
// of the search requests, 1 = http, 2 = https (the default).
package com.amap.api.services.core;

public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();

    public static ServiceSettings getInstance() { return INSTANCE; }

    /**
     * Fixed at 2 here, as this stub has no setProtocol; AMap returns the protocol last set with
     * it.
     */
    public int getProtocol() { return 2; }
}
