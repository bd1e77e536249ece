/*
 * Routes clicks from six toggles on the g_2 instance w, and e, fixed at construction, picks the
 * handler. Selectors 0 and 1 handle the parent consent toggles, 2 the parent legitimate-interest
 * toggle, 3 and 4 the group consent toggles, and any other value handles groupLegIntToggle.
 * Consent handlers pass the group id and checked state to f0 and then e0. Legitimate-interest
 * handlers update n1, build event 11 and call c0. Only selectors 0 to 2 call i0 and catch
 * JSONException.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import org.json.JSONException

/**
 * w supplies the toggles, the group id and the helpers that each branch uses. e is compared only
 * with 0 to 4, so any other number, negative ones included, takes the else branch.
 */
class f_2(
    val w: g_2,
    val e: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (e) {
            0 -> {
                w.apply {
                    try {
                        // f0 receives the toggle itself as well as its checked state as the click
                        // left it.
                        f0(groupId,
                            parentGroupConsentToggle.isChecked,
                            parentGroupConsentToggle
                        )
                        val cookieGroupId = groupId
                        val toggle = parentGroupConsentToggle
                        // First-party cookie consent follows only when the group has such cookies
                        val firstPartyCookies = K1?.optJSONArray("firstPartyCookies")
                        // K1 being null also skips e0, since the safe call then yields null, so e0
                        // runs only when at least one first-party cookie is listed.
                        if (firstPartyCookies != null && firstPartyCookies.length() > 0) {
                            // isChecked is read again after f0 has returned, so e0 sees the
                            // toggle's state at that moment.
                            e0(
                                cookieGroupId,
                                toggle.isChecked,
                            )
                        }
                        // The consent branches pass false to i0, while the legitimate-interest
                        // parent branch passes true.
                        i0(parentGroupConsentToggle, false)
                    } catch (e: JSONException) {
                        // A JSONException from any call above is logged with the toggle name and
                        // the OneTrust tag. The steps after the failing call are skipped, and the
                        // exception does not leave onClick.
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.v(
                            "Error in setting subgroup consent parent for parentGroupConsentToggle ",
                            e.message, "OneTrust"
                        )
                    }
                }
            }
            // Same sequence as selector 0, applied to the non-IAB parent toggle.
            1 -> {
                w.apply {
                    try {
                        f0(
                            groupId,
                            parentGroupConsentToggleNonIab.isChecked,
                            parentGroupConsentToggleNonIab
                        )
                        val cookieGroupId = groupId
                        val toggle = parentGroupConsentToggleNonIab
                        // First-party cookie consent follows only when the group has such cookies
                        val firstPartyCookies = K1?.optJSONArray("firstPartyCookies")
                        if (firstPartyCookies != null && firstPartyCookies.length() > 0) {
                            e0(
                                cookieGroupId,
                                toggle.isChecked,
                            )
                        }
                        i0(parentGroupConsentToggleNonIab, false)
                    } catch (e: JSONException) {
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.v(
                            "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ",
                            e.message, "OneTrust"
                        )
                    }
                }
            }
            2 -> {
                w.apply {
                    try {
                        val currentGroupId = groupId
                        // The state is captured once, so n1, the event and c0 all get the same
                        // value. For example, a checked toggle gives true and event.b = 1.
                        val legitInterest = parentGroupLegitIntToggle.isChecked
                        val toggle = parentGroupLegitIntToggle
                        n1?.updatePurposeLegitInterest(currentGroupId, legitInterest)
                        // Event 11 carries the group id and the new legitimate-interest state
                        val event = com.lansano.otpublishers.headless.Internal.Event.b_2(11, 0)
                        event.c = currentGroupId
                        event.b = if (legitInterest) 1 else 0
                        // The event is dispatched with F1 only when L1 is set. n1 is updated and
                        // c0 runs either way.
                        if (L1 != null) {
                            com.lansano.otpublishers.headless.Internal.Helper.d_2.L(event, F1)
                        }
                        c0(toggle, legitInterest)
                        i0(parentGroupLegitIntToggle, true)
                    } catch (e: JSONException) {
                        com.lansano.otpublishers.headless.Internal.Helper.b_2.v(
                            "Error in setting subgroup consent parent for parentGroupLegitIntToggle ",
                            e.message, "OneTrust"
                        )
                    }
                }
            }
            3 -> {
                w.apply {
                    // There is no try/catch here, so an exception from f0 or e0 propagates out of
                    // onClick.
                    f0(groupId,
                        groupConsentToggle.isChecked,
                        groupConsentToggle
                    )
                    val checked = groupConsentToggle.isChecked
                    // Unlike selectors 0 and 1, e0 runs without checking firstPartyCookies.
                    e0(
                        groupId,
                        checked,
                    )
                }
            }
            4 -> {
                w.apply {
                    f0(groupId,
                        groupConsentToggleNonIab.isChecked,
                        groupConsentToggleNonIab
                    )
                    val checked = groupConsentToggleNonIab.isChecked
                    e0(
                        groupId,
                        checked,
                    )
                }
            }
            else -> {
                // Same as selector 2, but without the i0 call or the JSONException handler.
                w.apply {
                    val currentGroupId = groupId
                    val legitInterest = groupLegIntToggle.isChecked
                    val toggle = groupLegIntToggle
                    n1?.updatePurposeLegitInterest(currentGroupId, legitInterest)
                    // Event 11 carries the group id and the new legitimate-interest state
                    val event = com.lansano.otpublishers.headless.Internal.Event.b_2(11, 0)
                    event.c = currentGroupId
                    event.b = if (legitInterest) 1 else 0
                    if (L1 != null) {
                        com.lansano.otpublishers.headless.Internal.Helper.d_2.L(event, F1)
                    }
                    c0(toggle, legitInterest)
                }
            }
        }
    }

}
