/*
 * Gives int IDs for two raw resources under type byte 0x11, at indexes 2 and 4.
 */
package com.welsalia.permission;

public final class R$raw {

    public static final int keep = 0x7f110002;
    public static final int zeus_keep_res_live = 0x7f110004;
}
