/*
 * pickImages registers a one-off result callback under a unique key and launches the system picker
 * for images. When an image comes back, it copies the image into files/images and passes the
 * copy's path in a one-item list. The callback unregisters itself on its first result, so each
 * call gets its own registration.
 */
package picker

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import options.PickerOptions
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks an image through the platform's content picker and hands on the path of a copy kept in
 * the app's files, so that the picture stays readable after the picker's grant ends.
 */
class ImagePicker {

    fun pickImages(activity: FragmentActivity, options: PickerOptions, callback: (List<String>) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        // Registering without a lifecycle owner may happen at any time, not only before the
        // activity starts, but it must be undone by hand; hence the unregister inside the
        // callback.
        launcher = activity.activityResultRegistry.register(
            "ImagePicker#" + KEYS.incrementAndGet(), ActivityResultContracts.GetContent()
        ) { uri ->
            launcher?.unregister()
            // Nothing picked: the callback is not called.
            if (uri != null) callback(listOf(copy(activity, uri)))
        }
        launcher.launch("image/*")
    }

    private fun copy(context: Context, uri: Uri): String {
        // mkdirs does nothing when the folder already exists.
        val dir = File(context.filesDir, "images").apply { mkdirs() }
        // The counter keeps names unique when two copies start in the same millisecond: for
        // example img_1700_5 and img_1700_6.
        val file = File(dir, "img_" + System.currentTimeMillis() + "_" + KEYS.incrementAndGet())
        // use closes both streams, even if the copy fails.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    private companion object {
        /**
         * One process-wide counter serves both the registry keys and the file names.
         */
        val KEYS = AtomicInteger()
    }
}
