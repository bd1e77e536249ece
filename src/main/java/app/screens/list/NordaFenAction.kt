/*
 * Runs one view model action per instance and picks it in invoke by id, on whatever receiver the
 * function reference was bound to. Most ids do one of four things: launch a coroutine in the
 * receiver's scope, set a loaded state's saveState back to NotSaving, flip one of five answer-open
 * flags with a log event, or write a new value into a state flow. An instance built with the
 * secondary constructor and a non-negative kind only logs, for the country picker. States that are
 * not the expected loaded type are left unchanged, and invoke returns Unit in every case.
 */
package app.screens.list

import androidx.compose.ui.text.TextRange
import app.collectors.DispatchingSuspendLambda
import app.dialogs.PlanStateViewModel
import app.directdebit.DirectDebitLoadedState
import app.directdebit.DirectDebitViewModel
import app.directdebit.FieldValidation
import app.dispatch4.BalanceStatusHolder
import app.injection.BaseViewModel
import app.injection.SaveState
import app.landing.LandingViewModel
import app.collectors.CollectStateCoroutine
import app.overdue.PaymentViewModel
import app.services3.LoadedState as ServicesLoadedState
import app.services3.ServicesViewModel
import app.sheet.ObservableStateHolder
import app.sheet.SheetState
import app.account.viewmodel.LeaveIdState as LoadedState
import app.leaving.LeavingViewModel as SubscriptionViewModel
import app.subscription4.EditNameState
import app.subscription4.EditNameViewModel
import billingopen.BillingOpenViewModel
import billing.open.OpenFlags
import credit.LeaveIdCoroutine
import credit.LeaveIdViewModel
import credit.LoadedCredit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound function reference to a view model action; the id selects which action runs
class NordaFenAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // The second role (merged from NordaFenAction.java): a plain lambda on the country picker's view model
    private var logKind = -1

    /**
     * Builds the logging-only form. Its id is -1, its receiver is the NordaFenViewModel, and it
     * passes arity 0 with an empty name and signature. A non-negative kind makes invoke log and
     * return before it reaches the id dispatch.
     */
    constructor(host: NordaFenViewModel, kind: Int) : this(0, host, NordaFenViewModel::class.java, "", "", 0, -1) {
        logKind = kind
    }

    /**
     * Each id casts the receiver to the type it needs, so a receiver of the wrong type for an id
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        // Kind 0 logs the pick-a-country screen; every other kind logs the country search click.
        if (logKind >= 0) {
            when (logKind) {
                0 -> BaseViewModel.logScreenOnly(receiver as NordaFenViewModel, "Plan - Call Abroad pick a country")
                else -> BaseViewModel.logEventOnly(receiver as NordaFenViewModel, "click_call_abroad_country_search")
            }
            // Returning here keeps a logging instance out of the id dispatch below, where its id
            // of -1 would reach the else branch.
            return Unit
        }
        when (id) {
            0 -> {
                val viewModel: BaseViewModel = receiver as NordaFenViewModel
                // The ids that only launch pass null as the second argument and differ in receiver
                // type and kind: 17 here, 19 for landing, 20 for payment, 21 for leaving, 22 for
                // balance, 24 for services and 25 for direct debit.
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 17))
            }
            1 -> {
                val viewModel: BaseViewModel = receiver as LandingViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 19))
            }
            2 -> {
                val state = (receiver as LandingViewModel).state
                // Only loginState changes, and the copy keeps every other landing field.
                state.value = state.value.copy(loginState = SaveState.NotSaving)
            }
            3 -> (receiver as PlanStateViewModel).resetState()
            // Writes Hidden directly, whatever the previous sheet state was.
            4 -> (receiver as ObservableStateHolder).state.value = SheetState.Hidden
            // Closes every answer at once by setting all five open flags to false, and logs no
            // event, unlike the single toggles below.
            5 -> (receiver as BillingOpenViewModel).flags.value = OpenFlags(false, false, false, false, false)
            // Each answer toggles its expansion and logs whether it was opened or closed
            6 -> {
                val viewModel = receiver as BillingOpenViewModel
                // A null result skips both the log and the toggle. For example, if whatForOpen is
                // false, the enabled event is logged and the flag becomes true; a second call logs
                // disabled and sets the flag back to false.
                val openFlags = viewModel.currentFlags()
                if (openFlags != null) {
                    val whatFor = openFlags.whatForOpen
                    // The event name is chosen from the value before the flip, so the logged word
                    // names the new state.
                    viewModel.logEvent(
                        if (!whatFor) "call_abroad_question_what_for_enabled" else "call_abroad_question_what_for_disabled"
                    )
                    // Only this flag flips, so the other answers stay as they were.
                    viewModel.flags.value = OpenFlags(!whatFor, openFlags.howLongOpen, openFlags.buyMonthOpen, openFlags.multipleOpen, openFlags.billedForOpen)
                }
            }
            7 -> {
                val viewModel = receiver as BillingOpenViewModel
                val openFlags = viewModel.currentFlags()
                if (openFlags != null) {
                    val howLong = openFlags.howLongOpen
                    viewModel.logEvent(
                        if (!howLong) "call_abroad_question_how_long_enabled" else "call_abroad_question_how_long_disabled"
                    )
                    // Same pattern as id 6, for howLongOpen. The constructor arguments keep their
                    // positional order, so only the second slot is negated.
                    viewModel.flags.value = OpenFlags(openFlags.whatForOpen, !howLong, openFlags.buyMonthOpen, openFlags.multipleOpen, openFlags.billedForOpen)
                }
            }
            8 -> {
                val viewModel = receiver as BillingOpenViewModel
                val openFlags = viewModel.currentFlags()
                if (openFlags != null) {
                    val buyMonth = openFlags.buyMonthOpen
                    viewModel.logEvent(
                        if (!buyMonth) "call_abroad_question_buy_month_enabled"
                        else "call_abroad_question_buy_month_disabled"
                    )
                    // Here the third slot, buyMonthOpen, is the only one negated.
                    viewModel.flags.value = OpenFlags(openFlags.whatForOpen, openFlags.howLongOpen, !buyMonth, openFlags.multipleOpen, openFlags.billedForOpen)
                }
            }
            9 -> {
                val viewModel = receiver as BillingOpenViewModel
                val openFlags = viewModel.currentFlags()
                if (openFlags != null) {
                    val multiple = openFlags.multipleOpen
                    viewModel.logEvent(
                        if (!multiple) "call_abroad_question_multiple_enabled" else "call_abroad_question_multiple_disabled"
                    )
                    // The fourth slot, multipleOpen, is negated and the other four are copied.
                    viewModel.flags.value = OpenFlags(openFlags.whatForOpen, openFlags.howLongOpen, openFlags.buyMonthOpen, !multiple, openFlags.billedForOpen)
                }
            }
            10 -> {
                val viewModel = receiver as BillingOpenViewModel
                val openFlags = viewModel.currentFlags()
                if (openFlags != null) {
                    val billedFor = openFlags.billedForOpen
                    viewModel.logEvent(
                        if (!billedFor) "call_abroad_question_billed_for_enabled"
                        else "call_abroad_question_billed_for_disabled"
                    )
                    // The fifth slot, billedForOpen, is negated.
                    viewModel.flags.value = OpenFlags(openFlags.whatForOpen, openFlags.howLongOpen, openFlags.buyMonthOpen, openFlags.multipleOpen, !billedFor)
                }
            }
            11 -> {
                val viewModel: BaseViewModel = receiver as PaymentViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 20))
            }
            12 -> {
                val viewModel = receiver as EditNameViewModel
                // A uiState that is not an EditNameState leaves the screen untouched.
                val current = viewModel.uiState.value as? EditNameState
                if (current != null) {
                    // The shown line becomes the previous one, so the state stops asking to navigate.
                    viewModel.uiState.value = current.copy(previousSubscriptionId = current.subscriptionId)
                }
            }
            13 -> {
                val viewModel: BaseViewModel = receiver as SubscriptionViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 21))
            }
            14 -> {
                val viewModel: BaseViewModel = receiver as SubscriptionViewModel
                // Ids 13 and 14 run the same launch, so binding either one has the same effect.
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 21))
            }
            15 -> {
                val viewModel = receiver as SubscriptionViewModel
                // Only a LeaveIdState, imported here as LoadedState, is reset; any other state is
                // left as it is.
                val current = viewModel.state.value as? LoadedState
                if (current != null) {
                    viewModel.state.value = current.copy(saveState = SaveState.NotSaving)
                }
            }
            16 -> {
                val viewModel = receiver as SubscriptionViewModel
                val current = viewModel.state.value as? LoadedState
                if (current != null) {
                    // Passes the current loaded state along with the view model, as kind 7.
                    // Nothing launches while the state is not loaded.
                    viewModel.scope.launch(block = CollectStateCoroutine(viewModel, current, null, 7))
                }
            }
            17 -> {
                val viewModel: BaseViewModel = receiver as BalanceStatusHolder
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 22))
            }
            18 -> {
                val viewModel: BaseViewModel = receiver as ServicesViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 24))
            }
            19 -> {
                // Same launch as id 18.
                val viewModel: BaseViewModel = receiver as ServicesViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 24))
            }
            20 -> {
                val viewModel = receiver as ServicesViewModel
                val current = viewModel.state.value as? ServicesLoadedState
                if (current != null) {
                    // Here the loaded state comes before the view model in the arguments, the
                    // reverse of ids 16 and 25; the kind is 8.
                    viewModel.scope.launch(block = CollectStateCoroutine(current, viewModel, null, 8))
                }
            }
            21 -> {
                val viewModel = receiver as ServicesViewModel
                val current = viewModel.state.value as? ServicesLoadedState
                if (current != null) {
                    viewModel.state.value = current.copy(saveState = SaveState.NotSaving)
                }
            }
            22 -> {
                val state = (receiver as DirectDebitViewModel).state
                val current = state.value
                if (current is DirectDebitLoadedState) {
                    // Only saveState resets, so the entered fields and their errors stay.
                    state.value = current.copy(saveState = SaveState.NotSaving)
                }
            }
            // Moves the cursor to the end of the account number field
            23 -> {
                val state = (receiver as DirectDebitViewModel).state
                val current = state.value
                if (current is DirectDebitLoadedState) {
                    val accountNumber = current.accountNumber
                    val length = accountNumber.text.length
                    // A collapsed selection at the text length puts the cursor after the last
                    // character. For example, eight digits give TextRange(8, 8).
                    state.value = current.copy(accountNumber = accountNumber.copy(selection = TextRange(length, length)))
                }
            }
            // Moves the cursor to the end of the sort code field
            24 -> {
                val state = (receiver as DirectDebitViewModel).state
                val current = state.value
                if (current is DirectDebitLoadedState) {
                    val sortCode = current.sortCode
                    val length = sortCode.text.length
                    // Same as id 23, for sortCode; an empty field gives TextRange(0, 0).
                    state.value = current.copy(sortCode = sortCode.copy(selection = TextRange(length, length)))
                }
            }
            // Validates all fields and submits once every one is valid
            25 -> {
                val viewModel = receiver as DirectDebitViewModel
                val state = viewModel.state
                val current = state.value
                if (current is DirectDebitLoadedState) {
                    // Each validator checks the current text of its own field, and its result
                    // replaces the stored first error for that field.
                    val validated = current.copy(
                        firstAccountNameError = viewModel.accountNameValidator.validate(current.accountName.text),
                        firstAccountNumberError = viewModel.accountNumberValidator.validate(current.accountNumber.text),
                        firstSortCodeError = viewModel.sortCodeValidator.validate(current.sortCode.text)
                    )
                    // The errors are published before the check, so an invalid field shows its
                    // error even though nothing is submitted.
                    state.value = validated
                    val valid = FieldValidation.Valid
                    // Submission needs all three results to equal FieldValidation.Valid, so a
                    // single failure stops it.
                    if (validated.firstAccountNameError == valid &&
                        validated.firstAccountNumberError == valid &&
                        validated.firstSortCodeError == valid
                    ) {
                        // Reads the flow back after the write, so the coroutine of kind 9 gets the
                        // state that holds the validation results.
                        val latest = state.value
                        if (latest is DirectDebitLoadedState) {
                            viewModel.scope.launch(block = CollectStateCoroutine(viewModel, latest, null, 9))
                        }
                    }
                }
            }
            26 -> {
                val viewModel: BaseViewModel = receiver as DirectDebitViewModel
                viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 25))
            }
            27 -> {
                val viewModel = receiver as LeaveIdViewModel
                // Ids 27 and 28 differ only in the LeaveIdCoroutine kind: 1 here and 0 below.
                viewModel.scope.launch(block = LeaveIdCoroutine(viewModel, null, 1))
            }
            28 -> {
                val viewModel = receiver as LeaveIdViewModel
                viewModel.scope.launch(block = LeaveIdCoroutine(viewModel, null, 0))
            }
            else -> {
                // Any id not listed above, 29 and up or negative, lands here and needs a
                // LeaveIdViewModel receiver.
                val state = (receiver as LeaveIdViewModel).state
                val current = state.value
                if (current is LoadedCredit) {
                    // Rebuilds LoadedCredit, keeping remainingCredit and setting NotSaving; other
                    // state types are left alone.
                    state.value = LoadedCredit(current.remainingCredit, SaveState.NotSaving)
                }
            }
        }
        return Unit
    }
}
