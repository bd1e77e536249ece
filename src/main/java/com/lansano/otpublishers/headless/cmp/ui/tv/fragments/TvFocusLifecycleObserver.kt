/*
 * On the fragment's ON_RESUME event, moves or clears focus on one of its TV screens, chosen by the
 * type fixed at construction. Types 0 and 1 pick the first visible card or non-empty policy link
 * of a detail screen, mark it important for accessibility and post DelayedViewTask on it after one
 * second. Type 2 clears focus from three list buttons, and the other types call a focus method on
 * a detail screen.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ViewActionRunnable as DelayedViewTask

class TvFocusLifecycleObserver(val fragment: KeyNavigationListener, val type: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                // compareTo returns 0 only when the event is ON_RESUME, so every other lifecycle
                // event is ignored.
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    val detailFragment = fragment.vendorDetailTVFragment
                    detailFragment.refreshViews()
                    // First visible element of the detail screen
                    val l: View?
                    if (detailFragment.consentCard.visibility == 0) {
                        l = detailFragment.consentCard
                    } else if (detailFragment.legIntCard.visibility == 0) {
                        l = detailFragment.legIntCard
                    } else if (!OTInternalUtils.isNullOrEmpty(detailFragment.tvPolicyUrl.getText().toString())) {
                        l = detailFragment.tvPolicyUrl
                    } else if (!OTInternalUtils.isNullOrEmpty(detailFragment.tvPolicyLiUrl.getText().toString())) {
                        l = detailFragment.tvPolicyLiUrl
                    } else {
                        l = null
                    }
                    if (l != null) {
                        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. The task is posted to the view's
                        // queue and runs after one second. When no element qualifies, nothing is
                        // posted.
                        l.setImportantForAccessibility(1)
                        l.postDelayed(DelayedViewTask(l, 5), 1000L)
                    }
                }
            }
            1 -> {
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    val googleDetailFragment = fragment.googleVendorDetailTVFragment
                    val l: View?
                    if (googleDetailFragment.consentCard.visibility == 0) {
                        l = googleDetailFragment.consentCard
                    } else if (!OTInternalUtils.isNullOrEmpty(googleDetailFragment.tvPolicyUrl.getText().toString())) {
                        l = googleDetailFragment.tvPolicyUrl
                    } else {
                        l = null
                    }
                    if (l != null) {
                        l.setImportantForAccessibility(1)
                        l.postDelayed(DelayedViewTask(l, 6), 1000L)
                    }
                }
            }
            2 -> {
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    fragment.btnVlReject.clearFocus()
                    fragment.btnVlAccept.clearFocus()
                    fragment.btnVlConfirm.clearFocus()
                }
            }
            3 -> {
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    fragment.vendorDetailTVFragment.Z()
                }
            }
            else -> {
                if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
                    fragment.googleVendorDetailTVFragment.requestInitialFocus()
                }
            }
        }
    }
}
