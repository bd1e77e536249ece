// Stand-in for the consent SDK's obfuscated TV view helper (lansano): key code of an event, focus
// styles of buttons and back icons, colour strings, status-text tint and closing the TV screens with
// a reason; only the members its TV screens call.
package com.lansano.otpublishers.headless.UI.Helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonFocusProperty

object k1_2 {
    /** The key a TV screen acts on: the key code once the key is released, otherwise -1. */
    @JvmStatic
    fun j(keyCode: Int, event: KeyEvent): Int = if (event.action == KeyEvent.ACTION_UP) keyCode else -1

    /** A colour as Color.parseColor takes it: a leading '#' is added when missing. */
    @JvmStatic
    fun J(color: String): String = color.trim().let { if (it.startsWith("#")) it else "#$it" }

    /** Focused: the style's focus colours; otherwise its plain colours (transparent when unset). */
    @JvmStatic
    fun L(hasFocus: Boolean, button: Button?, style: ButtonFocusProperty?) {
        if (button == null) return
        val background = if (hasFocus) style?.focusBackgroundColor else style?.color
        val text = if (hasFocus) style?.focusTextColor else style?.textColor
        button.setBackgroundColor(if (background.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(J(background)))
        if (!text.isNullOrEmpty()) button.setTextColor(Color.parseColor(J(text)))
    }

    /** A back icon: focused it takes the style's focus colours, otherwise [color] on no background. */
    @JvmStatic
    fun C(hasFocus: Boolean, style: ButtonFocusProperty?, icon: ImageView, color: String?) {
        val tint = if (hasFocus) style?.focusTextColor else color
        val background = if (hasFocus) style?.focusBackgroundColor else null
        icon.setBackgroundColor(if (background.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(J(background)))
        if (!tint.isNullOrEmpty()) icon.drawable?.setTint(Color.parseColor(J(tint)))
    }

    /** Tints a status text's check mark (its compound drawables) with [color]. */
    @JvmStatic
    fun u(text: TextView, color: String) {
        TextViewCompat.setCompoundDrawableTintList(text, ColorStateList.valueOf(Color.parseColor(J(color))))
    }

    /**
     * Closes the SDK's TV screens shown on [activity] (its bottom sheets) and tells the SDK's listeners
     * that its views are gone, with [reason] (e.g. "PREFERENCE_CENTER_CLOSE"). The screen's settings and
     * data ([configuration], [source]) go with the close to the SDK's log, which the stand-in keeps none of.
     */
    @JvmStatic
    fun x(activity: FragmentActivity?, sdk: OTPublishersHeadlessSDK?, configuration: Any?, reason: String, source: Any?) {
        activity?.supportFragmentManager?.fragments?.filterIsInstance<BaseBottomSheetFragment>()?.forEach { it.dismiss() }
        sdk?.notifyAllViewsDismissed(reason)
    }
}
