// Stand-in for the consent SDK's static helper (lansano), R8-merged with outlined string helpers
// that the app's generated JSON adapters also call: only the members its callers use.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object CommonHelper {
    /** Error log line of the SDK: the message followed by the failure's detail, under [tag]. */
    @JvmStatic
    fun logError(message: String, detail: String?, tag: String) {
        OTLogger.c(6, tag, message + detail)
    }

    /** Whether an accessibility service (a screen reader) is on. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.isEnabled == true

    /** Outlined toString of a generated adapter: [text] closed by ')' in a builder of [capacity]. */
    @JvmStatic
    fun buildString(capacity: Int, text: String): String =
        StringBuilder(capacity).append(text).append(')').toString()
}
