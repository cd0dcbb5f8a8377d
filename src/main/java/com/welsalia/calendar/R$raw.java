/*
 * Holds int identifiers for two raw resources as compile-time constants.
 */
package com.welsalia.calendar;

public final class R$raw {

    public static final int keep = 2131820546;
    public static final int zeus_keep_res_live = 2131820548;
}
