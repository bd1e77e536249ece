/*
 * Turns clicks on a vendor's consent or legitimate-interest toggle into UI events for the owning
 * VendorDetailsFragment's uiEventListener, reading the toggle's checked state at click time. A
 * type of 0 selects the consent toggle, and any other value selects the legitimate-interest one.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View

import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class VendorActionListener(val owner: VendorDetailsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner
        when (type) {
            // Consent click: sends event 15 with state 1 when checked and 0 otherwise. The same
            // event object is delivered twice, the second time after group is set to iab.
            0 -> {
                val event = UiEvent(15, 0)
                event.vendorId = fragment.vendorId ?: ""
                event.state = if (fragment.vdConsentToggle.isChecked) 1 else 0
                val listener = fragment.uiEventListener
                // With no listener, the event is dropped and an error is logged instead.
                if (listener != null) listener.onEvent(event)
                else OTLogger.c(6, "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                event.group = "iab"
                val listener2 = fragment.uiEventListener
                if (listener2 != null) listener2.onEvent(event)
                else OTLogger.c(6, "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
            }
            else -> {
                // Legitimate-interest click: sends event 16 once, with no group set.
                val event = UiEvent(16, 0)
                event.vendorId = fragment.vendorId ?: ""
                event.state = if (fragment.vdLIToggle.isChecked) 1 else 0
                val listener = fragment.uiEventListener
                if (listener != null) listener.onEvent(event)
                else OTLogger.c(6, "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
            }
        }
    }
}
