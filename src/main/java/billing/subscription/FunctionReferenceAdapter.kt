package billing.subscription

import android.text.TextUtils
import android.view.KeyCharacterMap
import android.view.KeyEvent

import app.coroutines.n1_2
import addons.BadgeContent
import addons.LoadedPaymentState
import addons.MakeTopUpState
import addons.ShowCheckout
import addons.SubscriptionsViewModel
import app.billing5.AvailableNordaFenAddon
import app.dashboard.ArrayUtils
import app.injection.SaveState
import app.overdue.LoadedState
import app.overdue.OverdueBalanceViewModel
import app.payments3.BackgroundTaskLambda
import app.payments3.DaySelectedState
import app.payments3.PaymentDayState
import app.payments3.PaymentDayViewModel
import app.payments3.PriceIncreaseViewModel
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimViewModel
import nordafen.NordaFenViewModel
import nordafen.CountriesLoaded
import app.paymentselection.CardInfo
import choices.Choice
import choices.ChoiceViewModel
import app.directdebit.DirectDebitLoadedState
import directdebit.DirectDebitValidity
import directdebit.DirectDebitViewModel
import app.payment.actions.FeedViewModel
import handlers.StringHandler
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.launch
import l3.w_2
import app.flow2.a1_2
import app.saving.PlanViewModel
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import portin.PortInStatus
import portin.PortInViewModel
import sim.SimValidity
import sim.SimViewModel
import app.coroutines3.ResumableTask
import vz.n

import java.time.DayOfWeek
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * One adapter serves many callbacks, picked by selector. Each selector casts receiver and value to
 * fixed types, so a mismatched pairing throws ClassCastException.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Selectors 9 and 12 return a Boolean and the rest return Unit. Updates are dropped unless the
     * current state is the expected loaded variant.
     */
    override operator fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val enabled = value as Boolean
                val vm = this.receiver as ClickActionWrapper
                val current = vm.uiState.value
                if (current is LoadedBillingState) {
                    vm.uiState.value = current.copy(enableInvoice = enabled)
                }
            }
            1 -> {
                val accepted = value as Boolean
                val vm = this.receiver as PlanSelectionViewModel
                val current = vm.uiState.value
                if (current is LoadedPlanState) {
                    vm.uiState.value = current.copy(termsAccepted = accepted)
                }
            }
            2 -> {
                val work = value as w_2
                val vm = this.receiver as SimViewModel
                val current = vm.state()
                if (current != null) {
                    val text = work.a.w_3
                    // Empty text passes isDigitsOnly, so the field can be cleared. Text longer
                    // than 13 characters or with non-digits is never stored, so the previous value
                    // stays.
                    if (text.length <= 13 && TextUtils.isDigitsOnly(text)) {
                        vm.stateFlow.value = current.copy(
                            sim = work,
                            validity = SimValidity.Valid
                        )
                    }
                }
            }
            3 -> {
                val work = value as w_2
                val vm = this.receiver as SimViewModel
                val current = vm.state()
                if (current != null) {
                    val text = work.a.w_3
                    if (text.length <= 13 && TextUtils.isDigitsOnly(text)) {
                        vm.stateFlow.value = current.copy(
                            simNumber = work,
                            simNumberValidity = SimValidity.Valid
                        )
                    }
                }
            }
            4 -> {
                val work = value as w_2
                val vm = this.receiver as PortInViewModel
                val text = work.a.w_3
                // A mobile number is accepted up to 11 digits.
                if (text.length <= 11 && TextUtils.isDigitsOnly(text)) {
                    val st = vm.state
                    st.value = st.value.copy(mobileNumber = work, valid = true)
                }
            }
            5 -> {
                val work = value as w_2
                val vm = this.receiver as PortInViewModel
                // This field only has a length limit of 9, and any characters are allowed.
                if (work.a.w_3.length <= 9) {
                    val st = vm.state
                    st.value = st.value.copy(code = work, status = PortInStatus.Valid)
                }
            }
            6 -> {
                val enabled = value as Boolean
                val vm = this.receiver as BlockSimViewModel
                val current = vm.state.value
                if (current is BlockSimLoaded) {
                    vm.state.value = current.copy(blocked = enabled)
                }
            }
            7 -> {
                val date = value as Date
                val vm = this.receiver as FeedViewModel
                val current = vm.loadedState()
                if (current != null) {
                    vm.stateFlow.value = current.copy(selectedDate = date)
                }
            }
            8 -> {
                val consent = value as Boolean
                val vm = this.receiver as FeedViewModel
                val current = vm.loadedState()
                if (current != null) {
                    vm.stateFlow.value = current.copy(consentChecked = consent)
                }
            }
            9 -> {
                val timestamp = (value as Number).toLong()
                val vm = this.receiver as FeedViewModel
                val current = vm.loadedState()
                // With no loaded state, every date is reported as not selectable.
                return if (current == null) false else run {
                    val maxAvail = vm.expiryDate
                    var blocked = current.blockedDates
                    // Calendar fields are read in UK time, so the cutoff follows the UK clock
                    // whatever the device zone is.
                    val cal = Calendar.getInstance(TimeZone.getTimeZone(ZoneId.of("Europe/London")))
                    val now = cal.timeInMillis

                    // After 17:30, and at weekends, the next working day can no longer be chosen
                    if (cal.get(11) > 17 || (cal.get(11) == 17 && cal.get(12) >= 30)) {
                        // Calendar day 6 is Friday, so the blocked day is Monday (+3). For
                        // example, Friday 18:00 blocks Monday, while Friday 17:29 blocks nothing
                        // extra.
                        blocked = if (cal.get(7) == 6) {
                            blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(3L)
                        } else {
                            blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(1L)
                        }
                    }
                    // Sunday (1) blocks Monday (+1), and Saturday (7) blocks Monday (+2). Weekend
                    // blocking applies at any hour.
                    when (cal.get(7)) {
                        1 -> blocked = blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(1L)
                        7 -> blocked = blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(2L)
                    }

                    val selected = ArrayUtils.epochMillisToLocalDate(timestamp)
                    // Adding one day and testing isBefore keeps expiryDate itself selectable.
                    val maxDateObj = maxAvail.plusDays(1L)
                    val dow = selected.dayOfWeek

                    // A date is selectable only if it is after the current time, not blocked, not
                    // past expiryDate, and not on a weekend.
                    if (timestamp <= now || blocked.contains(selected) || !selected.isBefore(maxDateObj)) {
                        false
                    } else {
                        dow != DayOfWeek.SATURDAY && dow != DayOfWeek.SUNDAY
                    }
                } as Boolean
            }
            10 -> {
                val day = (value as Number).toInt()
                val vm = this.receiver as PaymentDayViewModel
                val current = vm.state.value
                if (current is DaySelectedState) {
                    vm.state.value = current.copy(daySelected = day)
                }
            }
            11 -> {
                val opt = value as Boolean
                val vm = this.receiver as PriceIncreaseViewModel
                val current = vm.state.value
                if (current is PaymentDayState) {
                    vm.state.value = PaymentDayState(
                        current.paymentDay,
                        current.increaseType,
                        current.priceIncrease,
                        opt
                    )
                }
            }
            12 -> {
                val keyEvent = (value as n2.b_2).a
                val vm = this.receiver as a1_2
                val combine = vm.f
                val isBackspace = vm.d
                val isHandled: l3.a_2? =
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                        val composeMachine = vm.i
                        val unicode = keyEvent.unicodeChar
                        // A dead key only stores its accent and produces nothing yet.
                        val isDeadKey = (unicode and KeyCharacterMap.COMBINING_ACCENT) != 0
                        val code: Int? = if (isDeadKey) {
                            composeMachine.a = unicode and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val dead = composeMachine.a
                            if (dead != null) {
                                // The stored accent is consumed by the next key even when it
                                // cannot combine. In that case getDeadChar returns 0 and the plain
                                // character is used.
                                composeMachine.a = null
                                KeyCharacterMap.getDeadChar(dead, unicode).takeIf { it != 0 } ?: unicode
                            } else {
                                unicode
                            }
                        }
                        if (code != null) {
                            l3.a_2(StringBuilder().appendCodePoint(code).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                val matched = when {
                    isHandled != null -> {
                        // A composed character is applied and reported as handled only while
                        // isBackspace is set. Otherwise the event is left unhandled.
                        if (isBackspace) {
                            vm.a(listOf(isHandled))
                            combine.a = null
                            true
                        } else {
                            false
                        }
                    }
                    n2.d_2.c(keyEvent) == 2 -> {
                        val binding = vm.j.a(keyEvent)
                        if (binding != null && (!binding.e || isBackspace)) {
                            // The result is whatever handled.e holds after the press function
                            // runs, and it starts as true.
                            val handled = v_2()
                            handled.e = true
                            val pressFun = a1.l0_2(binding, vm, handled, 21)

                            val prevInput = vm.c
                            val composeRequest = n1_2(
                                prevInput,
                                vm.g,
                                vm.a.d(),
                                combine
                            )
                            pressFun.invoke(composeRequest)

                            // The new value is pushed through vm.k only when selection or text
                            // actually changed, which avoids a redundant update.
                            if (
                                !g3.l0_2.b(composeRequest.f, prevInput.b) ||
                                composeRequest.g != prevInput.a
                            ) {
                                val textFieldValue = composeRequest.g
                                val selection = composeRequest.f
                                val newInterop = w_2.a(prevInput, textFieldValue, selection, 4)
                                vm.k.invoke(newInterop)
                            }

                            val handledSide = vm.h
                            if (handledSide != null) {
                                handledSide.e = true
                            }
                            handled.e
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
                return matched
            }
            13 -> (this.receiver as StringHandler).handle(value as String)
            14 -> (this.receiver as StringHandler).handle(value as String)
            15 -> {
                val option = value as AvailableNordaFenAddon
                val vm = this.receiver as PlanViewModel
                val current = vm.getLoadedState()
                if (current != null) {
                    vm.scope.launch(
                        block = ResumableTask(
                            vm,
                            current,
                            option,
                            null,
                            8
                        )
                    )
                }
            }
            16 -> {
                val work = value as w_2
                val vm = this.receiver as NordaFenViewModel
                val current = vm.stateFlow.value
                if (current is CountriesLoaded) {
                    vm.stateFlow.value = CountriesLoaded(
                        current.frequentlyCalledCountries,
                        current.allCountries,
                        work
                    )
                }
            }
            17 -> {
                val work = value as w_2
                val vm = this.receiver as DirectDebitViewModel
                val current = vm.state.value
                if (current is DirectDebitLoadedState) {
                    val text = work.a.w_3
                    // An account name is capped at 50 characters of any kind.
                    if (text.length <= 50) {
                        vm.state.value = current.copy(
                            accountName = work,
                            firstAccountNameError = DirectDebitValidity.Valid
                        )
                    }
                }
            }
            18 -> {
                val work = value as w_2
                val vm = this.receiver as DirectDebitViewModel
                val current = vm.state.value
                if (current is DirectDebitLoadedState) {
                    val text = work.a.w_3
                    // An account number is accepted up to 8 digits, and a sort code (below) up to
                    // 6 digits. Empty passes both checks.
                    if (text.length <= 8 && TextUtils.isDigitsOnly(text)) {
                        vm.state.value = current.copy(
                            accountNumber = work,
                            firstAccountNumberError = DirectDebitValidity.Valid
                        )
                    }
                }
            }
            19 -> {
                val work = value as w_2
                val vm = this.receiver as DirectDebitViewModel
                val current = vm.state.value
                if (current is DirectDebitLoadedState) {
                    val text = work.a.w_3
                    if (text.length <= 6 && TextUtils.isDigitsOnly(text)) {
                        vm.state.value = current.copy(
                            sortCode = work,
                            firstSortCodeError = DirectDebitValidity.Valid
                        )
                    }
                }
            }
            20 -> {
                val enabled = value as Boolean
                val vm = this.receiver as OverdueBalanceViewModel
                val current = vm.state.value
                if (current is LoadedState) {
                    // Changing the toggle resets parcels to NotSaving, so any earlier save status
                    // no longer applies.
                    vm.state.value = current.copy(
                        off = enabled,
                        parcels = SaveState.NotSaving
                    )
                }
            }
            21 -> {
                val work = value as w_2
                val vm = this.receiver as OverdueBalanceViewModel
                val current = vm.state.value
                if (current is LoadedState) {
                    val text = work.a.w_3
                    // Separators are stripped before validation, so the stored text differs from
                    // what was typed.
                    val rawCleaned = Pattern.compile("[\\s-,]+").matcher(text).replaceAll("")
                    val updated = w_2.b(work, rawCleaned, 0L, 6)
                    val value1 = updated.a.w_3
                    val containsDecimal = value1.contains('.')
                    val valid1 = containsDecimal && TextUtils.isDigitsOnly(n.u0('.', value1, value1))
                    val validLength = valid1 && n.u0('.', value1, value1).length > 2
                    // Empty input is always stored, which lets the field be cleared.
                    if (value1.length != 0) {
                        // Non-empty input is stored only when validLength is false and the text
                        // parses to a number from 0 to 10000 inclusive. Otherwise the edit is
                        // dropped.
                        if (!validLength) {
                            val candidate = value1.toDoubleOrNull()
                            if (candidate != null) {
                                val dd = candidate.toDouble()
                                if (0.0 <= dd && dd <= 10000.0) {
                                    vm.state.value = current.copy(
                                        overdueAmount = updated,
                                        parcels = SaveState.NotSaving
                                    )
                                }
                            }
                        }
                    } else {
                        vm.state.value = current.copy(
                            overdueAmount = updated,
                            parcels = SaveState.NotSaving
                        )
                    }
                }
            }
            22 -> {
                val save = value as Boolean
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                if (current is LoadedPaymentState) {
                    vm.state.value = current.copy(showSaveCardSuccessDialog = save)
                }
            }
            23 -> {
                val selected = value as CardInfo
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                if (current is LoadedPaymentState) {
                    vm.state.value = current.copy(savedCard = selected)
                }
            }
            24 -> {
                val str = value as String
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                if (current is ShowCheckout) {
                    val resume = ResumableTask(str, vm, current, null, 12)
                    vm.scope.launch(block = resume)
                }
            }
            25 -> {
                val work = value as w_2
                val vm = this.receiver as BadgeContent
                val raw = work.a.w_3
                val converted = raw.toIntOrNull()
                // Parsing normalises the text. For example, "007" becomes "7" and "+5" becomes
                // "5", while "-3" is kept but later fails isDigitsOnly.
                val sanitized = if (converted == null) raw else converted.toString()
                // When normalising changed the text, the selection is rebuilt from the new length
                // instead of kept.
                val sel: Long = if (!sanitized.equals(raw)) {
                    val len = sanitized.length
                    g3.d0_2.b(len, len)
                } else {
                    work.b
                }
                val fin = w_2.b(work, sanitized, sel, 4)
                val text = fin.a.w_3
                // Values over 50 are rejected. Digits that overflow Int fail toIntOrNull and count
                // as Int.MAX_VALUE, so they are rejected too.
                val isValid = text.isEmpty() ||
                        (TextUtils.isDigitsOnly(text) && (text.toIntOrNull() ?: Int.MAX_VALUE) <= 50)
                if (isValid) {
                    val stateFlow = vm.e
                    stateFlow.value = MakeTopUpState(fin)
                }
            }
            26 -> {
                val amt = (value as Number).toInt()
                val stateFlow = (this.receiver as BadgeContent).e
                val textLen = amt.toString().length

                // A preset amount replaces the text with its digits. For example, 20 becomes "20",
                // with the selection built from length 2.
                val fullList = w_2(4, amt.toString(), g3.d0_2.b(textLen, textLen))
                stateFlow.value = MakeTopUpState(fullList)
            }
            27 -> {
                val identifier = (value as c2.b_2).a
                val vm = this.receiver as v0.g_2
                val action = v2.l_2.h(vm, w0.f_2.a) as w0.e_2?
                if (action != null) {
                    val wrapper = v0.f_2(vm, identifier)
                    app.settings2.H0().launch(
                        block = a1.t_2(
                            vm,
                            identifier,
                            action,
                            wrapper,
                            null
                        )
                    )
                }
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = value as (Any?) -> Any?
                (this.receiver as r0.a_2).b.a(callback)
            }
            else -> {
                val predicate = value as Choice
                val vm = this.receiver as ChoiceViewModel
                // This branch also catches every selector above 28, so any unlisted selector needs
                // a ChoiceViewModel receiver and a Choice value.
                vm.scope.launch(block = BackgroundTaskLambda(predicate, vm, null, 24))
            }
        }
        return Unit
    }
}
