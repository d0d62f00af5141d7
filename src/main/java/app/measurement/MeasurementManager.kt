/*
 * Declares the source-registration contract and a factory that returns a MeasurementManagerImpl
 * over MeasurementServiceImpl when AdServicesInfo reports version 5 or higher, and null otherwise.
 */
package app.measurement

import adservices.AdServicesInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import measurement.MeasurementServiceImpl

abstract class MeasurementManager {

    abstract fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ): ListenableFuture<Unit>

    companion object {
        @JvmStatic
        fun getMeasurementManager(context: Context): MeasurementManagerImpl? {
            val adServicesVersion = if (Build.VERSION.SDK_INT >= 30) AdServicesInfo.version() else 0
            Log.d(
                "MeasurementManager",
                "AdServicesInfo.version=$adServicesVersion"
            )
            // The version is read again here. Below SDK 30 it counts as 0, so those devices always
            // get null, and callers must handle that.
            return if ((if (Build.VERSION.SDK_INT >= 30) AdServicesInfo.version() else 0) >= 5) {
                MeasurementServiceImpl(context)?.let { MeasurementManagerImpl(service = it) }
            } else null
        }
    }
}
