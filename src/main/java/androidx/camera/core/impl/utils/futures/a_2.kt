package androidx.camera.core.impl.utils.futures

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalvedor.arefreetocheck.databinding.FragmentHomeBinding
import com.dalvedor.arefreetocheck.module.home.HomeFragment

/**
 * The home screen's city picker result: target is the HomeFragment; kind 1 fills the arrival city,
 * any other kind the departure city.
 */
class a_2(target: Any?, kind: Int) : ActivityResultCallback<ActivityResult> {

    @JvmField
    val n: Int = kind

    @JvmField
    val o: Any? = target

    override fun onActivityResult(result: ActivityResult) {
        when (n) {
            1 -> {
                val fragment = o as HomeFragment
                val activityResult = result as ActivityResult
                val data = activityResult.data
                val extras = data?.extras
                val city = extras?.getString("INTENT_SELECT_CITY")
                // A missing or empty city leaves the shown text unchanged.
                if (!city.isNullOrEmpty()) {
                    (fragment.binding as FragmentHomeBinding).tvArrivalCity.text = city
                }
            }
            else -> {
                val fragment = o as HomeFragment
                val city = (result as ActivityResult).data?.extras?.getString("INTENT_SELECT_CITY")
                if (!city.isNullOrEmpty()) {
                    (fragment.binding as FragmentHomeBinding).tvDepartureCity.text = city
                }
            }
        }
    }
}
