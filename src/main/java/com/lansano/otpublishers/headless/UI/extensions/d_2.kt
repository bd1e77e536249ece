package com.lansano.otpublishers.headless.UI.extensions

import android.view.View
import u4.e_2
import u4.g_2

/** Accessibility delegate that adds an action (id 16) labelled with [z] to the host's node info. */
class d_2(label: String?, variant: Int) :
    t4.b_2() {
    @JvmField val y: Int = variant
    @JvmField val z: String? = label

    /**
     * The node is filled from the default delegate e first, then the action is added; 0x10 is the
     * click action id.
     */
    override fun d(view: View, info: g_2) {
        when (y) {
            0 -> {
                e.onInitializeAccessibilityNodeInfo(view, info.a)
                info.b(e_2(0x10, z))
            }

            else -> {
                e.onInitializeAccessibilityNodeInfo(view, info.a)
                info.b(e_2(0x10, z))
            }
        }
    }
}
