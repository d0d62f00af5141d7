package adservices

import android.os.Build
import android.os.ext.SdkExtensions

/** Stand-in for the privacy-sandbox AdServicesInfo: the device's AdServices extension version, 0 before API 33. */
object AdServicesInfo {
    @JvmStatic
    fun version(): Int =
        if (Build.VERSION.SDK_INT >= 33) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}
