/*
 * Packs thirty Compose bodies into one two-argument function object. invoke casts its first
 * argument to the Composer and its second to the changed-bits Int, then switches on lambdaId to
 * run one body: ids 0 to 28 each have a branch, and any other id falls to the leave-id screen.
 * Each constructor writes its arguments into capture0 to capture3 in its own order, and each body
 * casts those slots back in exactly that layout, so a body and the constructor used to build it
 * change together. Most bodies test shouldExecute, then build their callbacks with the remember
 * pattern (record a key, read the next slot, replace the stored value when the key changed or the
 * slot is empty) and hand them to a screen composable; the rest re-invoke a composable with
 * captured arguments and a forced changed flag. Remembered values live in positional slots, so the
 * order and count of remember calls in a body must be the same on every pass.
 */
package billing.subscription

import app.coroutines.StateValueSupplier
import app.coroutines.TaskContinuation
import app.banner.EventCollector
import app.account.LandingAction
import app.switching.EsimDialogConfig
import android.content.Context
import app.addons.HelpLinkOpener as ContextAction
import app.compose.ComposeAction as NavigatorResultHandler
import androidx.compose.material3.Typography as ThemeValues
import app.navigation.InitialValue
import app.ui.models.LinkHandler as ContextCallback
import kotlin.Function0 as Action
import kotlin.Function2
import kotlin.Function1 as OneArgFunction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import popup.ShowUpgrade as ShowPopup
import popup.ShowTeaser
import app.lambda.LambdaDispatch as NavigatorCallback
import app.navigation.EventBus
import nav.result.ResultSender
import app.billing2.LeaveIdScreens
import selbemex.EsimScreens
import app.dashboard.AccountScreens
import app.dashboard.messageDialog
import app.dashboard.BalanceRowAction as NavigatorAction
import app.sim.ui.ScheduleScreens
import app.sim.ui.ScreenComposables
import app.sim.ui.SwitchSimUiHelpers
import app.payg.ComposeHelpers
import app.payg.actions.ComposeContentDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Date
import app.injection.BaseViewModel
import components.Buttons
import app.ui5.ScreenScaffold
import app.ui5.ScreenStyle
import app.ui5.DispatchLambda1 as ValueCallback
import app.plan.change.StateObserverLambda
import app.viewmodel.action.BoundFunction
import plan.management.PlanActionCallback as ListReloadAction
import plan.management.PlanSelectionViewModel as ListViewModel
import km.DetailsViewModel
import kotlin.reflect.KFunction as FunctionRef
import nordafen.NordaFenAddonAction as ProfileReloadAction
import nordafen.NordaFenViewModel as ProfileViewModel
import accordion.ContentLambda
import changeplan.ChangePlanConfirmAction
import changeplan.ChangePlanViewModel
import switchcode.SwitchCodeViewModel as SettingsViewModel
import app.addons3.ActionThunk
import addon.CancelAddonViewModel as UsageViewModel
import app.saving.options.BlockSimLoaded
import app.payment.actions.PaymentActionLambda as NavigationAction
import app.payment.actions.ActionDispatcher as ViewModelFunction
import billing.subscription.FunctionReferenceAdapter as BoundValueFunction
import androidx.fragment.app.FragmentActivity as ActivityHost
import app.comingsoon.ComingSoonViewModel as SwitchSimViewModel
import accessibility.TopUpReloadAction
import addons.TopUpViewModel
import pin.OrdersReloadAction
import pin.PinViewModel as OrdersViewModel
import app.flows.StateCollector as PopupEffect
import app.payments3.ReminderReloadAction
import app.more.OverviewViewModel
import app.payments3.PriceIncreaseViewModel as ReminderViewModel
import app.payments3.PaymentDateAction as ScheduleAction
import app.payments3.PaymentState as ScheduleState
import app.payments3.DirectDebitViewModel as ScheduleViewModel
import app.dashboard2.SubscriptionActionLambda as DashboardAction
import app.dashboard2.FeatureGate as DashboardState
import app.dashboard2.DashboardViewModel
import app.flow2.ActionDispatcher as PairCallback
import app.payg.actions.PlanState
import app.saving.PlanViewModel
import app.balance.PaymentDialogState
import app.balance.PaymentsReloadAction
import app.balance.PaymentsViewModel
import account.DashboardAction as SubscriptionAction
import account.DashboardLinkAction as SubscriptionContextAction
import account.DashboardClickHandler as SubscriptionNavAction
import account.ReferralBaseState as SubscriptionState
import account.SubscriptionViewModel
import esim.DialogContent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import app.upgrades.AddonCountry as SwitchSimData
import app.screens.list.NordaFenAction as BoundViewModelFunction
import app.screens.list.NordaFenAction
import app.screens.list.CountriesState as NordaFenState
import app.screens.list.NordaFenViewModel
import app.screens.list.PagedList
import app.navigation3.PaymentAction as DirectDebitReloadAction
import app.navigation3.DirectDebitViewModel
import app.landing.WarningDialog
import app.landing.LandingState
import app.landing.LandingViewModel
import billing.open.BillingOpenViewModel as AccountViewModel
import app.subscription2.Loaded as LoadedState
import app.subscription2.Handler2 as MainScreenState
import app.subscription2.SubscriptionViewModel as MainViewModel
import app.subscription2.NavigatorAdapter
import app.subscription2.HandleLoadedState
import app.subscription2.SubscriptionContent
import androidx.navigation.NavHostController
import credit.NavigationAction as LeaveIdNavigatorAction
import app.account.viewmodel.LeaveIdState
import app.leaving.LeavingViewModel as LeaveIdViewModel
import app.strings.BlockSimStrings
import app.strings.ConfirmESimRequestDialogStrings
import app.strings.LandingStrings
import app.strings.ChangePaymentDateStrings as ScheduleInfo
import app.settings2.SheetConfig
import androidx.navigation.NavController
import androidx.compose.animation.core.TweenSpec
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import node.ComposeInternals
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import layouts.Columns
import node.UiNodeOps

// Composable content lambdas of several screens; lambdaId selects the one that runs.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body that invoke runs. Four constructors hard-code it (3, 6, 8 and 28) and the
     * others take it from their id argument. A value outside 0 to 28 is not rejected: it runs the
     * default branch, which reads the slots as the leave-id screen's context, view model,
     * navigator and state.
     */
    @JvmField
    val lambdaId: Int

    /**
     * capture0 to capture3 carry no fixed meaning: the body picked by lambdaId decides what each
     * holds and casts it on every call. For id 3, capture0 is the confirm callback; for the
     * scaffold screens built with the (other, viewModel, navigator, state) constructor, it is the
     * back callback. A slot holding the wrong type fails only when invoke runs, with a
     * ClassCastException at the cast.
     */
    @JvmField
    val capture0: Any?

    @JvmField
    val capture1: Any?

    @JvmField
    val capture2: Any?

    @JvmField
    val capture3: Any?

    constructor(onConfirm: Action<*>?, onDismiss: Action<*>?, onSelect: OneArgFunction<*, *>?, config: EsimDialogConfig?, flags: Int) {
        // Builds the eSIM dialog body, id 3, which reads capture0 to capture3 back in this same
        // order. The flags argument is accepted but not stored.
        lambdaId = 3
        capture0 = onConfirm
        capture1 = onDismiss
        capture2 = onSelect
        capture3 = config
    }

    /**
     * Body for id 20. It reads the subscription state and remembers fourteen callbacks bound to
     * the view model, the navigator adapter or the context, then passes them with the state to
     * subscriptionContent. Afterwards it adds a popup effect when the state's defaultSource equals
     * ShowPopup and an upgrade teaser when it is a ShowTeaser. Each of these sits in its own
     * replace group, so switching between them does not shift the slots of the other.
     */
    private fun renderUpgradeScreen(p1: Any?, p2: Any?): Any? {
        // Here capture1 holds the view model and capture0 the navigator adapter, the reverse of
        // the scaffold bodies. The state slot is typed as MutableState but is only read.
        val viewModel = capture1 as SubscriptionViewModel?
        val navigator = capture0 as NavigatorAdapter?
        val context = capture2 as Context?
        val state: State<*>? = capture3 as MutableState<*>?
        val composer = p1 as Composer?
        val changed = p2 as Int
        // When the low two bits of the changed flags equal 2, the caller reports the inputs as
        // unchanged. For changed = 2 this is false and the body may be skipped; for 0, 1 or 3 it
        // is true.
        val needsRecompose = (changed and 3) != 2
        // Bit 0 is passed separately as the force flag: changed = 3 gives forced = 1, and changed
        // = 2 gives 0.
        val forced = changed and 1
        val impl = composer as ComposerImpl
        // The private extension swaps the two values back into the runtime's argument order. When
        // the runtime answers false, the else branch calls skipToGroupEnd, which keeps this
        // group's output from the last pass.
        if (impl.shouldExecute(forced, needsRecompose)) {
            // The !! throws if no state was captured. A null SubscriptionState itself is allowed
            // here and is handed to subscriptionContent.
            val value = state!!.value as SubscriptionState?
            val loadChanged = impl.changedInstance(viewModel)
            // First use of the remember pattern. changedInstance stores the view model in the
            // current slot and reports whether it differs by identity from the last pass;
            // rememberedValue then reads the next slot, which holds the Empty marker on the first
            // pass. Every following callback repeats this, so adding, removing or reordering one
            // of them moves all later slots.
            var loadRef = impl.rememberedValue()
            // The check uses === because Empty is a single marker object, not a value that could
            // equal a stored callback.
            val empty = ComposerDefaults.empty
            if (loadChanged || loadRef === empty) {
                // Wraps viewModel.load as a no-argument function reference. It is rebuilt only
                // when a different view model instance arrives, so the child sees the same
                // callback object across recompositions.
                val reference = ViewModelFunction(0, viewModel, SubscriptionViewModel::class.java, "load", "load()V", 0, 21)
                impl.updateRememberedValue(reference)
                loadRef = reference
            }
            // The stored reference is both a KFunction and a zero-argument function; the second
            // cast gives the type the child receives.
            val onLoad = (loadRef as FunctionRef<*>?) as Action<*>?
            val action1Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
            var action1 = impl.rememberedValue()
            if (action1Changed || action1 === empty) {
                // The five SubscriptionNavAction instances differ only in their last argument.
                // Each has its own slot, so they are created and replaced independently.
                action1 = SubscriptionNavAction(viewModel, navigator, 3)
                impl.updateRememberedValue(action1)
            }
            val onAction1 = action1 as Action<*>?
            val action2Changed = impl.changedInstance(viewModel) or impl.changedInstance(context)
            var action2 = impl.rememberedValue()
            if (action2Changed || action2 === empty) {
                // Both !! checks run only when the action is built, that is, on the first pass or
                // after viewModel or context changed. A null there throws a NullPointerException.
                action2 = SubscriptionContextAction(viewModel!!, context!!, 1)
                impl.updateRememberedValue(action2)
            }
            val onAction2 = action2 as Action<*>?
            val action3Changed = impl.changedInstance(viewModel)
            var action3 = impl.rememberedValue()
            if (action3Changed || action3 === empty) {
                // Variant 1 of SubscriptionAction, keyed on the view model alone. The teaser's
                // close action later uses variant 3 of the same class in a separate slot.
                action3 = SubscriptionAction(viewModel!!, 1)
                impl.updateRememberedValue(action3)
            }
            val onAction3 = action3 as Action<*>?
            val action4Changed = impl.changedInstance(viewModel) or impl.changedInstance(context)
            var action4 = impl.rememberedValue()
            if (action4Changed || action4 === empty) {
                // Same class and keys as the context action two steps above, but variant 0, so the
                // two are distinct objects in distinct slots.
                action4 = SubscriptionContextAction(viewModel!!, context!!, 0)
                impl.updateRememberedValue(action4)
            }
            val onAction4 = action4 as Action<*>?
            val action5Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
            var action5 = impl.rememberedValue()
            if (action5Changed || action5 === empty) {
                action5 = SubscriptionNavAction(viewModel, navigator, 0)
                impl.updateRememberedValue(action5)
            }
            val onAction5 = action5 as Action<*>?
            val action6Changed = impl.changed(navigator)
            var action6 = impl.rememberedValue()
            if (action6Changed || action6 === empty) {
                // Depends only on the navigator, so a new view model does not rebuild it.
                action6 = NavigatorAction(navigator, 14)
                impl.updateRememberedValue(action6)
            }
            val onAction6 = action6 as Action<*>?
            val action7Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
            var action7 = impl.rememberedValue()
            if (action7Changed || action7 === empty) {
                action7 = SubscriptionNavAction(viewModel, navigator, 1)
                impl.updateRememberedValue(action7)
            }
            val onAction7 = action7 as Action<*>?
            val action8Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
            var action8 = impl.rememberedValue()
            if (action8Changed || action8 === empty) {
                action8 = SubscriptionNavAction(viewModel, navigator, 2)
                impl.updateRememberedValue(action8)
            }
            val onAction8 = action8 as Action<*>?
            val callback1Changed = impl.changedInstance(context)
            var callback1 = impl.rememberedValue()
            if (callback1Changed || callback1 === empty) {
                // Keyed only on context, by identity: a new Context instance, even an equal one,
                // rebuilds the callback.
                callback1 = ContextCallback(context!!, 6)
                impl.updateRememberedValue(callback1)
            }
            val onCallback1 = callback1 as OneArgFunction<*, *>?
            val callback2Changed = impl.changedInstance(viewModel)
            var callback2 = impl.rememberedValue()
            if (callback2Changed || callback2 === empty) {
                // ValueCallback takes its variant number first and the view model second, the
                // reverse of the other action classes here.
                callback2 = ValueCallback(16, viewModel)
                impl.updateRememberedValue(callback2)
            }
            val onCallback2 = callback2 as OneArgFunction<*, *>?
            val action9Changed = impl.changedInstance(context)
            var action9 = impl.rememberedValue()
            if (action9Changed || action9 === empty) {
                // Keyed on context identity like the callback above, but it is a no-argument
                // action rather than a one-argument callback.
                action9 = ContextAction(context!!, 19)
                impl.updateRememberedValue(action9)
            }
            val onAction9 = action9 as Action<*>?
            val action10Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
            var action10 = impl.rememberedValue()
            if (action10Changed || action10 === empty) {
                // The last of the fourteen callbacks; it is cast at the call instead of being
                // stored in a named val.
                action10 = SubscriptionNavAction(viewModel, navigator, 4)
                impl.updateRememberedValue(action10)
            }
            // The child takes the state, then onLoad, then the callbacks in the order they were
            // built, then the composer. The changed value of 0 carries no change information to
            // the child.
            ComposeHelpers.subscriptionContent(
                value, onLoad, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7,
                onAction8, onCallback1, onCallback2, onAction9, action10 as Action<*>?, composer, 0
            )
            // Reads the state again. Unlike the read above, this cast needs a non-null
            // SubscriptionState; a null value would throw here.
            val overlay = (state.value as SubscriptionState).defaultSource
            // Opens a replace group with one key for the popup case and a different key when there
            // is no popup. The remembered effect therefore lives in a group of its own and goes
            // away with it when the overlay changes.
            if (overlay.equals(ShowPopup)) {
                impl.startReplaceGroup(-1950399744)
                val popupValue = state.value as SubscriptionState?
                val popupChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                var popupEffect = impl.rememberedValue()
                if (popupChanged || popupEffect === empty) {
                    // Rebuilt when the view model or the navigator changes; the null third
                    // argument is passed through as is.
                    popupEffect = PopupEffect(viewModel, navigator, null, 4)
                    impl.updateRememberedValue(popupEffect)
                }
                // LaunchedEffect keyed on the current subscription state: the block restarts
                // whenever the state changes by equals. A rebuilt popupEffect alone does not
                // restart a running effect.
                EffectRunner.launchedEffect(popupEffect as Function2<*, *, *>?, composer, popupValue)
            } else {
                // The empty group keeps the start and end calls paired when there is no popup.
                impl.startReplaceGroup(-1957725571)
            }
            // Closes whichever replace group was opened above; endGroup(false) maps to
            // endReplaceGroup.
            impl.endGroup(false)
            // Smart cast: inside this branch overlay is a ShowTeaser, so its date can be read
            // without a cast.
            if (overlay is ShowTeaser) {
                impl.startReplaceGroup(-1950147063)
                // The event is sent from an effect keyed on the overlay, so it runs once each
                // time a teaser is shown and not on every recomposition.
                emit(composer!!) { LaunchedEffect(overlay) { BaseViewModel.trackEvent(viewModel!!, "30 Days upgrade model") } }
                // The expiry may be null and is passed to upgradeTeaser unchanged.
                val expiry: Date? = overlay.date
                val teaserChanged = impl.changedInstance(viewModel)
                var teaserRef = impl.rememberedValue()
                if (teaserChanged || teaserRef === empty) {
                    // Bound to onTeaserInteraction with no arguments and rebuilt only for a new
                    // view model instance.
                    val reference = ViewModelFunction(0, viewModel, SubscriptionViewModel::class.java, "onTeaserInteraction", "onTeaserInteraction()V", 0, 22)
                    impl.updateRememberedValue(reference)
                    teaserRef = reference
                }
                val onTeaserInteraction = (teaserRef as FunctionRef<*>?) as Action<*>?
                val closeChanged = impl.changedInstance(viewModel)
                var closeAction = impl.rememberedValue()
                if (closeChanged || closeAction === empty) {
                    // The !! on viewModel runs only when the close action is built.
                    closeAction = SubscriptionAction(viewModel!!, 3)
                    impl.updateRememberedValue(closeAction)
                }
                ComposeHelpers.upgradeTeaser(expiry, onTeaserInteraction, closeAction as Action<*>?, composer, 0)
            } else {
                // An empty group again keeps every pass opening and closing exactly one group at
                // this point.
                impl.startReplaceGroup(-1957725571)
            }
            impl.endGroup(false)
        } else {
            impl.skipToGroupEnd()
        }
        // Returns Unit whether the body ran or was skipped.
        return UnitObject.instance
    }

    /**
     * Body for id 22. It forwards the captured sheet config, text and two callbacks to
     * sheetContent without checking shouldExecute, so it runs whenever it is invoked.
     */
    private fun renderSearchQueryField(p1: Any?, p2: Any?): Any? {
        val sheetConfig = capture1 as SheetConfig?
        val text = capture2 as String?
        val onConfirm = capture0 as Action<*>?
        val onDismiss = capture3 as Action<*>?
        val composer = p1 as Composer?
        p2 as Int
        // updateChangedFlags(1) replaces the caller's changed bits with a value built from 1, the
        // force bit, so sheetContent runs instead of skipping. The p2 cast before it only checks
        // the type and throws if p2 is not an Int.
        ScreenComposables.sheetContent(sheetConfig, text, onConfirm, onDismiss, composer, RuntimeHelpers.updateChangedFlags(1))
        return UnitObject.instance
    }

    /**
     * Body for id 23. It remembers back, load, select, search-text and one further action, then
     * renders the paged list with the current state. The select callback is tied to both the view
     * model and the result sender, so a new sender replaces it.
     */
    private fun renderSearchScreen(p1: Any?, p2: Any?): Any? {
        // Here capture0 is a ResultSender and capture2 the navigator; the state slot is read,
        // never written.
        val navigator = capture2 as EventBus?
        val viewModel = capture1 as NordaFenViewModel?
        val resultSender = capture0 as ResultSender?
        val state = capture3 as State<*>?
        val composer = p1 as Composer?
        val changed = p2 as Int
        val needsRecompose = (changed and 3) != 2
        val forced = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(forced, needsRecompose)) {
            val value = state!!.value as NordaFenState?
            val backChanged = impl.changed(navigator)
            var backAction = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (backChanged || backAction === empty) {
                // The back action depends only on the navigator, compared with equals.
                backAction = NavigationAction(navigator, 21)
                impl.updateRememberedValue(backAction)
            }
            val onBack = backAction as Action<*>?
            val loadChanged = impl.changedInstance(viewModel)
            var loadRef = impl.rememberedValue()
            if (loadChanged || loadRef === empty) {
                // Uses BoundViewModelFunction, where the upgrade body uses ViewModelFunction; both
                // produce a zero-argument function reference to load.
                val reference = BoundViewModelFunction(0, viewModel, NordaFenViewModel::class.java, "load", "load()V", 0, 0)
                impl.updateRememberedValue(reference)
                loadRef = reference
            }
            val onLoad = (loadRef as FunctionRef<*>?) as Action<*>?
            val selectChanged = impl.changedInstance(viewModel) or impl.changed(resultSender)
            var selectCallback = impl.rememberedValue()
            if (selectChanged || selectCallback === empty) {
                // PairCallback takes the number first, then the two captures it combines: the view
                // model and the result sender.
                selectCallback = PairCallback(7, viewModel, resultSender)
                impl.updateRememberedValue(selectCallback)
            }
            val onSelect = selectCallback as OneArgFunction<*, *>?
            val searchChanged = impl.changedInstance(viewModel)
            var searchRef = impl.rememberedValue()
            if (searchChanged || searchRef === empty) {
                // Arity 1: as its signature string shows, the reference forwards a TextFieldValue
                // to onSearchStringChanged.
                val reference = BoundValueFunction(
                    1, viewModel, NordaFenViewModel::class.java, "onSearchStringChanged",
                    "onSearchStringChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 16
                )
                impl.updateRememberedValue(reference)
                searchRef = reference
            }
            val onSearchChanged = (searchRef as FunctionRef<*>?) as OneArgFunction<*, *>?
            val actionChanged = impl.changedInstance(viewModel)
            var action = impl.rememberedValue()
            if (actionChanged || action === empty) {
                // The !! throws on a null view model when the action is first built.
                action = NordaFenAction(viewModel!!, 1)
                impl.updateRememberedValue(action)
            }
            // value!! requires the state to hold a non-null NordaFenState; a null one throws here.
            // The remembered callbacks are cast to Kotlin function types for the PagedList call.
            emit(composer!!) { PagedList(value!!, onBack as () -> Any?, onLoad as () -> Any?, onSelect as (Any?) -> Any?, onSearchChanged as (Any?) -> Any?, action as () -> Any?) }
        } else {
            impl.skipToGroupEnd()
        }
        return UnitObject.instance
    }

    /**
     * Body for id 24. It wraps the direct-debit content in ScreenScaffold with a reload action and
     * the captured back callback. The content is a ComposableLambda under a constant key, so the
     * same lambda object is kept across passes and only its block is updated.
     */
    private fun renderWarningDialog(p1: Any?, p2: Any?): Any? {
        val viewModel = capture1 as DirectDebitViewModel?
        val onBack = capture0 as Action<*>?
        val navigator = capture2 as EventBus?
        val state = capture3 as State<*>?
        val composer = p1 as Composer?
        val changed = p2 as Int
        val needsRecompose = (changed and 3) != 2
        val forced = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(forced, needsRecompose)) {
            val viewModelChanged = impl.changedInstance(viewModel)
            var onReload = impl.rememberedValue()
            if (viewModelChanged || onReload === ComposerDefaults.empty) {
                // The !! on viewModel runs only when the reload action is built.
                onReload = DirectDebitReloadAction(viewModel!!, 1)
                impl.updateRememberedValue(onReload)
            }
            ScreenScaffold.screen(
                null, onReload as Action<*>?, null, onBack,
                ComposableLambdaFactory.create(1446886100, ContentLambda(viewModel, navigator, state, 22), composer),
                composer, 24576, 5
            )
        } else {
            impl.skipToGroupEnd()
        }
        return UnitObject.instance
    }

    /**
     * Body for id 25. It collects the landing view model's state and sets up an activity-result
     * launcher whose result goes back to the view model. It fades the warning in through a
     * saveable visibility flag and an animated alpha, and runs two effects: one restarted for each
     * new login state and one started once. Finally it shows WarningDialog with the state, the
     * current alpha and four callbacks.
     */
    private fun renderWarningBanner(p1: Any?, p2: Any?): Any? {
        val viewModel = capture1 as LandingViewModel?
        val navigator = capture2 as EventBus?
        val context = capture0 as Context?
        val strings = capture3 as LandingStrings?
        val composer = p1 as Composer?
        val changed = p2 as Int
        val needsRecompose = (changed and 3) != 2
        val forced = changed and 1
        val impl = composer as ComposerImpl
        // Unlike most bodies, this one stores the result and returns early from inside the if, so
        // the skip call comes after it.
        val shouldRun = impl.shouldExecute(forced, needsRecompose)
        val unit = UnitObject.instance
        if (shouldRun) {
            // Reads LocalActivity. Consuming a composition local also makes this body recompose
            // when that local changes.
            val owner = impl.consume(ActivityLocals.current)
            // Only a FragmentActivity host is kept. Any other activity, or none, leaves activity
            // null, and null is what LandingAction then receives.
            val activity: ActivityHost? = if (owner is ActivityHost) owner else null
            // viewModel!! throws on a null view model before any slot is touched. The flow is
            // turned into a State that is read on each pass.
            val uiState = RuntimeHelpers.collectAsState(viewModel!!.state, composer)
            // A new contract object is created on every pass, while the launcher is still
            // remembered by the helper. The contract always starts an activity for a result,
            // whatever number is passed.
            val contract = ResultContract(2)
            val resultChanged = impl.changedInstance(viewModel)
            var resultCallback = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (resultChanged || resultCallback === empty) {
                // ValueCallback variant 18, bound to the view model, receives each activity result
                // from the launcher.
                resultCallback = ValueCallback(18, viewModel)
                impl.updateRememberedValue(resultCallback)
            }
            // The launcher is one of the keys of the landing action below, so a new launcher
            // instance rebuilds that action.
            val launcher = ActivityResultHelpers.rememberLauncher(contract, resultCallback as OneArgFunction<*, *>?, composer)
            // Keyed on the State object itself, not on its value, so the supplier is rebuilt only
            // if collectAsState returns a different State.
            val supplierChanged = impl.changed(uiState)
            var supplier = impl.rememberedValue()
            if (supplierChanged || supplier === empty) {
                supplier = StateValueSupplier(uiState, 7)
                impl.updateRememberedValue(supplier)
            }
            val currentState = supplier as Action<*>?
            val noInputs = arrayOfNulls<Any>(0)
            // No key is recorded for the initial-value factory. It is built on the first pass and
            // reused afterwards; the Empty check is its only condition.
            var initial = impl.rememberedValue()
            if (initial === empty) {
                initial = InitialValue(17)
                impl.updateRememberedValue(initial)
            }
            // With no inputs, rememberSaveable keeps the flag across recompositions and restores
            // it from saved state. InitialValue supplies the value only when nothing was saved.
            val visible: State<*> = SaveableState.rememberSaveable(noInputs, initial as Action<*>?, composer, 48) as MutableState<*>
            // The flag must hold a Boolean: true targets full opacity 1.0, and false targets 0.0.
            val target = if (visible.value as Boolean) 1.0f else 0.0f
            val easing = Easings.standard
            // TweenSpec(500, 400, easing) is a 500 ms tween after a 400 ms delay. If the flag
            // flips from false to true, alpha stays 0 until 400 ms and reaches 1 at 900 ms along
            // FastOutSlowIn. On the first pass the value starts at the target without animating.
            val alpha = AnimateAsState.animateFloat(target, TweenSpec(500, 400, easing), composer, 28)
            // The login state is the key of the event collector effect below.
            val event = (uiState.value as LandingState).loginState
            // Three equality keys, combined with or so that all three are recorded on each pass.
            val collectorChanged = impl.changed(uiState) or impl.changed(navigator) or impl.changed(currentState)
            var collector = impl.rememberedValue()
            if (collectorChanged || collector === empty) {
                // Rebuilt when the state object, the navigator or the supplier changes; null is
                // passed as its fourth argument.
                collector = EventCollector(navigator, uiState, currentState, null, 18)
                impl.updateRememberedValue(collector)
            }
            // Keyed on loginState: a new login state cancels the running collector and starts it
            // again. A rebuilt collector with the same key leaves the old block running.
            EffectRunner.launchedEffect(collector as Function2<*, *, *>?, composer, event)
            // Keyed on the saveable MutableState object, compared by equals, not on the value it
            // holds.
            val revealChanged = impl.changed(visible)
            var reveal = impl.rememberedValue()
            if (revealChanged || reveal === empty) {
                reveal = TaskContinuation(visible, null, 18)
                impl.updateRememberedValue(reveal)
            }
            // Keyed on Unit, so this effect starts once when the body enters composition and is
            // cancelled only when it leaves. Rebuilding reveal later does not touch the running
            // effect.
            EffectRunner.launchedEffect(reveal as Function2<*, *, *>?, composer, unit)
            val value = uiState.value as LandingState?
            val dismissChanged = impl.changedInstance(viewModel)
            var dismissRef = impl.rememberedValue()
            if (dismissChanged || dismissRef === empty) {
                // A zero-argument reference to dismissWarning, rebuilt only for a new view model
                // instance.
                dismissRef = BoundViewModelFunction(0, viewModel, LandingViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 2)
                impl.updateRememberedValue(dismissRef)
            }
            val dismissFunction = dismissRef as FunctionRef<*>?
            val progress = (alpha.value as Number).toFloat()
            // Five keys: the view model, activity, launcher and context by identity, and the
            // strings by equals. A change to any of them rebuilds the action.
            val actionChanged = impl.changedInstance(viewModel) or impl.changedInstance(activity) or
                impl.changedInstance(launcher) or impl.changedInstance(context) or impl.changed(strings)
            var action = impl.rememberedValue()
            if (actionChanged || action === empty) {
                // context!! and strings!! throw only when the action is built; activity may be
                // null and is passed as is.
                val created = LandingAction(viewModel, activity, launcher, context!!, strings!!)
                impl.updateRememberedValue(created)
                action = created
            }
            val onAction = action as Action<*>?
            val onDismiss = dismissFunction as Action<*>?
            val contextCallbackChanged = impl.changedInstance(context)
            var contextCallback = impl.rememberedValue()
            if (contextCallbackChanged || contextCallback === empty) {
                // Variant 8 of ContextCallback; the upgrade body uses variant 6 of the same class.
                contextCallback = ContextCallback(context!!, 8)
                impl.updateRememberedValue(contextCallback)
            }
            val onContextCallback = contextCallback as OneArgFunction<*, *>?
            val thunkChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
            var thunk = impl.rememberedValue()
            if (thunkChanged || thunk === empty) {
                // ActionThunk takes its number first, then the view model and the context, and is
                // rebuilt if either changes by identity.
                thunk = ActionThunk(27, viewModel, context)
                impl.updateRememberedValue(thunk)
            }
            // value!! requires a non-null LandingState. onAction is the LandingAction and
            // onDismiss the dismissWarning reference, both cast to Kotlin function types.
            emit(composer!!) { WarningDialog(value!!, progress, onAction as () -> Unit, onDismiss as () -> Unit, onContextCallback as (Any?) -> Unit, thunk as () -> Unit) }
            // Returning here leaves the skip call below only on the path where shouldExecute
            // answered false.
            return unit
        }
        impl.skipToGroupEnd()
        return unit
    }

    /**
     * Body for id 26. It has the same scaffold shape as id 24, but the reload callback is a
     * reference to the account view model's load, and the content lambda takes the navigator
     * before the view model.
     */
    private fun renderLoadingScreen(p1: Any?, p2: Any?): Any? {
        val viewModel = capture1 as AccountViewModel?
        val onBack = capture0 as Action<*>?
        val navigator = capture2 as EventBus?
        val state = capture3 as State<*>?
        val composer = p1 as Composer?
        val changed = p2 as Int
        val needsRecompose = (changed and 3) != 2
        val forced = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(forced, needsRecompose)) {
            val viewModelChanged = impl.changedInstance(viewModel)
            var loadRef = impl.rememberedValue()
            if (viewModelChanged || loadRef === ComposerDefaults.empty) {
                loadRef = BoundViewModelFunction(0, viewModel, AccountViewModel::class.java, "load", "load()V", 0, 5)
                impl.updateRememberedValue(loadRef)
            }
            ScreenScaffold.screen(
                null, (loadRef as FunctionRef<*>?) as Action<*>?, null, onBack,
                ComposableLambdaFactory.create(-1370030027, ContentLambda(navigator, viewModel, state, 26), composer),
                composer, 24576, 5
            )
        } else {
            impl.skipToGroupEnd()
        }
        return UnitObject.instance
    }

    /**
     * Body for id 27. It shows HandleLoadedState when the main view model's state is Loaded and
     * SubscriptionContent otherwise. Each branch has its own replace group, so the remembered
     * onSubscriptionLoaded reference lives only in the Loaded branch.
     */
    private fun renderSubscriptionState(p1: Any?, p2: Any?): Any? {
        // Here capture0 holds the view model and capture1 the NavController, unlike the scaffold
        // bodies.
        val navController = capture1 as NavController?
        val navigator = capture2 as EventBus?
        val viewModel = capture0 as MainViewModel?
        val state = capture3 as State<*>?
        val composer = p1 as Composer?
        val changed = p2 as Int
        val needsRecompose = (changed and 3) != 2
        val forced = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(forced, needsRecompose)) {
            // The !! throws if no state was captured. A null state value is not Loaded and takes
            // the else branch.
            if ((state!!.value as MainScreenState?) is LoadedState) {
                // Distinct group keys for the two branches stop the Loaded branch's slot from
                // being matched against the other branch's content when the state switches.
                impl.startReplaceGroup(1434293949)
                val value = state.value as MainScreenState?
                val loaded = value as LoadedState
                // The reference is keyed on the view model by identity and is the only value
                // remembered in this group.
                val viewModelChanged = impl.changedInstance(viewModel)
                var loadedRef = impl.rememberedValue()
                if (viewModelChanged || loadedRef === ComposerDefaults.empty) {
                    loadedRef = BoundViewModelFunction(0, viewModel, MainViewModel::class.java, "onSubscriptionLoaded", "onSubscriptionLoaded()V", 0, 12)
                    impl.updateRememberedValue(loadedRef)
                }
                // navController must be a NavHostController: a plain NavController or null throws
                // on the cast, and a null navigator throws on !!.
                emit(composer!!) { HandleLoadedState(loaded, navController as NavHostController, navigator!!, (loadedRef as FunctionRef<*>?) as () -> Unit) }
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(1434303771)
                // This branch uses the same casts as above but passes no callbacks.
                emit(composer!!) { SubscriptionContent(navController as NavHostController, navigator!!) }
                impl.endGroup(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return UnitObject.instance
    }

    /**
     * Body for id 28, built by its own constructor. It emits HandleLoadedState with the captured
     * state and callback without a shouldExecute check, so it runs on every invocation; loaded!!
     * throws if no state was captured.
     */
    private fun renderSubscriptionContent(p1: Any?, p2: Any?): Any? {
        val loaded = capture1 as LoadedState?
        val navController = capture3 as NavController?
        val navigator = capture2 as EventBus?
        val onLoaded = capture0 as Action<*>?
        val composer = p1 as Composer?
        p2 as Int
        emit(composer!!) { HandleLoadedState(loaded!!, navController as NavHostController, navigator!!, onLoaded as () -> Unit) }
        return UnitObject.instance
    }

    /**
     * Dispatches on lambdaId. Bodies that end with a return exit here; the forwarding bodies for
     * ids 3, 8, 10, 19 and 21 fall out of the when and reach the Unit return at its end. Ids 20
     * and 22 to 28 go to the private methods above.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (lambdaId) {
            // Overview screen: a scaffold with the captured back callback, a reload action bound
            // to OverviewViewModel, and a content lambda that holds the view model, navigator and
            // state.
            0 -> {
                val viewModel = capture1 as OverviewViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        // Keyed on the view model by identity. OverviewReloadAction receives the
                        // view model without a null check.
                        onReload = OverviewReloadAction(viewModel, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    // The content block is recreated on every pass, but the factory keeps one
                    // remembered ComposableLambda under this key and only swaps in the new block.
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(341165246, ComposeContentDispatcher(viewModel, navigator, state, 21), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Plan list screen: same shape as id 0, but the reload action is a ListReloadAction
            // and needs a non-null view model.
            1 -> {
                val viewModel = capture1 as ListViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = ListReloadAction(viewModel!!, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(1084095567, ComposeContentDispatcher(viewModel, navigator, state, 24), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Details screen: the reload slot holds a function reference to DetailsViewModel.load
            // instead of an action object.
            2 -> {
                val viewModel = capture1 as DetailsViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    if (viewModelChanged || loadRef === ComposerDefaults.empty) {
                        val reference = BoundFunction(0, viewModel, DetailsViewModel::class.java, "load", "load()V", 0, 9)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    ScreenScaffold.screen(
                        null, (loadRef as FunctionRef<*>?) as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(347157825, ComposeContentDispatcher(viewModel, navigator, state, 25), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Forwards the captured confirm, dismiss and select callbacks and the config to
            // esimDialog with the force flag. Like the other forwarding bodies, it has no skip
            // check and leaves the when without a return.
            3 -> {
                val onConfirm = capture0 as Action<*>?
                val onDismiss = capture1 as Action<*>?
                val onSelect = capture2 as OneArgFunction<*, *>?
                val config = capture3 as EsimDialogConfig?
                val composer = p1 as Composer?
                p2 as Int
                EsimScreens.esimDialog(onConfirm, onDismiss, onSelect, config, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Profile screen: a reload action bound to the view model, and a content lambda that
            // takes the navigator before the view model.
            4 -> {
                val viewModel = capture1 as ProfileViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = ProfileReloadAction(viewModel!!, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(-2126111722, ComposeContentDispatcher(navigator, viewModel, state, 28), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Change-plan screen: the reload position gets a ChangePlanConfirmAction, and the
            // content lambda captures only the navigator and the state, not the view model.
            5 -> {
                val viewModel = capture1 as ChangePlanViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = ChangePlanConfirmAction(viewModel!!, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(-1135152340, StateObserverLambda(navigator, state, 1), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Settings screen: no reload callback is built, so no slot is used before the
            // scaffold. The scaffold gets null in that position and 7 as its last argument, where
            // its siblings pass 5.
            6 -> {
                // The slots follow the constructor hard-coded to id 6: back in capture0, view
                // model in capture1, navigator in capture2.
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val viewModel = capture1 as SettingsViewModel?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    ScreenScaffold.screen(
                        null, null, null, onBack,
                        ComposableLambdaFactory.create(856798550, ContentLambda(navigator, viewModel, state, 4), composer),
                        composer, 24576, 7
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Usage screen: the only scaffold body that builds a ScreenStyle itself. The style is
            // created on each pass, not remembered.
            7 -> {
                val viewModel = capture1 as UsageViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val style = ScreenStyle(false, 0L, false, 0L, 55)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    if (viewModelChanged || loadRef === ComposerDefaults.empty) {
                        val reference = BoundFunction(0, viewModel, UsageViewModel::class.java, "load", "load()V", 0, 21)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    ScreenScaffold.screen(
                        style, (loadRef as FunctionRef<*>?) as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(-902079579, StateObserverLambda(navigator, state, 2), composer),
                        composer, 24576, 4
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Block-SIM screen: forwards the strings, loaded data, select callback and back
            // callback to blockSimScreen with the force flag. The slot order matches the id-8
            // constructor.
            8 -> {
                val strings = capture1 as BlockSimStrings?
                val loaded = capture2 as BlockSimLoaded?
                val onSelect = capture3 as OneArgFunction<*, *>?
                val onBack = capture0 as Action<*>?
                val composer = p1 as Composer?
                p2 as Int
                EsimScreens.blockSimScreen(strings, loaded, onSelect, onBack, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Switch-SIM screen with a skip check. It remembers a back action, a navigator action
            // and a context action, and passes them with the data to switchSimContent.
            9 -> {
                val data = capture1 as SwitchSimData?
                val navigator = capture2 as EventBus?
                val viewModel = capture0 as SwitchSimViewModel?
                val context = capture3 as Context?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // The back action is NavigationAction variant 1, keyed on the navigator by
                    // equals.
                    val backChanged = impl.changed(navigator)
                    var backAction = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (backChanged || backAction === empty) {
                        backAction = NavigationAction(navigator, 1)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Action<*>?
                    val navThunkChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var navThunk = impl.rememberedValue()
                    if (navThunkChanged || navThunk === empty) {
                        // ActionThunk variants 7 and 8 share the view model but take the navigator
                        // and the context respectively, each in its own slot.
                        navThunk = ActionThunk(7, viewModel, navigator)
                        impl.updateRememberedValue(navThunk)
                    }
                    val onNavigate = navThunk as Action<*>?
                    val contextThunkChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                    var contextThunk = impl.rememberedValue()
                    if (contextThunkChanged || contextThunk === empty) {
                        contextThunk = ActionThunk(8, viewModel, context)
                        impl.updateRememberedValue(contextThunk)
                    }
                    // Passes changed value 0, while the id-10 body calls the same composable with
                    // the force flag and callbacks that were built elsewhere.
                    SwitchSimUiHelpers.switchSimContent(data, onBack, onNavigate, contextThunk as Action<*>?, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Forwards already-built callbacks to the same switchSimContent as id 9 and forces it
            // to run.
            10 -> {
                val data = capture1 as SwitchSimData?
                val onBack = capture0 as Action<*>?
                val onNavigate = capture2 as Action<*>?
                val onContextAction = capture3 as Action<*>?
                val composer = p1 as Composer?
                p2 as Int
                SwitchSimUiHelpers.switchSimContent(data, onBack, onNavigate, onContextAction, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Top-up screen: uses ScreenStyle.Default and passes 24582 to the scaffold, where the
            // bodies with a null style pass 24576.
            11 -> {
                val viewModel = capture1 as TopUpViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val style = ScreenStyle.Default
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = TopUpReloadAction(viewModel, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        style, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(79950257, ContentLambda(viewModel, navigator, state, 9), composer),
                        composer, 24582, 4
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Orders screen: same shape as id 0, with an OrdersReloadAction.
            12 -> {
                val viewModel = capture1 as OrdersViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = OrdersReloadAction(viewModel, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(160673589, ContentLambda(viewModel, navigator, state, 13), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Payment-date screen. It reads the schedule state, remembers seven callbacks in a
            // fixed slot order, and passes them with the state to scheduleScreen.
            13 -> {
                // Here capture0 holds the change-payment-date strings, not a callback.
                val navigator = capture2 as EventBus?
                val viewModel = capture1 as ScheduleViewModel?
                val scheduleInfo = capture0 as ScheduleInfo?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // The !! throws if no state was captured; a null ScheduleState is passed on.
                    val value = state!!.value as ScheduleState?
                    val backChanged = impl.changed(navigator)
                    var backAction = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (backChanged || backAction === empty) {
                        backAction = NavigationAction(navigator, 8)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Action<*>?
                    val loadChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    if (loadChanged || loadRef === empty) {
                        // load, save and dismissWarning are each wrapped as a zero-argument
                        // reference in its own slot, keyed on view-model identity.
                        val reference = ViewModelFunction(0, viewModel, ScheduleViewModel::class.java, "load", "load()V", 0, 10)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    val onLoad = (loadRef as FunctionRef<*>?) as Action<*>?
                    val saveChanged = impl.changedInstance(viewModel)
                    var saveRef = impl.rememberedValue()
                    if (saveChanged || saveRef === empty) {
                        val reference = ViewModelFunction(0, viewModel, ScheduleViewModel::class.java, "save", "save()V", 0, 11)
                        impl.updateRememberedValue(reference)
                        saveRef = reference
                    }
                    val onSave = (saveRef as FunctionRef<*>?) as Action<*>?
                    val selectChanged = impl.changedInstance(viewModel)
                    var selectRef = impl.rememberedValue()
                    if (selectChanged || selectRef === empty) {
                        // Arity-1 reference: as its signature string shows, selectDay takes one
                        // Int.
                        val reference = BoundValueFunction(1, viewModel, ScheduleViewModel::class.java, "selectDay", "selectDay(I)V", 0, 10)
                        impl.updateRememberedValue(reference)
                        selectRef = reference
                    }
                    val onSelectDay = (selectRef as FunctionRef<*>?) as OneArgFunction<*, *>?
                    val dismissChanged = impl.changedInstance(viewModel)
                    var dismissRef = impl.rememberedValue()
                    if (dismissChanged || dismissRef === empty) {
                        val reference = ViewModelFunction(0, viewModel, ScheduleViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 12)
                        impl.updateRememberedValue(reference)
                        dismissRef = reference
                    }
                    val onDismiss = (dismissRef as FunctionRef<*>?) as Action<*>?
                    val infoChanged = impl.changed(navigator) or impl.changed(scheduleInfo)
                    var infoAction = impl.rememberedValue()
                    if (infoChanged || infoAction === empty) {
                        // Unlike the other NavigationAction instances, this one takes the strings
                        // object instead of a variant number.
                        infoAction = NavigationAction(navigator, scheduleInfo)
                        impl.updateRememberedValue(infoAction)
                    }
                    val onInfo = infoAction as Action<*>?
                    val actionChanged = impl.changedInstance(viewModel)
                    var action = impl.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = ScheduleAction(viewModel, 1)
                        impl.updateRememberedValue(action)
                    }
                    // The state comes first, then the callbacks in the order they were built.
                    ScheduleScreens.scheduleScreen(value, onBack, onLoad, onSave, onSelectDay, onDismiss, onInfo, action as Action<*>?, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Price reminder screen: same shape as id 0, with a ReminderReloadAction; the content
            // lambda takes the navigator first.
            14 -> {
                val viewModel = capture1 as ReminderViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = ReminderReloadAction(viewModel, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(1417629456, ContentLambda(navigator, viewModel, state, 16), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Dashboard screen: reads the feature state, remembers seven callbacks, and passes
            // them with the state to dashboardScreen.
            15 -> {
                // The slots follow the upgrade body's layout: view model in capture1, navigator
                // adapter in capture0, context in capture2.
                val viewModel = capture1 as DashboardViewModel?
                val navigator = capture0 as NavigatorAdapter?
                val context = capture2 as Context?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // The !! throws only if no state was captured.
                    val value = state!!.value as DashboardState?
                    val loadChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (loadChanged || loadRef === empty) {
                        val reference = ViewModelFunction(0, viewModel, DashboardViewModel::class.java, "load", "load()V", 0, 15)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    val onLoad = (loadRef as FunctionRef<*>?) as Action<*>?
                    val action1Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var action1 = impl.rememberedValue()
                    if (action1Changed || action1 === empty) {
                        // DashboardAction variants 0 and 1 share the same keys but occupy separate
                        // slots.
                        action1 = DashboardAction(viewModel, navigator, 0)
                        impl.updateRememberedValue(action1)
                    }
                    val onAction1 = action1 as Action<*>?
                    val navChanged = impl.changed(navigator)
                    var navAction = impl.rememberedValue()
                    if (navChanged || navAction === empty) {
                        navAction = NavigatorAction(navigator, 13)
                        impl.updateRememberedValue(navAction)
                    }
                    val onNavigate = navAction as Action<*>?
                    val callbackChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var callback = impl.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        // NavigatorCallback takes the variant number first, then the view model
                        // and the navigator, and is passed on as a one-argument callback.
                        callback = NavigatorCallback(27, viewModel, navigator)
                        impl.updateRememberedValue(callback)
                    }
                    val onCallback = callback as OneArgFunction<*, *>?
                    val action2Changed = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var action2 = impl.rememberedValue()
                    if (action2Changed || action2 === empty) {
                        action2 = DashboardAction(viewModel, navigator, 1)
                        impl.updateRememberedValue(action2)
                    }
                    val onAction2 = action2 as Action<*>?
                    val contextCallback1Changed = impl.changedInstance(context)
                    var contextCallback1 = impl.rememberedValue()
                    if (contextCallback1Changed || contextCallback1 === empty) {
                        // The two ContextCallback instances, variants 5 and 4, are both keyed on
                        // context identity. The !! throws on a null context when either one is
                        // built.
                        contextCallback1 = ContextCallback(context!!, 5)
                        impl.updateRememberedValue(contextCallback1)
                    }
                    val onContextCallback1 = contextCallback1 as OneArgFunction<*, *>?
                    val contextCallback2Changed = impl.changedInstance(context)
                    var contextCallback2 = impl.rememberedValue()
                    if (contextCallback2Changed || contextCallback2 === empty) {
                        contextCallback2 = ContextCallback(context!!, 4)
                        impl.updateRememberedValue(contextCallback2)
                    }
                    EsimScreens.dashboardScreen(
                        value, onLoad, onAction1, onNavigate, onCallback, onAction2, onContextCallback1,
                        contextCallback2 as OneArgFunction<*, *>?, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Confirm-new-eSIM dialog. It builds a Column by hand with a heading, the
            // subject-specific text and two full-width buttons, separated by 16 dp spacers.
            16 -> {
                // capture2 holds the subject string that is passed to the strings' text function.
                val strings = capture1 as ConfirmESimRequestDialogStrings?
                val subject = capture2 as String?
                val onConfirm = capture0 as Action<*>?
                val onCancel = capture3 as Action<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // Top arrangement with start alignment, computed on each pass by the helper.
                    val policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // hashCode of an Int is the Int itself, so this is the compound key hash
                    // unchanged.
                    val keyHash = impl.compositeKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val baseModifier = ModifierCompanion.instance
                    // Materializes the bare Modifier against this composer before it is set on the
                    // node.
                    val modifier = ModifierMaterializer.materialize(composer, baseModifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Starts the layout node. While inserting, a node is created from the factory;
                    // otherwise the existing node is reused. This call is matched by
                    // endGroup(true), which ends the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Updater.set applies each setter only when inserting or when the value
                    // differs from the one stored on the last pass, so unchanged properties are
                    // not reapplied.
                    RuntimeHelpers.setNodeValue(UiNodeSetters.setMeasurePolicy, composer, policy)
                    RuntimeHelpers.setNodeValue(UiNodeSetters.setLocals, composer, locals)
                    RuntimeHelpers.setNodeValue(UiNodeSetters.setCompositeKeyHash, composer, keyHash)
                    // reconcile applies the init block on every pass through here, not only when
                    // the node is created, and it runs before the modifier is set.
                    RuntimeHelpers.initNode(composer, UiNodeSetters.onCreate)
                    RuntimeHelpers.setNodeValue(UiNodeSetters.setModifier, composer, modifier)
                    val typographyLocal = ComposeLocalKey.typography
                    // The heading style is read from the typography composition local; of these
                    // arguments, only the text and the style reach Text.
                    ComposeFacade.text(
                        "Are you sure?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((composer as ComposerImpl).consume(typographyLocal) as ThemeValues).heading, composer, 0, 0, 131070
                    )
                    // 16 dp between each pair of children: three spacers for four children.
                    val spacing = 16f
                    SpacerLayout.spacer(composer, ModifierSizes.height(baseModifier, spacing))
                    // strings!! throws if no strings were captured. text is a function of the
                    // subject that returns an AnnotatedString.
                    ComposeFacade.annotatedText(
                        strings!!.text.invoke(subject) as AnnotatedText?, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, null, composer, 0, 524286
                    )
                    SpacerLayout.spacer(composer, ModifierSizes.height(baseModifier, spacing))
                    // onConfirm and onCancel are cast to () -> Unit; a null callback throws at
                    // these casts.
                    Buttons.primaryButton(
                        ModifierSizes.fillMaxWidth(baseModifier, 1.0f), null, null, false, onConfirm as () -> Unit, false, null,
                        "Yes, I want a new eSIM", 0L, composer, 6, 366
                    )
                    SpacerLayout.spacer(composer, ModifierSizes.height(baseModifier, spacing))
                    Buttons.secondaryButton(
                        ModifierSizes.fillMaxWidth(baseModifier, 1.0f), null, null, onCancel as () -> Unit, false, "No, take me back",
                        null, false, composer, 6, 214
                    )
                    // Ends the node started above; it must run after all four children have been
                    // emitted.
                    impl.endGroup(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Plan add-on screen. It remembers ten callbacks, five of them view-model references,
            // and passes them with the state to nordaFenScreen in an order that differs from the
            // order they were built.
            17 -> {
                val viewModel = capture1 as PlanViewModel?
                val navigator = capture2 as EventBus?
                val context = capture0 as Context?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // The !! throws when no state was captured. A null PlanState is passed on to
                    // nordaFenScreen.
                    val value = state!!.value as PlanState?
                    val loadChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (loadChanged || loadRef === empty) {
                        // load, dismissWarning, toggleAutoRenew and toggleTermsAndConditions each
                        // get their own zero-argument reference slot, keyed on view-model
                        // identity.
                        val reference = ViewModelFunction(0, viewModel, PlanViewModel::class.java, "load", "load()V", 0, 17)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    val loadFunction = loadRef as FunctionRef<*>?
                    val dismissChanged = impl.changedInstance(viewModel)
                    var dismissRef = impl.rememberedValue()
                    if (dismissChanged || dismissRef === empty) {
                        val reference = ViewModelFunction(0, viewModel, PlanViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 18)
                        impl.updateRememberedValue(reference)
                        dismissRef = reference
                    }
                    val dismissFunction = dismissRef as FunctionRef<*>?
                    val autoRenewChanged = impl.changedInstance(viewModel)
                    var autoRenewRef = impl.rememberedValue()
                    if (autoRenewChanged || autoRenewRef === empty) {
                        val reference = ViewModelFunction(0, viewModel, PlanViewModel::class.java, "toggleAutoRenew", "toggleAutoRenew()V", 0, 19)
                        impl.updateRememberedValue(reference)
                        autoRenewRef = reference
                    }
                    val autoRenewFunction = autoRenewRef as FunctionRef<*>?
                    val termsChanged = impl.changedInstance(viewModel)
                    var termsRef = impl.rememberedValue()
                    if (termsChanged || termsRef === empty) {
                        val reference = ViewModelFunction(
                            0, viewModel, PlanViewModel::class.java, "toggleTermsAndConditions",
                            "toggleTermsAndConditions()V", 0, 20
                        )
                        impl.updateRememberedValue(reference)
                        termsRef = reference
                    }
                    val termsFunction = termsRef as FunctionRef<*>?
                    val purchaseChanged = impl.changedInstance(viewModel)
                    var purchaseRef = impl.rememberedValue()
                    if (purchaseChanged || purchaseRef === empty) {
                        // Arity 1: as its signature string shows, confirmPurchaseAddon takes one
                        // add-on argument.
                        val reference = BoundValueFunction(
                            1, viewModel, PlanViewModel::class.java, "confirmPurchaseAddon",
                            "confirmPurchaseAddon(Lcom/weltavik/engine/plan/Addon\$AvailableNordaFenAddon;)V", 0,
                            15
                        )
                        impl.updateRememberedValue(reference)
                        purchaseRef = reference
                    }
                    val purchaseFunction = purchaseRef as FunctionRef<*>?
                    val backChanged = impl.changed(navigator)
                    var backAction = impl.rememberedValue()
                    if (backChanged || backAction === empty) {
                        // Back action variant 13, keyed on the navigator alone.
                        backAction = NavigationAction(navigator, 13)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Action<*>?
                    val navThunkChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var navThunk = impl.rememberedValue()
                    if (navThunkChanged || navThunk === empty) {
                        navThunk = ActionThunk(23, viewModel, navigator)
                        impl.updateRememberedValue(navThunk)
                    }
                    val onNavigate = navThunk as Action<*>?
                    val onLoad = loadFunction as Action<*>?
                    val onDismiss = dismissFunction as Action<*>?
                    val selectChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var selectCallback = impl.rememberedValue()
                    if (selectChanged || selectCallback === empty) {
                        // PairCallback variant 6 combines the view model with the navigator here,
                        // while the search body uses variant 7 with a result sender.
                        selectCallback = PairCallback(6, viewModel, navigator)
                        impl.updateRememberedValue(selectCallback)
                    }
                    val onSelect = selectCallback as OneArgFunction<*, *>?
                    val contextThunkChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                    var contextThunk = impl.rememberedValue()
                    if (contextThunkChanged || contextThunk === empty) {
                        contextThunk = ActionThunk(24, viewModel, context)
                        impl.updateRememberedValue(contextThunk)
                    }
                    val onContextAction = contextThunk as Action<*>?
                    val onToggleAutoRenew = autoRenewFunction as Action<*>?
                    val onToggleTerms = termsFunction as Action<*>?
                    val onConfirmPurchase = purchaseFunction as OneArgFunction<*, *>?
                    val resultChanged = impl.changed(navigator)
                    var resultHandler = impl.rememberedValue()
                    if (resultChanged || resultHandler === empty) {
                        // This is keyed on navigator equality alone. It is passed as a
                        // two-argument function, the last callback of nordaFenScreen.
                        resultHandler = NavigatorResultHandler(navigator, 2)
                        impl.updateRememberedValue(resultHandler)
                    }
                    // Argument order: state, back, navigate, load, dismiss, select, context
                    // action, the two toggles, purchase and the result handler. It differs from
                    // the build order, so match the callbacks by name when editing.
                    AccountScreens.nordaFenScreen(
                        value, onBack, onNavigate, onLoad, onDismiss, onSelect, onContextAction, onToggleAutoRenew,
                        onToggleTerms, onConfirmPurchase, resultHandler as Function2<*, *, *>?, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Payments screen: same shape as id 0, with a PaymentsReloadAction; the content lambda
            // takes the navigator first.
            18 -> {
                val viewModel = capture1 as PaymentsViewModel?
                val onBack = capture0 as Action<*>?
                val navigator = capture2 as EventBus?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onReload = impl.rememberedValue()
                    if (viewModelChanged || onReload === ComposerDefaults.empty) {
                        onReload = PaymentsReloadAction(viewModel, 1)
                        impl.updateRememberedValue(onReload)
                    }
                    ScreenScaffold.screen(
                        null, onReload as Action<*>?, null, onBack,
                        ComposableLambdaFactory.create(1940888832, ContentLambda(navigator, viewModel, state, 20), composer),
                        composer, 24576, 5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
            // Forwards the payment dialog state and three callbacks to paymentDialog with the
            // force flag.
            19 -> {
                val dialogState = capture1 as PaymentDialogState?
                val onConfirm = capture0 as Action<*>?
                val onSecondary = capture2 as Action<*>?
                val onDismiss = capture3 as Action<*>?
                val composer = p1 as Composer?
                p2 as Int
                ScreenComposables.paymentDialog(dialogState, onConfirm, onSecondary, onDismiss, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Ids 20 and 22 to 28 return whatever their method returns, which is Unit in each
            // case.
            20 -> return renderUpgradeScreen(p1, p2)
            // Message dialog: forwards the title, content and two callbacks with the force flag,
            // then falls out of the when.
            21 -> {
                val title = capture1 as String?
                val content = capture2 as DialogContent?
                val onConfirm = capture0 as Action<*>?
                val onDismiss = capture3 as Action<*>?
                val composer = p1 as Composer?
                p2 as Int
                AccountScreens.messageDialog(title, content, onConfirm, onDismiss, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            22 -> return renderSearchQueryField(p1, p2)
            23 -> return renderSearchScreen(p1, p2)
            24 -> return renderWarningDialog(p1, p2)
            25 -> return renderWarningBanner(p1, p2)
            26 -> return renderLoadingScreen(p1, p2)
            27 -> return renderSubscriptionState(p1, p2)
            28 -> return renderSubscriptionContent(p1, p2)
            else -> {
                // Default branch for any id outside 0 to 28: the leave-id screen, with context in
                // capture0, view model in capture1, navigator in capture2 and state in capture3.
                val navigator = capture2 as EventBus?
                val viewModel = capture1 as LeaveIdViewModel?
                val context = capture0 as Context?
                val state = capture3 as State<*>?
                val composer = p1 as Composer?
                val changed = p2 as Int
                val needsRecompose = (changed and 3) != 2
                val forced = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(forced, needsRecompose)) {
                    // The !! throws if no state was captured; a null LeaveIdState is passed on.
                    val value = state!!.value as LeaveIdState?
                    val backChanged = impl.changed(navigator)
                    var backAction = impl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (backChanged || backAction === empty) {
                        // NavigationAction variants 28 and 29 back the back and next actions, each
                        // in its own slot keyed on the navigator.
                        backAction = NavigationAction(navigator, 28)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Action<*>?
                    val loadChanged = impl.changedInstance(viewModel)
                    var loadRef = impl.rememberedValue()
                    if (loadChanged || loadRef === empty) {
                        val reference = BoundViewModelFunction(0, viewModel, LeaveIdViewModel::class.java, "load", "load()V", 0, 14)
                        impl.updateRememberedValue(reference)
                        loadRef = reference
                    }
                    val onLoad = (loadRef as FunctionRef<*>?) as Action<*>?
                    val dismissChanged = impl.changedInstance(viewModel)
                    var dismissRef = impl.rememberedValue()
                    if (dismissChanged || dismissRef === empty) {
                        val reference = BoundViewModelFunction(0, viewModel, LeaveIdViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 15)
                        impl.updateRememberedValue(reference)
                        dismissRef = reference
                    }
                    val onDismiss = (dismissRef as FunctionRef<*>?) as Action<*>?
                    val contextThunkChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                    var contextThunk = impl.rememberedValue()
                    if (contextThunkChanged || contextThunk === empty) {
                        contextThunk = ActionThunk(28, viewModel, context)
                        impl.updateRememberedValue(contextThunk)
                    }
                    val onContextAction = contextThunk as Action<*>?
                    val cancelChanged = impl.changedInstance(viewModel)
                    var cancelRef = impl.rememberedValue()
                    if (cancelChanged || cancelRef === empty) {
                        // sendCancelRequest is bound as a zero-argument reference, like load and
                        // dismissWarning.
                        val reference = BoundViewModelFunction(
                            0, viewModel, LeaveIdViewModel::class.java, "sendCancelRequest", "sendCancelRequest()V", 0,
                            16
                        )
                        impl.updateRememberedValue(reference)
                        cancelRef = reference
                    }
                    val onSendCancel = (cancelRef as FunctionRef<*>?) as Action<*>?
                    val nextChanged = impl.changed(navigator)
                    var nextAction = impl.rememberedValue()
                    if (nextChanged || nextAction === empty) {
                        nextAction = NavigationAction(navigator, 29)
                        impl.updateRememberedValue(nextAction)
                    }
                    val onNext = nextAction as Action<*>?
                    val navActionChanged = impl.changed(navigator)
                    var navAction = impl.rememberedValue()
                    if (navActionChanged || navAction === empty) {
                        // LeaveIdNavigatorAction is a separate class from NavigationAction and is
                        // also keyed on the navigator alone.
                        navAction = LeaveIdNavigatorAction(navigator, 0)
                        impl.updateRememberedValue(navAction)
                    }
                    LeaveIdScreens.leaveIdScreen(
                        value, onBack, onLoad, onDismiss, onContextAction, onSendCancel, onNext,
                        navAction as Action<*>?, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitObject.instance
            }
        }
        // Reached only by the forwarding branches that do not return inside the when.
        return UnitObject.instance
    }

    /**
     * Hard-codes id 6, the settings screen. The view model parameter has the settings type, so the
     * body's cast of capture1 matches what is stored.
     */
    constructor(onBack: Action<*>?, navigator: EventBus?, viewModel: SettingsViewModel?, state: MutableState<*>?) {
        lambdaId = 6
        capture0 = onBack
        capture2 = navigator
        capture1 = viewModel
        capture3 = state
    }

    /**
     * Stores target in capture1 and the three callbacks in capture0, capture2 and capture3; bodies
     * 10 and 19 read their slots in this layout. flags is not stored.
     */
    constructor(target: Any?, first: Action<*>?, second: Action<*>?, third: Action<*>?, flags: Int, id: Int) {
        lambdaId = id
        capture1 = target
        capture0 = first
        capture2 = second
        capture3 = third
    }

    /**
     * Like the constructor above, but capture2 takes an untyped value; bodies 16, 21 and 22 read a
     * string or dialog content there.
     */
    constructor(target: Any?, extra: Any?, first: Action<*>?, second: Action<*>?, flags: Int, id: Int) {
        lambdaId = id
        capture1 = target
        capture2 = extra
        capture0 = first
        capture3 = second
    }

    /**
     * Untyped layout: target goes to capture1, extra to capture2, other to capture0 and last to
     * capture3. Bodies with mixed slot types, such as ids 9, 15, 17, 20 and 25, match it.
     */
    constructor(target: Any?, extra: Any?, other: Any?, last: Any?, id: Int) {
        lambdaId = id
        capture1 = target
        capture2 = extra
        capture0 = other
        capture3 = last
    }

    /**
     * Puts the view model in capture1, the navigator in capture2, the state in capture3, and the
     * remaining value, the back callback in the scaffold bodies, in capture0. The view model is
     * typed only as BaseViewModel, so its specific type is checked by the body's cast at invoke
     * time.
     */
    constructor(other: Any?, viewModel: BaseViewModel?, navigator: EventBus?, state: State<*>?, id: Int) {
        lambdaId = id
        capture2 = navigator
        capture1 = viewModel
        capture0 = other
        capture3 = state
    }

    /**
     * Fills the same slots as the constructor above, with a different parameter order and an
     * untyped third slot. This lets body 23's ResultSender go in capture0 and its navigator in
     * capture2.
     */
    constructor(viewModel: BaseViewModel?, other: Any?, extra: Any?, state: State<*>?, id: Int) {
        lambdaId = id
        capture1 = viewModel
        capture0 = other
        capture2 = extra
        capture3 = state
    }

    /**
     * Hard-codes id 28: the loaded state in capture1, the callback in capture0, the navigator in
     * capture2 and the NavController in capture3.
     */
    constructor(loaded: LoadedState?, navController: NavController?, navigator: EventBus?, onLoaded: Action<*>?, flags: Int) {
        lambdaId = 28
        capture1 = loaded
        capture3 = navController
        capture2 = navigator
        capture0 = onLoaded
    }

    /**
     * Hard-codes id 8. The select callback goes to capture3 and back to capture0, the layout body
     * 8 reads.
     */
    constructor(strings: BlockSimStrings?, loaded: BlockSimLoaded?, onSelect: OneArgFunction<*, *>?, onBack: Action<*>?, flags: Int) {
        lambdaId = 8
        capture1 = strings
        capture2 = loaded
        capture3 = onSelect
        capture0 = onBack
    }
}

/** The decompiled call order (force flag, changed) of the runtime's `Composer.shouldExecute(changed, flags)`. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private fun Composer.shouldExecute(forced: Int, changed: Boolean): Boolean = shouldExecute(changed, forced)

/** `qw.UnitObject` (obfuscated `kotlin.Unit`): `instance` is Unit. */
private object UnitObject { val instance = Unit }

/** `g1.ComposerDefaults` (obfuscated `Composer.Companion`): `empty` is the slot table's empty marker. */
private object ComposerDefaults { val empty: Any = Composer.Empty }

/** `q1.ComposableLambdaFactory` (the runtime's remembered composable lambda): `create(key, block, composer)`. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private object ComposableLambdaFactory {
    /**
     * composableLambda remembers one ComposableLambda under this key in the current group and
     * updates its block on each call, so the returned object stays the same across passes.
     * composer!! throws if no composer was passed.
     */
    fun create(key: Int, block: Any, composer: Composer?): ComposableLambda = composableLambda(composer!!, key, true, block)
}

/** `Composer.endGroup(isNode)` of the decompiled runtime: a node's end is `endNode`, a replace group's `endReplaceGroup`. */
private fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** `compositeKeyHash` of the decompiled runtime: the public `compoundKeyHash`. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** `heading` of the decompiled typography (guess: material3's `headlineSmall`). */
private val ThemeValues.heading: TextStyle get() = headlineSmall

/** `j.ResultContract` (R8-merged `ActivityResultContracts`): variant 2 launches an Intent for its result. */
@Suppress("UNUSED_PARAMETER")
private fun ResultContract(variant: Int) = ActivityResultContracts.StartActivityForResult()

/** `g1.RuntimeHelpers`: runtime statics called with the composer by hand. */
private object RuntimeHelpers {
    // Passes the flags straight to ComposeInternals and returns its result.
    fun updateChangedFlags(flags: Int): Int = ComposeInternals.updateChangedFlags(flags)

    // Collects the flow within the given composer and returns the resulting State, which the
    // caller reads on each pass.
    fun collectAsState(flow: StateFlow<*>, composer: Composer?): State<*> = emit(composer!!) { flow.collectAsState() }

    // Updater.set stores the value and applies the setter to the node when inserting or when the
    // value differs from the one stored last time.
    fun setNodeValue(setter: (Any, Any) -> Unit, composer: Composer?, value: Any) =
        Updater<Any>(composer!!).set(value, setter)

    // reconcile applies the block to the node on every call, whether inserting or not.
    fun initNode(composer: Composer?, block: (Any) -> Unit) = Updater<Any>(composer!!).reconcile(block)
}

/** `v2.UiNodeSetters` (`ComposeUiNode.Companion`, read through `node.UiNodeOps`). */
private object UiNodeSetters {
    /**
     * The node factory and setters come from UiNodeOps. The confirm dialog body uses the setters
     * in this order: measure policy, locals, key hash, init, modifier.
     */
    val nodeFactory = UiNodeOps.CONSTRUCTOR
    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
    val setLocals = UiNodeOps.SET_COMPOSITION_LOCALS
    val setCompositeKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
    val onCreate = UiNodeOps.INIT_NODE
    val setModifier = UiNodeOps.SET_MODIFIER
}

/** `g0.ColumnLayout`: the Column measure policy. */
private object ColumnLayout {
    /**
     * Delegates to Columns.columnMeasurePolicy; composer!! throws on null.
     */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer?, changed: Int): MeasurePolicy =
        Columns.columnMeasurePolicy(arrangement, alignment, composer!!, changed)
}

/** `g0.Arrangements` (`Arrangement`). */
private object Arrangements { val top = Arrangement.Top }

/** `w1.Alignments` (`Alignment.Companion`). */
private object Alignments { val start = Alignment.Start }

/** `w1.ModifierCompanion` (`Modifier.Companion`). */
private object ModifierCompanion { val instance: Modifier = Modifier }

/** `w1.ModifierMaterializer` (`Composer.materialize`). */
private object ModifierMaterializer {
    /**
     * Must be called during composition, because materialize resolves composed modifier elements
     * with this composer.
     */
    fun materialize(composer: Composer?, modifier: Modifier): Modifier = composer!!.materialize(modifier)
}

/** `g0.ModifierSizes` (foundation-layout `SizeKt`). */
private object ModifierSizes {
    /**
     * Converts the float to dp: height(16f) gives a modifier 16 dp tall.
     */
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * A fraction of 1.0 fills the whole available width.
     */
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** `g0.SpacerLayout` (`Spacer`). */
private object SpacerLayout {
    /**
     * Adds a Spacer with only the given modifier.
     */
    fun spacer(composer: Composer?, modifier: Modifier) = emit(composer!!) { Spacer(modifier) }
}

/** `app.ui.ComposeLocalKey` (material3 `LocalTypography`). */
private object ComposeLocalKey { val typography = ComposeInternals.localTypography() }

/** `app.ui.ComposeFacade`: material3 `Text` with the composer passed by hand (text, modifier and style are read). */
private object ComposeFacade {
    /**
     * Only the text, modifier and style reach Text; colour, size, weight and the remaining
     * arguments, including the changed values, are ignored. A null modifier becomes Modifier, and
     * a null style becomes the current LocalTextStyle.
     */
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer?,
        changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer!!) { Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }

    /**
     * Same as text but for an AnnotatedString: text!! throws on null, and inline content and
     * onTextLayout are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    fun annotatedText(
        text: AnnotatedText?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = emit(composer!!) { Text(text!!, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
}

/** `f.ActivityLocals` (activity-compose `LocalActivity`). */
private object ActivityLocals { val current = LocalActivity }

/** `kx.ActivityResultHelpers` (`rememberLauncherForActivityResult`). */
private object ActivityResultHelpers {
    /**
     * The callback is cast to take the contract's output type and is called with each result the
     * launcher delivers.
     */
    @Suppress("UNCHECKED_CAST")
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: OneArgFunction<*, *>?, composer: Composer?) =
        emit(composer!!) { rememberLauncherForActivityResult(contract) { (onResult as OneArgFunction<O, Any?>).invoke(it) } }
}

/** `t1.SaveableState` (`rememberSaveable`). */
private object SaveableState {
    /**
     * inputs is spread into rememberSaveable, so an empty array keys on nothing. init!! throws on
     * null, and its result is cast to a non-null Any, so the initializer must not return null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun rememberSaveable(inputs: Array<Any?>, init: Action<*>?, composer: Composer?, changed: Int): Any? =
        emit(composer!!) { rememberSaveable(*inputs) { init!!.invoke() as Any } }
}

/** `z.Easings` (animation-core easings). */
private object Easings { val standard = FastOutSlowInEasing }

/** `z.AnimateAsState` (`animateFloatAsState`). */
private object AnimateAsState {
    /**
     * changed is ignored; the returned State updates as the animation runs.
     */
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, composer: Composer?, changed: Int): State<Float> =
        emit(composer!!) { animateFloatAsState(target, spec) }
}

/** `g1.EffectRunner` (`LaunchedEffect`). */
private object EffectRunner {
    /**
     * block is cast to a suspending CoroutineScope receiver. LaunchedEffect restarts it only when
     * key changes, not when a new block is passed.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Function2<*, *, *>?, composer: Composer?, key: Any?) =
        emit(composer!!) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
