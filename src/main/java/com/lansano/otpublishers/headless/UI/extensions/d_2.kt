package com.lansano.otpublishers.headless.UI.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat as e_2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as g_2

/** Accessibility delegate that adds an action (id 16) labelled with [z] to the host's node info. */
class d_2(label: String?, variant: Int) :
    AccessibilityDelegateCompat() {
    @JvmField val y: Int = variant
    @JvmField val z: String? = label

    /**
     * The node is filled by the default delegate first, then the action is added; 0x10 is the
     * click action id.
     */
    override fun onInitializeAccessibilityNodeInfo(view: View, info: g_2) {
        when (y) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.addAction(e_2(0x10, z))
            }

            else -> {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.addAction(e_2(0x10, z))
            }
        }
    }
}
