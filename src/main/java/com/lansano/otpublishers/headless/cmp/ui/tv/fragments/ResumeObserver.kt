/*
 * Lifecycle observer that acts only on ON_RESUME and ignores every other event. For kind 0 it
 * picks a view on the fragment's privacyNoticeFragment to focus; for other kinds it calls
 * refreshContent on that fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle.Event as o_2
import androidx.lifecycle.LifecycleEventObserver as t_2
import androidx.lifecycle.LifecycleOwner as v_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ViewActionRunnable

class ResumeObserver(val fragment: TvPreferenceCenterFragment, val kind: Int) :
    t_2 {
    override fun onStateChanged(source: v_2, event: o_2) {
        when (kind) {
            0 -> if (event == o_2.ON_RESUME) {
                fragment.privacyNoticeFragment?.let { privacyNoticeFragment ->
                    var viewToFocus: View? = when {
                        privacyNoticeFragment.privacyJson!!.optBoolean("IS_PARTNERS_LINK") -> privacyNoticeFragment.partnersLinkView
                        privacyNoticeFragment.firstFocusView!!.visibility == View.VISIBLE -> privacyNoticeFragment.firstFocusView
                        privacyNoticeFragment.secondFocusView!!.visibility == View.VISIBLE -> privacyNoticeFragment.secondFocusView
                        privacyNoticeFragment.thirdFocusView!!.visibility == View.VISIBLE -> privacyNoticeFragment.thirdFocusView
                        else -> null
                    }
                    viewToFocus?.let { focusableView ->
                        focusableView.setImportantForAccessibility(1)
                        // Before ViewActionRunnable kind 7 is posted to the chosen view with a
                        // 1000 ms delay, the view's importantForAccessibility is set to 1.
                        focusableView.postDelayed(ViewActionRunnable(focusableView, 7), 1000L)
                    }
                }
            }
            else -> if (event == o_2.ON_RESUME) {
                // Unlike kind 0, which skips a null privacyNoticeFragment, this branch requires it
                // to be non-null.
                fragment.privacyNoticeFragment!!.refreshContent()
            }
        }
    }
}
