// Stand-in for the consent SDK's internal utils (lansano): empty-text and TV checks; only the
// members its TV screens call.
package com.lansano.otpublishers.headless.Internal

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

object OTInternalUtils {
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /** A TV device: its screens are inflated through an AppCompat-themed inflater. */
    @JvmStatic
    fun isTV(context: Context): Boolean = OTHelper.isTvDevice(context)

    @JvmStatic
    fun isEmptyOrNull(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrBlankValue(text: String?): Boolean = text.isNullOrBlank()

    /** Whether the SDK's layouts need an AppCompat-themed inflater here (on TV). */
    @JvmStatic
    fun needsThemeWrapper(context: Context): Boolean = isTV(context)

    @JvmStatic
    fun needsAppCompatTheme(context: Context): Boolean = isTV(context)

    @JvmStatic
    fun shouldApplyAppCompatTheme(context: Context): Boolean = isTV(context)

    @JvmStatic
    fun isAppCompatTheme(context: Context): Boolean = isTV(context)

    @JvmStatic
    fun requiresOTTheme(context: Context): Boolean = isTV(context)
}
