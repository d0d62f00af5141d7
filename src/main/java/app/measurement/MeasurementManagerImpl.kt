/*
 * Wraps MeasurementServiceImpl so that each measurement call runs as a coroutine on
 * Dispatchers.Default and comes back as a Guava ListenableFuture. Every method creates its own
 * CoroutineScope, starts async, and converts the Deferred with asListenableFuture, so an exception
 * thrown by the service fails the future instead of the caller's thread. Each method is marked as
 * needing the attribution permission, and the caller must hold it before calling.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import measurement.DeletionRequest
import measurement.MeasurementServiceImpl
import measurement.WebSourceRegistrationRequest
import measurement.WebTriggerRegistrationRequest

/**
 * Holds the single service that every method here forwards to.
 */
class MeasurementManagerImpl(private val service: MeasurementServiceImpl) : MeasurementManager(
) {

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ): ListenableFuture<Unit> {
        // The future completes with Unit once service.registerSource returns, and the InputEvent
        // may be null.
        return CoroutineScope(
                Dispatchers.Default
            ).async { service.registerSource(attributionSource, inputEvent) }.asListenableFuture()
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    fun deleteRegistrations(
        deletionRequest: DeletionRequest,
    ): ListenableFuture<Unit> {
        // The DeletionRequest alone decides what gets removed, because this layer hands the same
        // object to the service.
        return CoroutineScope(
                Dispatchers.Default
            ).async { service.deleteRegistrations(deletionRequest) }.asListenableFuture()
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    fun getMeasurementApiStatus(): ListenableFuture<Int> {
       // Same pattern as registerSource; the future yields whatever Int service.getMeasurementApiStatus returns.
       return CoroutineScope(
               Dispatchers.Default
           ).async { service.getMeasurementApiStatus() }.asListenableFuture()
    }


    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    fun registerTrigger(trigger: Uri,
    ): ListenableFuture<Unit> {
        // Unlike registerSource, this takes no InputEvent, and only the trigger Uri reaches the
        // service.
        return CoroutineScope(
                Dispatchers.Default
            ).async { service.registerTrigger(trigger) }.asListenableFuture()
    }


    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    fun registerWebSource(
        request: WebSourceRegistrationRequest,
    ): ListenableFuture<Unit> {
        // The web request object is passed through as given, and this layer does no checks on it.
        return CoroutineScope(
                Dispatchers.Default
            ).async { service.registerWebSource(request) }.asListenableFuture()
    }


    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest,
    ): ListenableFuture<Unit> {
        return CoroutineScope(
                Dispatchers.Default
            ).async { service.registerWebTrigger(request) }.asListenableFuture()
    }


}
