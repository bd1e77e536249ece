// Stand-in for the consent SDK's static helper (lansano), R8-merged with outlined string helpers
// that the app's generated JSON adapters also call: only the members its callers use.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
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

    /** An inflater whose context wears [theme] (the SDK's layouts need an AppCompat theme). */
    @JvmStatic
    fun getThemedInflater(context: Context, theme: Int, inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(ContextThemeWrapper(context, theme))

    @JvmStatic
    fun themedInflater(context: Context, theme: Int, inflater: LayoutInflater): LayoutInflater =
        getThemedInflater(context, theme, inflater)

    /** A vertical list for [orientation] portrait, a horizontal one otherwise. */
    @JvmStatic
    fun setLayoutManager(orientation: Int, list: RecyclerView) {
        val direction = if (orientation == Configuration.ORIENTATION_PORTRAIT) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        list.layoutManager = LinearLayoutManager(list.context, direction, false)
    }

    @JvmStatic
    fun getOTView(context: Context, theme: Int, inflater: LayoutInflater): LayoutInflater =
        getThemedInflater(context, theme, inflater)

    /** Announces a button's [text] to accessibility services (e.g. after a sheet's Clear). */
    @JvmStatic
    fun setButtonText(context: Context, text: String) {
        OTHelper.announceForAccessibility(context, text)
    }
}
