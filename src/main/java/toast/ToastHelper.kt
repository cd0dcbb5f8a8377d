/*
 * All three overloads end in the context overload, which shows a short toast through the
 * application context, so no activity is held.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts from a context or a fragment (a dialog fragment too); a fragment that is not
 * attached shows nothing.
 */
object ToastHelper {

    @JvmStatic
    fun show(context: Context?, message: String) {
        // A null context shows nothing.
        context ?: return
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment, message: String) = show(fragment.context, message)

    @JvmStatic
    fun show(fragment: Fragment, message: Int) {
        // The string resource is read through the fragment's context, so a detached fragment
        // neither reads it nor shows anything.
        val context = fragment.context ?: return
        show(context, context.getString(message))
    }
}
