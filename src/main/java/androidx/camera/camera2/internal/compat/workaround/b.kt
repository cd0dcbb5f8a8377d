package androidx.camera.camera2.internal.compat.workaround

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.f

/**
 * The cast of n depends on the callback: InvisibleFragment for results,
 * WaitForRepeatingRequestStart for completers. Any other type throws ClassCastException.
 */
class b(
    @JvmField val n: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        val fragment = n as InvisibleFragment
        fragment.a(f(fragment))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return WaitForRepeatingRequestStart.a(n as WaitForRepeatingRequestStart, completer)
    }
}
