/*
 * Gives int IDs for two mipmap image resources under type byte 0x0f.
 */
package com.welsalia.permission;

public final class R$mipmap {
    public static final int live_loading = 0x7f0f0028;
    public static final int live_loading_cancel = 0x7f0f0029;
}
