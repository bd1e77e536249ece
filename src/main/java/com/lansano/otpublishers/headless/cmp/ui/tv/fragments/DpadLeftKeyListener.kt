/*
 * Key listener that acts when k1_2.j maps the key and event to DPAD_LEFT: kind 0 calls
 * toggleConsent and other kinds call toggleLegIntConsent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.k1_2

class DpadLeftKeyListener(val fragment: SubGroupDetailFragment, val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            // Other keys return false so normal key handling continues; a null event throws at !!.
            0 -> if (k1_2.j(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
                fragment.toggleConsent()
                true
            } else false
            else -> if (k1_2.j(keyCode, event!!) == KeyEvent.KEYCODE_DPAD_LEFT) {
                fragment.toggleLegIntConsent()
                true
            } else false
        }
    }
}
