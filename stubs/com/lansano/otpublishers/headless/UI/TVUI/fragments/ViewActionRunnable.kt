// Stand-in for the consent SDK's delayed focus task (lansano): posted after a TV screen resumes, it
// moves focus to the view and announces it to accessibility services. The variant tells which
// screen posted it.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

class ViewActionRunnable(val view: View, val variant: Int) : Runnable {
    override fun run() {
        view.requestFocus()
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
