/*
 * Implements a one-argument function whose branch is chosen by e, passing the reference metadata
 * through to i_2. There are thirty branches: 0 to 28 and a catch-all. Most branches cast arg and
 * the bound receiver to fixed types, read the receiver's current state and, only if it is the
 * expected loaded type, write back a copy with one field changed. Some branches also filter the
 * input, launch a coroutine or log analytics events. Branch 5 returns a looked-up value, while all
 * others return Unit. Each caller must pair e with a receiver and an argument of the matching
 * types, or the casts throw ClassCastException.
 */
package androidx.compose.foundation

import address.AddressFieldError
import app.lambda.EditPlanDetailsViewModel
import app.addons2.AddonsType
import app.addons2.AddonsViewModel
import app.addons2.NotEmptyAddonsState
import analytics.addonCountryBundle
import android.os.Bundle
import android.text.TextUtils
import app.billing3.BillCapLoaded
import app.billing3.BillCappingViewModel
import com.lansano.otpublishers.headless.UI.viewmodel.d_2
import app.onboarding.CommunicationConsentViewModel
import app.consent7.PreferencesViewModel
import app.plan.EditSubscriptionEmailViewModel
import app.plan.EmailError
import input.AppState
import interaction.PressEvent
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.launch
import app.valnofen.ValnoFenViewModel
import app.sim.ui.MarketingPreferencesViewModel
import marketingpreferences.SimLoadedState
import app.payg.LoadedPaymentState
import app.payg.PaygViewModel
import app.payg.ShowCheckoutState
import app.paymentselection.CardInfo
import app.pin.EditPinViewModel
import app.pin.ErrorType
import app.coroutines2.AutoRenewOption
import app.coroutines2.PlanChangeViewModel
import app.coroutines2.PlanLoaded
import preferences.CommunicationPreferencesViewModel
import preferences.LoadedState
import app.elnetra.SetMarketingConsentEffect
import app.coroutines3.ResumableTask
import text.TextRange
import tracking.logScreenOnly
import validation.StringUtils

// Bound one-argument method reference; `e` selects which receiver method is forwarded to.
class c_2(
    arity: Int,
    receiver2: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val e: Int
) : i_2(arity, flags, owner, receiver2, name, signature), (Any?) -> Any? {

    /**
     * Any e above 28, and any negative e, falls to the else branch. Every branch returns Unit
     * except branch 5.
     */
    override fun invoke(arg: Any?): Any? = when (e) {
        // On true, only s1 runs. On false, L, N and t1 are handled below.
        0 -> {
            val focused = arg as Boolean
            with(this.receiver as h_2) {
                val pressInteractions = L
                if (focused) {
                    s1()
                } else {
                    // Launches happen only when x is non-null. The clearing below runs either way,
                    // so when x is null the pending entries are dropped without any launch.
                    if (x != null) {
                        // Walks the set's slots by hand: a metadata byte below 0x80 marks a filled slot
                        val elements = pressInteractions.elements
                        val metadata = pressInteractions.metadata
                        // With fewer than two metadata words, lastGroup is negative and the scan
                        // is skipped entirely.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // A group is read slot by slot only when this masked comparison
                                // fails. A group that matches is skipped without touching its
                                // elements.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Worked numbers: for group 0 with lastGroup 3, the difference
                                    // is -3 and its inverse is 2, which shifts to 0, giving 8
                                    // slots. When group equals lastGroup, the inverse of 0 is -1,
                                    // which shifts to 1, giving 7 slots.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 0x80L) {
                                            // Element index is group times eight plus slot. For
                                            // example, group 2, slot 5 gives 21.
                                            val press = elements[(group shl 3) + slot] as PressEvent
                                            // Each pressed entry gets its own coroutine from H0(),
                                            // with final argument 0 here and 1 for N below. The
                                            // entry is captured before L is cleared.
                                            H0().launch(block = f_2(this, press, null, 0))
                                        }
                                        // Shifting by one byte brings the next slot's metadata
                                        // byte into the low bits for the test above.
                                        slots = slots shr 8
                                    }
                                    // Only the last group has fewer than 8 slots, so this break
                                    // ends the scan after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                // This break ends the scan when the last group was skipped by the
                                // masked test.
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        N?.let {
                            H0().launch(block = f_2(this, it, null, 1))
                        }
                    }
                    // Clearing after the launches means each launched block already holds its own
                    // entry and does not depend on L.
                    pressInteractions.clear()
                    N = null
                    t1()
                }
            }
            Unit
        }
        1 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as CommunicationConsentViewModel
            // If loadedState() returns null, the toggle is ignored and nothing changes. Branch 2
            // behaves the same way for the email flag.
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(consentStatusForSms = enabled)
            }
            Unit
        }
        2 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as CommunicationConsentViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(consentStatusForEmail = enabled)
            }
            Unit
        }
        3 -> {
            val email = arg as AppState
            val viewModel = this.receiver as EditSubscriptionEmailViewModel
            // Storing a new email also resets its error to Valid, so a shown error clears as soon
            // as the field is edited. Branch 4 does the same for the second field.
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    firstEmail = email,
                    firstEmailError = EmailError.Valid
                )
            }
            Unit
        }
        4 -> {
            val email = arg as AppState
            val viewModel = this.receiver as EditSubscriptionEmailViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    secondEmail = email,
                    secondEmailError = EmailError.Valid
                )
            }
            Unit
        }
        5 -> {
            val sdkId = arg as String
            val viewModel = this.receiver as d_2
            // Throws NullPointerException if d is null. The returned status is passed back to the
            // caller as the function result.
            viewModel.d!!.getConsentStatusForSDKId(sdkId)
        }
        6 -> {
            val value = arg as Boolean
            val instance = this.receiver as CommunicationPreferencesViewModel
            // The state is read once, and that snapshot goes to the launched effect. The update
            // itself happens asynchronously in scope, not in this call.
            val uiState = instance.uiState.value
            (uiState as? LoadedState)?.let { loaded ->
                instance.scope.launch(block = SetMarketingConsentEffect(instance, value, loaded, null))
            }
            Unit
        }
        7 -> {
            val pinValue = arg as AppState
            val pinText = pinValue.text
            val viewModel = this.receiver as EditPinViewModel
            // Input that fails the filter is discarded and the field keeps its previous value. For
            // example, "123" is accepted, while "12345" and "12a" are rejected. An empty entry
            // passes, because its length is 0 and isDigitsOnly accepts an empty string, so the
            // field can be cleared.
            viewModel.loadedState()?.let { loaded ->
                if (pinText.value.length <= 4 && TextUtils.isDigitsOnly(pinText.value)) {
                    viewModel.state.value = loaded.copy(
                        firstPin = pinValue,
                        firstPinError = ErrorType.Valid
                    )
                }
            }
            Unit
        }
        8 -> {
            val pinValue = arg as AppState
            val pinText = pinValue.text
            val viewModel = this.receiver as EditPinViewModel
            // Same four-digit filter as branch 7, applied to the confirmation pin.
            viewModel.loadedState()?.let { loaded ->
                if (pinText.value.length <= 4 && TextUtils.isDigitsOnly(pinText.value)) {
                    viewModel.state.value = loaded.copy(
                        secondPin = pinValue,
                        secondPinError = ErrorType.Valid
                    )
                }
            }
            Unit
        }
        9 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as PreferencesViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    consentStatusForSms = enabled
                )
            }
            Unit
        }
        10 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as PreferencesViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    consentStatusForEmail = enabled
                )
            }
            Unit
        }
        11 -> {
            val houseName = arg as AppState
            val viewModel = this.receiver as EditPlanDetailsViewModel
            // Accepts only ASCII letters, digits, comma and space. For example, "Flat 2, Rose" is
            // stored, but "2-4" is rejected because the hyphen is not listed. Empty text passes,
            // because all() is true for an empty string.
            viewModel.loadedState()?.let { loaded ->
                if (houseName.text.value.all {
                        "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789, ".contains(it)
                    }
                ) {
                    viewModel.state.value = loaded.copy(
                        houseName = houseName,
                        houseNameError = AddressFieldError.Valid
                    )
                }
            }
            Unit
        }
        12 -> {
            val street = arg as AppState
            val viewModel = this.receiver as EditPlanDetailsViewModel
            viewModel.loadedState()?.let { loaded ->
                if (StringUtils.isValidText(street.text.value)) {
                    viewModel.state.value = loaded.copy(
                        streetName = street,
                        streetNameError = AddressFieldError.Valid
                    )
                }
            }
            Unit
        }
        13 -> {
            val townCity = arg as AppState
            val viewModel = this.receiver as EditPlanDetailsViewModel
            viewModel.loadedState()?.let { loaded ->
                if (StringUtils.isValidText(townCity.text.value)) {
                    viewModel.state.value = loaded.copy(
                        townCity = townCity,
                        townCityError = AddressFieldError.Valid
                    )
                }
            }
            Unit
        }
        14 -> {
            val postCode = arg as AppState
            val viewModel = this.receiver as EditPlanDetailsViewModel
            // Same style of allow-list as the house name, but without the comma, so "AB1 2CD"
            // passes and "AB1, 2CD" does not.
            viewModel.loadedState()?.let { loaded ->
                if (postCode.text.value.all {
                        "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ".contains(it)
                    }
                ) {
                    viewModel.state.value = loaded.copy(
                        postCode = postCode,
                        postCodeError = AddressFieldError.Valid
                    )
                }
            }
            Unit
        }
        15 -> {
            val county = arg as AppState
            val viewModel = this.receiver as EditPlanDetailsViewModel
            viewModel.loadedState()?.let { loaded ->
                if (StringUtils.isValidText(county.text.value)) {
                    // Unlike the other address fields, county has no error field reset here, so
                    // only its value is replaced.
                    viewModel.state.value = loaded.copy(
                        county = county
                    )
                }
            }
            Unit
        }
        16 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as ValnoFenViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    consentStatusForSms = enabled
                )
            }
            Unit
        }
        17 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as ValnoFenViewModel
            viewModel.loadedState()?.let { loaded ->
                viewModel.state.value = loaded.copy(
                    consentStatusForEmail = enabled
                )
            }
            Unit
        }
        18 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as PlanChangeViewModel
            // The change applies only when the plan is loaded and autoRenew already holds an
            // AutoRenewOption. Any other autoRenew value is left as is.
            val current = viewModel.uiState.value
            (current as? PlanLoaded)?.takeIf { it.autoRenew is AutoRenewOption }?.let { loaded ->
                viewModel.uiState.value = loaded.copy(
                    autoRenew = AutoRenewOption(enabled)
                )
            }
            Unit
        }
        19 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as MarketingPreferencesViewModel
            // Branches 19 to 22 each change one channel flag inside the nested preferences copy.
            // The other three channels keep their current values.
            val current = viewModel.state.value
            (current as? SimLoadedState)?.let { loaded ->
                val updated = loaded.copy(
                    preferences = loaded.preferences.copy(
                        smsEnabled = enabled
                    )
                )
                viewModel.state.value = updated
            }
            Unit
        }
        20 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as MarketingPreferencesViewModel
            val current = viewModel.state.value
            (current as? SimLoadedState)?.let { loaded ->
                val updated = loaded.copy(
                    preferences = loaded.preferences.copy(
                        emailEnabled = enabled
                    )
                )
                viewModel.state.value = updated
            }
            Unit
        }
        21 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as MarketingPreferencesViewModel
            val current = viewModel.state.value
            (current as? SimLoadedState)?.let { loaded ->
                val updated = loaded.copy(
                    preferences = loaded.preferences.copy(
                        phoneEnabled = enabled
                    )
                )
                viewModel.state.value = updated
            }
            Unit
        }
        22 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as MarketingPreferencesViewModel
            val current = viewModel.state.value
            (current as? SimLoadedState)?.let { loaded ->
                val updated = loaded.copy(
                    preferences = loaded.preferences.copy(
                        mailEnabled = enabled
                    )
                )
                viewModel.state.value = updated
            }
            Unit
        }
        23 -> {
            val card = arg as CardInfo
            val viewModel = this.receiver as PaygViewModel
            // A selected card is stored only while the payment state is LoadedPaymentState. In any
            // other state, the selection is dropped.
            val current = viewModel.state.value
            (current as? LoadedPaymentState)?.let { loaded ->
                val updated = loaded.copy(
                    selectedState = card
                )
                viewModel.state.value = updated
            }
            Unit
        }
        24 -> {
            val enabled = arg as Boolean
            val viewModel = this.receiver as PaygViewModel
            val current = viewModel.state.value
            (current as? LoadedPaymentState)?.let { loaded ->
                val updated = loaded.copy(
                    autoRenewEnabled = enabled
                )
                viewModel.state.value = updated
            }
            Unit
        }
        25 -> {
            val input = arg as String
            val viewModel = this.receiver as PaygViewModel
            // The input is acted on only during ShowCheckoutState. In any other state, it is
            // ignored and no task is launched.
            val current = viewModel.state.value
            (current as? ShowCheckoutState)?.let { checkout ->
                viewModel.scope.launch(block = ResumableTask(input, viewModel, checkout, null, 1))
            }
            Unit
        }
        26 -> {
            val amount = arg as AppState
            val viewModel = this.receiver as BillCappingViewModel
            val current = viewModel.state.value
            (current as? BillCapLoaded)?.let { loaded ->
                val typed = amount.text.value
                // Normalizes the typed number (e.g. drops leading zeros) and moves the cursor to its end
                val normalized = typed.toIntOrNull()?.toString() ?: typed
                // Worked example: "007" parses to 7 and becomes "7", so the cursor moves to (1,1).
                // "12" is unchanged and keeps the user's selection. Empty or overflowing text
                // fails toIntOrNull and is kept as typed.
                val selection = if (normalized != typed) {
                    TextRange(normalized.length, normalized.length)
                } else {
                    amount.selection
                }
                val updated = amount.copy(normalized, selection)
                val maximumCap = loaded.maximumBillCap
                val updatedText = updated.text.value
                // Accepted when the text is empty, or when it is all digits and parses to at most
                // maximumBillCap. With a maximum of 50, "45" is stored, while "60", "-5" and an
                // overflowing number are rejected, leaving the previous cap.
                if (!(updatedText.isEmpty() || TextUtils.isDigitsOnly(updatedText) &&
                        updatedText.toIntOrNull()?.let { it <= maximumCap } == true)
                ) {
                    return@let
                }
                viewModel.state.value = loaded.copy(
                    updatedCap = updated
                )
            }
            Unit
        }
        27 -> {
            // Sets the cap from a number rather than typed text, with the cursor at the end. For
            // example, 25 gives "25" and TextRange(2,2). There is no check against maximumBillCap
            // on this path.
            val cap = (arg as Number).toInt()
            val viewModel = this.receiver as BillCappingViewModel
            val current = viewModel.state.value
            (current as? BillCapLoaded)?.let { loaded ->
                val capText = cap.toString()
                val updated = loaded.copy(
                    updatedCap = AppState(
                        cap.toString(),
                        TextRange(capText.length, capText.length)
                    )
                )
                viewModel.state.value = updated
            }
            Unit
        }
        28 -> {
            val type = arg as AddonsType
            val viewModel = this.receiver as AddonsViewModel
            // The selected tab is written before logging, so the second loadedState() call in the
            // ROW branch sees the updated state.
            viewModel.loadedState()?.let { loaded ->
                viewModel.uiState.value = loaded.copy(
                    selectedTab = type
                )
                // Only the UK and ROW tabs trigger logging. Any other tab value only updates
                // selectedTab.
                when (type) {
                    AddonsType.UK -> {
                        viewModel.logScreenOnly("Plan - add-ons UK")
                    }
                    AddonsType.ROW -> {
                        viewModel.logScreenOnly("Plan - add-ons RoW")
                        val roamingAddons = viewModel.loadedState()?.roamingAddons
                        // When roaming add-ons are not NotEmptyAddonsState, the event is still
                        // logged, but with an empty items array.
                        val destinations = if (roamingAddons is NotEmptyAddonsState) {
                            roamingAddons.addons
                        } else {
                            emptyList()
                        }
                        val bundle = Bundle()
                        bundle.putString("item_list_name", "Plan - add-ons RoW")
                        // Each destination's bundle receives its zero-based position in the list,
                        // in list order.
                        val items = destinations.mapIndexed { index, destination ->
                            addonCountryBundle(destination, index)
                        }
                        bundle.putParcelableArray("items", items.toTypedArray())
                        bundle.putString("event_region", "RoW")
                        viewModel.logEvent("view_item_list", bundle)
                    }
                }
            }
            Unit
        }
        else -> {
            // Stores the search text with the existing add-on list. No filtering happens here, and
            // the addons list is passed through unchanged.
            val searchQuery = arg as AppState
            val viewModel = this.receiver as AddonsViewModel
            viewModel.loadedState()?.let { loaded ->
                val roamingAddons = loaded.roamingAddons
                // With no non-empty roaming list, the query is discarded and the state is left
                // untouched.
                if (roamingAddons !is NotEmptyAddonsState) return@let
                viewModel.uiState.value = loaded.copy(
                    roamingAddons = NotEmptyAddonsState(
                        addons = roamingAddons.addons,
                        searchValue = searchQuery
                    )
                )
            }
            Unit
        }
    }
}
