// Stand-in for the maker's page starter (com.welsalia.base.util.IntentStarter): starts an activity,
// or a fragment inside ContainerActivity, with the extras put on it; a fragment start can hand the
// started page's result to resultCallback.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

class IntentStarter private constructor(private val context: Context?, private val fragment: Fragment?) {

    constructor(context: Context) : this(context, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var flags: Int = 0
    var resultCallback: ActivityResultCallback<ActivityResult>? = null
    private val extras = Bundle()

    fun put(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> extras.remove(key)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is ArrayList<*> -> when {
                value.all { it is Int } -> @Suppress("UNCHECKED_CAST") extras.putIntegerArrayList(key, value as ArrayList<Int>)
                value.all { it is String } -> @Suppress("UNCHECKED_CAST") extras.putStringArrayList(key, value as ArrayList<String>)
                value.all { it is Parcelable } -> @Suppress("UNCHECKED_CAST") extras.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                else -> extras.putSerializable(key, value)
            }
            is List<*> -> put(key, ArrayList(value))
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass.name}")
        }
        return this
    }

    fun startActivity(clazz: Class<*>, options: Bundle?) {
        launch(Intent(host(), clazz), options)
    }

    /** Shows [clazz] in a ContainerActivity; the extras become the fragment's arguments. */
    fun startFragment(clazz: Class<out Fragment>) {
        launch(Intent(host(), ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, clazz.name), null)
    }

    private fun host(): Context = context ?: fragment!!.requireContext()

    private fun launch(intent: Intent, options: Bundle?) {
        intent.putExtras(extras)
        intent.addFlags(flags)
        val callback = resultCallback
        val activity = fragment?.requireActivity() ?: context as? Activity
        if (callback != null && activity is ComponentActivity) {
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "IntentStarter#" + KEYS.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                callback.onActivityResult(result)
            }
            launcher.launch(intent)
            return
        }
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without resultCallback a fragment gets the started page's result in its onActivityResult.
        if (fragment != null) return fragment.startActivityForResult(intent, 0, options)
        (activity ?: host()).startActivity(intent, options)
    }

    private companion object {
        val KEYS = AtomicInteger()
    }
}
