/*
 * Resolves a suspended locate call with the first fix it receives; a null fix or a nonzero
 * errorCode becomes a failure.
 */
package com.dalvedor.arefreetocheck.utils

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class LocationOnceConsumer(
    private val continuation: Continuation<AMapLocation>,
    private val listenerRef: Ref.ObjectRef<Consumer<AMapLocation?>?>
) : Consumer<AMapLocation?> {
    override fun accept(t: AMapLocation?) {
        println("Consumer - ${t?.errorCode} - ${t?.address}")
        val result: Result<AMapLocation> = when {
            t == null -> Result.failure(NullPointerException())
            t.errorCode != 0 -> Result.failure(IllegalStateException(t.errorInfo))
            else -> Result.success(t)
        }
        continuation.resumeWith(result)
        // After resuming, it stops the client and unregisters itself through listenerRef, so a
        // later fix cannot resume the continuation a second time.
        LocationService.client.stopLocation()
        listenerRef.element?.let { LocationService.listeners.remove(it) }
    }
}
