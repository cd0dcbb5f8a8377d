package androidx.camera.core.impl.utils.futures

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dalvedor.arefreetocheck.databinding.FragmentHomeBinding
import com.dalvedor.arefreetocheck.module.calendar.CalendarListAdapter
import com.dalvedor.arefreetocheck.module.home.HomeFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.e
import kotlin.jvm.internal.Ref

/**
 * The type of target must match the callback used. It is HomeFragment for kind 1 and
 * InvisibleFragment for other kinds. onOrder needs Ref.ObjectRef<String> and attachCompleter needs
 * e4.a_2. A mismatch throws ClassCastException.
 */
class a_2(target: Any?, kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?>,
    CalendarListAdapter.OnCalendarOrderListener {

    @JvmField
    val n: Int = kind

    @JvmField
    val o: Any? = target

    override fun onActivityResult(result: Any?) {
        // 1: city picker result for the home screen, otherwise a permission result
        when (n) {
            1 -> {
                val fragment = o as HomeFragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                val extras = data?.extras
                val city = extras?.getString("INTENT_SELECT_CITY")
                // A missing or empty city leaves the shown text unchanged.
                if (!city.isNullOrEmpty()) {
                    (fragment.getViewBinding() as FragmentHomeBinding).tvArrivalCity.text = city
                }
            }
            else -> {
                val fragment = o as InvisibleFragment
                // The result may be null, and it is passed on as is.
                val granted = result as Boolean?
                fragment.a(e(fragment, granted))
            }
        }
    }

    override fun onOrder(orderInfo: String) {
        @Suppress("UNCHECKED_CAST")
        val selectTime = o as Ref.ObjectRef<String>
        // Writing into the shared ref lets whoever holds it see the latest order.
        selectTime.element = orderInfo
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Futures.a(o as e4.a_2, completer)
    }
}
