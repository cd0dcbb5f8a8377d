// Stand-in for the maker's permission-tip holder (com.welsalia.permission.PermissionTipHolder): the
// tip dialog shown while a system permission request is open, closed when the answer comes.
package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

object PermissionTipHolder {
    @JvmStatic
    var dialog: CommonBindDialog<*>? = null
}
