/*
 * Focus listener that, when its view gains focus, sends focus back to the item at
 * TvPreferenceCenterFragment.lastFocusedPosition; losing focus does nothing. Kind 0 scrolls the
 * list to that position and then posts ViewFocusRunnable kind 1 to focus the row. The other kinds
 * call restoreFocus directly.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class FocusForwardingListener(val fragment: TvPreferenceCenterFragment, val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(secondHeader: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) {
                OTLogger.c(
                    3,
                    "TVPreferenceCenter",
                    "Forwarding focus to last RV item, called from details and subgroup list items."
                )
                // Scroll to the last focused item, then focus it once it has been laid out
                fragment.recyclerView!!.scrollToPosition(fragment.lastFocusedPosition)
                // The 500 ms delay gives the row that was scrolled into view time to be laid out;
                // if the row is still missing then, ViewFocusRunnable returns without focusing.
                fragment.recyclerView!!.postDelayed(
                    ViewFocusRunnable(fragment, 1),
                    500L
                )
            }
            // Kind 1 and the default kind differ only in their log message.
            1 -> if (hasFocus) {
                OTLogger.c(3, "TVPreferenceCenter", "Forwarding focus to last focused item, called from Button section.")
                fragment.restoreFocus(fragment.lastFocusedPosition)
            }
            else -> if (hasFocus) {
                OTLogger.c(3, "TVPreferenceCenter", "Forwarding focus to last focused item, called from RV item section.")
                fragment.restoreFocus(fragment.lastFocusedPosition)
            }
        }
    }
}
