// Stand-in for the maker's SDK glue (com.welsalia.common.CommonSdk). The real glue readies its SDKs
// before a system permission dialog; this stand-in has no SDK to ready.
package com.welsalia.common

object CommonSdk {
    @JvmStatic
    fun beforePermissionRequest() {}
}
