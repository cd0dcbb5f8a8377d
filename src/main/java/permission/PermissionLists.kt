/*
 * Kept as one list, so a check such as PermissionUtils.hasPermissions, or a request, asks for read
 * and write storage together.
 */
package permission

import android.Manifest

object PermissionLists {
    /** What reading the user's pictures asks for. */
    @JvmStatic
    val storagePermissions: List<String> =
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
