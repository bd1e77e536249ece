// Stand-in for the consent SDK's (lansano) device-type check: 101 for a TV (the SDK's own TV check,
// Internal.Helper.OTHelper.isTvDevice), 0 for any other device.
package app.consent6

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

class DeviceTypeChecker(val context: Context, val kind: Int) {
    fun getDeviceType(context: Context): Int = if (OTHelper.isTvDevice(context)) 101 else 0
}
