/*
 * Turns one-argument UI callbacks into changes on view models. Each instance is a function
 * reference bound to a receiver, and its selector picks the branch. That branch casts the argument
 * and the receiver to the types it expects. Most branches copy the receiver's current state with
 * the new value, but only when that state has the expected shape; otherwise the call changes
 * nothing. Text fields pass through length and digit filters, and a rejected edit leaves the state
 * as it was. Selector 9 returns a Boolean, selectors 12, 27 and 28 throw
 * UnsupportedOperationException, and all the others return Unit.
 */
package billing.subscription

import android.text.TextUtils
import android.view.KeyCharacterMap
import android.view.KeyEvent

import addons.MakeTopUpViewModel as BadgeContent
import addons.Loaded as LoadedPaymentState
import addons.MakeTopUpState
import addons.ShowCheckout
import addons.TopUpViewModel as SubscriptionsViewModel
import app.billing5.AvailableNordaFenAddon
import app.dashboard.ArrayUtils
import app.injection.SaveState
import app.overdue.LoadedState
import app.overdue.OverdueBalanceViewModel
import app.payments3.BackgroundTaskLambda
import app.payments3.DaySelectedState
import app.payments3.PaymentDayState
import app.payments3.DirectDebitViewModel as PaymentDayViewModel
import app.payments3.PriceIncreaseViewModel
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimViewModel
import app.screens.list.NordaFenViewModel
import app.screens.list.Loaded as CountriesLoaded
import app.paymentselection.SelectedState as CardInfo
import choices.Choice
import choices.ChoiceViewModel
import app.directdebit.DirectDebitLoadedState
import app.directdebit.FieldValidation as DirectDebitValidity
import app.directdebit.DirectDebitViewModel
import app.payment.actions.FeedViewModel
import handlers.StringHandler
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import billing.subscription.BillingMethodViewModel as ClickActionWrapper
import androidx.compose.ui.text.input.TextFieldValue as w_2
import androidx.compose.ui.text.TextRange
import app.saving.PlanViewModel
import plan.management.LoadedPlanState
import plan.management.PlanSelectionViewModel
import switchcode.SwitchCodeValidation as PortInStatus
import switchcode.SwitchCodeViewModel as PortInViewModel
import app.sim.SimValidity
import activatesim.ActivateSimViewModel as SimViewModel
import activatesim.ActivateSimInput
import app.coroutines3.ResumableTask

import java.time.DayOfWeek
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, which keeps receiver as the
 * bound object each branch casts. Only selector chooses the branch, so a receiver of the wrong
 * type for its selector fails with ClassCastException at the cast.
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
     * The value is untyped and each branch casts it (Boolean, TextFieldValue, Date, Number,
     * String, Choice). Every cast comes before any state write, so a mismatched argument throws
     * without changing anything.
     */
    override operator fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val enabled = value as Boolean
                val vm = this.receiver as ClickActionWrapper
                val current = vm.uiState.value
                // Only the loaded state carries paperBillingEnabled; in any other state the toggle
                // is dropped.
                if (current is LoadedBillingState) {
                    vm.uiState.value = current.copy(paperBillingEnabled = enabled)
                }
            }
            1 -> {
                val accepted = value as Boolean
                val vm = this.receiver as PlanSelectionViewModel
                val current = vm.uiState.value
                // Same pattern for the terms acceptance flag: it is ignored unless the plan state
                // is loaded.
                if (current is LoadedPlanState) {
                    vm.uiState.value = current.copy(termsAndConditionsAccepted = accepted)
                }
            }
            2 -> {
                val work = value as w_2
                val vm = this.receiver as SimViewModel
                // The as? cast turns any non-input state into null, so the edit is ignored instead
                // of throwing.
                val current = vm.state.value as? ActivateSimInput
                if (current != null) {
                    val text = work.text
                    // Accepts at most 13 characters, all digits (an empty field passes too):
                    // '1234' is stored, while a 14-digit string or '12a' leaves the state
                    // untouched. An accepted edit also resets the error field to Valid.
                    if (text.length <= 13 && TextUtils.isDigitsOnly(text)) {
                        vm.state.value = current.copy(
                            simNumber = work,
                            simNumberError = SimValidity.Valid
                        )
                    }
                }
            }
            3 -> {
                val work = value as w_2
                val vm = this.receiver as SimViewModel
                val current = vm.state.value as? ActivateSimInput
                if (current != null) {
                    val text = work.text
                    // Same rule as selector 2, applied to the confirmation field, so both numbers
                    // share one limit.
                    if (text.length <= 13 && TextUtils.isDigitsOnly(text)) {
                        vm.state.value = current.copy(
                            confirmSimNumber = work,
                            confirmSimNumberError = SimValidity.Valid
                        )
                    }
                }
            }
            4 -> {
                val work = value as w_2
                val vm = this.receiver as PortInViewModel
                val text = work.text
                // The port-in state is copied without a type check. Up to 11 digits are accepted,
                // and every accepted edit sets the validity flag to true.
                if (text.length <= 11 && TextUtils.isDigitsOnly(text)) {
                    val st = vm.state
                    st.value = st.value.copy(phoneNumber = work, isPhoneNumberValid = true)
                }
            }
            5 -> {
                val work = value as w_2
                val vm = this.receiver as PortInViewModel
                // Only the length is checked here (at most 9 characters), with no digit test.
                if (work.text.length <= 9) {
                    val st = vm.state
                    st.value = st.value.copy(code = work, codeValidation = PortInStatus.Valid)
                }
            }
            6 -> {
                val enabled = value as Boolean
                val vm = this.receiver as BlockSimViewModel
                val current = vm.state.value
                // The block toggle is applied only while the loaded state is present.
                if (current is BlockSimLoaded) {
                    vm.state.value = current.copy(currentBlockState = enabled)
                }
            }
            7 -> {
                val date = value as Date
                val vm = this.receiver as FeedViewModel
                // loadedState() supplies the state to copy; when it is null the date is ignored.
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
                    vm.stateFlow.value = current.copy(isConsentChecked = consent)
                }
            }
            9 -> {
                // Unlike the other branches, this one returns a result: true only when the given
                // epoch-millisecond timestamp falls on a date that can be picked.
                val timestamp = (value as Number).toLong()
                val vm = this.receiver as FeedViewModel
                val current = vm.loadedState()
                return if (current == null) false else run {
                    val maxAvail = vm.expiryDate
                    var blocked = current.blockedDates
                    // Calendar fields 11, 12 and 7 below are HOUR_OF_DAY, MINUTE and DAY_OF_WEEK,
                    // read in London time. The date offsets are counted from the same instant.
                    val cal = Calendar.getInstance(TimeZone.getTimeZone(ZoneId.of("Europe/London")))
                    val now = cal.timeInMillis

                    // After 17:30, and at weekends, the next working day can no longer be chosen
                    if (cal.get(11) > 17 || (cal.get(11) == 17 && cal.get(12) >= 30)) {
                        // Day 6 is Friday, so after the cutoff on a Friday the next working day is
                        // Monday, three days on. For example, Friday 17:45 blocks Monday, and
                        // Tuesday 17:30 blocks Wednesday.
                        blocked = if (cal.get(7) == 6) {
                            blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(3L)
                        } else {
                            blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(1L)
                        }
                    }
                    // Sunday (1) blocks Monday at +1, and Saturday (7) blocks Monday at +2, at any
                    // hour. On Saturday at 18:00 both checks add a date: +1 (Sunday) and +2
                    // (Monday).
                    when (cal.get(7)) {
                        1 -> blocked = blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(1L)
                        7 -> blocked = blocked + ArrayUtils.epochMillisToLocalDate(cal.timeInMillis).plusDays(2L)
                    }

                    val selected = ArrayUtils.epochMillisToLocalDate(timestamp)
                    // The upper bound is inclusive: the selected date must be before expiryDate
                    // plus one day, so expiryDate itself passes and the day after it fails.
                    val maxDateObj = maxAvail.plusDays(1L)
                    val dow = selected.dayOfWeek

                    // Rejects an instant at or before now, a blocked date, or a date beyond
                    // expiry; only then are Saturday and Sunday excluded. On a Wednesday at 18:00,
                    // Thursday is blocked, so Friday is the first date that returns true.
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
                // The day is stored only while the state is DaySelectedState.
                if (current is DaySelectedState) {
                    vm.state.value = current.copy(daySelected = day)
                }
            }
            11 -> {
                val opt = value as Boolean
                val vm = this.receiver as PriceIncreaseViewModel
                val current = vm.state.value
                if (current is PaymentDayState) {
                    // Rebuilds PaymentDayState by position, keeping the first three fields and
                    // putting the new flag last, so this depends on the constructor's parameter
                    // order.
                    vm.state.value = PaymentDayState(
                        current.paymentDay,
                        current.contractIncreaseType,
                        current.priceIncrease,
                        opt
                    )
                }
            }
            // This selector throws UnsupportedOperationException, as 27 and 28 do.
            12 -> throw UnsupportedOperationException("compose-foundation internal")
            // Both 13 and 14 pass the string to StringHandler.handle and ignore its result, so the
            // call returns Unit.
            13 -> (this.receiver as StringHandler).handle(value as String)
            14 -> (this.receiver as StringHandler).handle(value as String)
            15 -> {
                val option = value as AvailableNordaFenAddon
                val vm = this.receiver as PlanViewModel
                val current = vm.loadedState
                if (current != null) {
                    // Launches a ResumableTask with the loaded state and the chosen add-on.
                    // Nothing is launched while loadedState is null. The cast lets the task serve
                    // as the launch block.
                    vm.scope.launch(
                        block = ResumableTask(
                            vm,
                            current,
                            option,
                            null,
                            8
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            16 -> {
                val work = value as w_2
                val vm = this.receiver as NordaFenViewModel
                val current = vm.stateFlow.value
                if (current is CountriesLoaded) {
                    // Rebuilds the loaded state with both country lists kept as they are and the
                    // new text in the third position.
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
                    val text = work.text
                    // Account name allows up to 50 characters of any kind. Longer edits are
                    // dropped, and the error resets to Valid only when an edit is accepted.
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
                    val text = work.text
                    // Account number allows up to 8 digits; a ninth digit or any non-digit leaves
                    // the stored value unchanged.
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
                    val text = work.text
                    // Sort code allows up to 6 digits: '12345' is stored, while '1234567' and
                    // '12-34' are not.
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
                    // Changing the pay-in-full choice also resets saveState to NotSaving.
                    vm.state.value = current.copy(
                        currentPaysFull = enabled,
                        saveState = SaveState.NotSaving
                    )
                }
            }
            21 -> {
                val work = value as w_2
                val vm = this.receiver as OverdueBalanceViewModel
                val current = vm.state.value
                if (current is LoadedState) {
                    val text = work.text
                    // Removes every run of characters matched by the pattern, whitespace included,
                    // before validating, so '1 000' becomes '1000'. The stored value keeps the
                    // cleaned text with the original selection.
                    val rawCleaned = Pattern.compile("[\\s-,]+").matcher(text).replaceAll("")
                    val updated = work.copy(text = rawCleaned)
                    val value1 = updated.text
                    val containsDecimal = value1.contains('.')
                    // substringAfter returns the whole string when there is no dot, but valid1
                    // also requires a dot. validLength is true only for a dot followed by more
                    // than two digits, and that case rejects the edit.
                    val valid1 = containsDecimal && TextUtils.isDigitsOnly(value1.substringAfter('.', value1))
                    val validLength = valid1 && value1.substringAfter('.', value1).length > 2
                    // Empty text is always stored, which clears the amount. Non-empty text must
                    // pass the decimal check, parse as a Double and lie within 0 to 10000
                    // inclusive: '12.34' is stored, while '12.345', '10000.01' and 'abc' are not.
                    if (value1.length != 0) {
                        if (!validLength) {
                            val candidate = value1.toDoubleOrNull()
                            if (candidate != null) {
                                val dd = candidate.toDouble()
                                if (0.0 <= dd && dd <= 10000.0) {
                                    vm.state.value = current.copy(
                                        amountToPay = updated,
                                        saveState = SaveState.NotSaving
                                    )
                                }
                            }
                        }
                    } else {
                        vm.state.value = current.copy(
                            amountToPay = updated,
                            saveState = SaveState.NotSaving
                        )
                    }
                }
            }
            22 -> {
                val save = value as Boolean
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                // saveCard is applied only while the payment state is loaded.
                if (current is LoadedPaymentState) {
                    vm.state.value = current.copy(saveCard = save)
                }
            }
            23 -> {
                val selected = value as CardInfo
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                if (current is LoadedPaymentState) {
                    // The selected card replaces selectedState only in the loaded state.
                    vm.state.value = current.copy(selectedState = selected)
                }
            }
            24 -> {
                val str = value as String
                val vm = this.receiver as SubscriptionsViewModel
                val current = vm.state.value
                // Checkout runs only from ShowCheckout, where the string and the state are handed
                // to a ResumableTask in the view model's scope.
                if (current is ShowCheckout) {
                    val resume = ResumableTask(str, vm, current, null, 12)
                    vm.scope.launch(block = resume as suspend CoroutineScope.() -> Unit)
                }
            }
            25 -> {
                val work = value as w_2
                val vm = this.receiver as BadgeContent
                val raw = work.text
                val converted = raw.toIntOrNull()
                // Text that parses as an Int is rewritten in its canonical form, so '007' becomes
                // '7', and because the text changed the cursor moves to its end (TextRange(1, 1)).
                // Text that does not parse, or that already matches, keeps its own selection.
                val sanitized = if (converted == null) raw else converted.toString()
                val sel: TextRange = if (!sanitized.equals(raw)) {
                    val len = sanitized.length
                    TextRange(len, len)
                } else {
                    work.selection
                }
                val fin = work.copy(text = sanitized, selection = sel)
                val text = fin.text
                // Empty text is accepted; otherwise the text must be all digits and at most 50.
                // '60' fails, and '-5' parses but fails the digit test. '99999999999' overflows
                // Int, so toIntOrNull is null, Int.MAX_VALUE stands in for the number, and the
                // check fails.
                val isValid = text.isEmpty() ||
                        (TextUtils.isDigitsOnly(text) && (text.toIntOrNull() ?: Int.MAX_VALUE) <= 50)
                if (isValid) {
                    val stateFlow = vm.state
                    stateFlow.value = MakeTopUpState(fin)
                }
            }
            26 -> {
                val amt = (value as Number).toInt()
                val stateFlow = (this.receiver as BadgeContent).state
                // Writes the amount as text with the cursor after its last digit: 25 gives '25'
                // with TextRange(2, 2). Unlike selector 25, there is no state or range check here.
                val textLen = amt.toString().length

                val fullList = w_2(amt.toString(), TextRange(textLen, textLen))
                stateFlow.value = MakeTopUpState(fullList)
            }
            27 -> throw UnsupportedOperationException("compose-ui internal")
            28 -> throw UnsupportedOperationException("compose-ui internal")
            else -> {
                // Any selector not listed above, negative ones included, lands here. The value
                // must be a Choice and the receiver a ChoiceViewModel, and a BackgroundTaskLambda
                // is launched in its scope.
                val predicate = value as Choice
                val vm = this.receiver as ChoiceViewModel
                vm.scope.launch(block = BackgroundTaskLambda(predicate, vm, null, 24))
            }
        }
        // Every branch reaches this line except 9, which returns its Boolean, and the selectors
        // that throw.
        return Unit
    }
}
