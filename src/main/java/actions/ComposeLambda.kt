/*
 * Packs many screen bodies, one scroll step and one tab-row measure policy into a single
 * two-argument function class, and picks the body by the integer kind fixed at construction. Each
 * constructor stores three captured values into first, second and third. Each branch of invoke
 * casts them back to the types it expects, so the constructor, the kind and the branch's casts
 * must agree or the first cast throws ClassCastException. Most branches treat p1 as the Composer
 * and p2 as an Int of change bits, but kind 9 takes two Floats, kind 10 a measure scope and
 * Constraints, and kind 21 two Strings. Branches that build callbacks keep them in the composer's
 * remembered slots and rebuild one only when an input it captures has changed.
 */
package actions

import accountui.AccountScreens
import app.account.ActionDispatcher
import plan.AddonsViewModel
import app.lambda.ConfirmAddressScreenNavArgs
import app.lambda.EditPlanDetailsViewModel
import addressform.AddressFormState
import android.content.Context
import android.support.v4.media.session.a_2
import androidx.datastore.preferences.protobuf.k1_2
import billing.AddressOrigin
import app.payments.effects.PaymentScreenAction
import billing.PaymentScreenAction2
import billing.PaymentScreenItemAction
import billing.SubscriptionDetailsState
import billing.SubscriptionDetailsViewModel
import app.ui5.BillingScreensKt
import app.ui5.ScreenStyle
import communication.CommunicationPreferencesViewModel
import composables.ComposableLambda
import composables.ComposableLambdas
import app.consent.CmpHelper
import app.consent3.ConsentUtils
import consentdetails.ConsentDetailsNavArgs
import consentdetails.ConsentScreenNavArgsHolder
import consentstate.ConsentStateHolder
import contacts.ContactsViewModel
import destinations.AddressEntryDestination
import details.LeaveIdOuter
import app.coroutines.ActionDispatcher2
import app.banner.BranchingSuspendLambda
import emailprefs.EmailNavArgs
import emailprefs.EmailPreferencesViewModel
import app.navigation.EventBus
import executors.ExecutorsHolder
import exit.LeaveScreens
import gestures.ScrollLogic
import gestures.ScrollScopeHolder
import app.helper.AppHelpers
import java.util.Date
import kotlin.jvm.internal.Ref
import layout.Measurable
import layout.SubcomposeMeasureScope
import app.leave.LeaveState
import leave.LeaveViewModel
import app.leaveid.LeaveIdSuccessScreenNavArgs
import app.leaveid.LeaveIdViewModel
import app.valnofen.ValnoFenScreenNavArgs
import app.valnofen.ValnoFenViewModel
import app.sim.ui.MarketingPreferencesScreenNavArgs
import marketing.MarketingPreferencesScreens
import app.sim.ui.MarketingPreferencesViewModel
import app.ui.TabPosition
import material.TabRowPlacement
import material.TabSlots
import material.TabSpacing
import navigation.NavController
import app.onboarding.CommunicationConsentViewModel
import onboarding.ConsentScreenNavArgs
import payg.PaygHolder
import payment.PaygUiState
import app.payg.PaygViewModel
import payment.PaymentScreens
import app.pin.EditPinViewModel
import app.coroutines2.PlanChangeViewModel
import app.compose3.PlanChangeContent
import app.compose3.PlanChangeSelectAction
import plans.PlanChangeStateHolder
import app.compose3.PlansViewModel
import app.dialogs.PlanStateViewModel
import app.compose.ComposeAction
import app.compose.PlanStatusViewModel
import nav.result.NavResultObserver
import runtime.ChangedFlags
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Effects
import runtime.State
import app.injection.BaseViewModel
import saving.SaveStatus
import app.screens.ComposeScreens
import app.support.SdkHelpers
import app.services3.LoadedState as ServicesState
import app.save.ServicesViewModel
import app.save.SettingToggleAction
import app.subscription.PreloadStyle
import subscription.SubscriptionViewModel
import subscriptionscreen.SubscriptionScreenAction
import unit.Constraints
import unit.ConstraintsKt
import unit.Dp
import unit.Preconditions
import app.executors.ViewUtils

/**
 * Several composable and layout lambdas sharing one class; [kind] selects the body that runs.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch of invoke. Values 0 to 28 have their own branches, and any other value
     * falls to the final branch, which expects a State, an EventBus and a PaygViewModel.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third hold the captured inputs untyped, and what they hold depends on
     * kind. invoke checks them only by casting, so a wrong pairing fails at the first cast of the
     * branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(arity: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        // Stores each value in the slot of the same name, so the caller must choose kind to match
        // what the branch for that kind casts each slot to.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: LeaveIdSuccessScreenNavArgs?, third: LeaveIdViewModel?, second: EventBus?, kind: Int) {
        // kind is set to 2 whatever kind argument is passed, so an instance from this constructor
        // runs the leave-id success branch, which reads first, third and second as exactly these
        // types.
        this.kind = 2
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(second: EventBus?, first: BaseViewModel?, third: State?, kind: Int) {
        // Fits branches such as 6, 8, 13 and 20, which read first as a view model, second as
        // EventBus and third as State. kind is taken from the argument.
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    constructor(first: Any?, third: Any?, second: EventBus?, kind: Int) {
        // Stores the same slots as the general form but types second as EventBus. The parameter
        // order puts third before second, so arguments must be passed in that order.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Fully untyped form, for branches whose second slot is not an EventBus, such as 3, 7, 9,
        // 10 and 23 to 25.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(third: String?, first: AddonsViewModel?, second: EventBus?, kind: Int) {
        // kind is set to 11 whatever kind argument is passed, pairing a String in third with an
        // AddonsViewModel in first and an EventBus in second for the add-on screen branch.
        this.kind = 11
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Runs the body chosen by kind. Every branch returns Unit except kind 10, which returns the
     * result of measureScope.layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every remember block below treats a remembered value identical to this sentinel as
        // absent and builds its callback. Any other stored value is reused unless a captured input
        // changed.
        val empty = ComposerDefaults.EMPTY

        return when (kind) {
            // Kinds 0 to 4, 7, 11, 12, 14, 16 to 19 and 23 to 28 share one shape: they cast the
            // three captures and cast p1 to Composer, then call one screen with
            // ChangedFlags.update(1) in place of p2.
            0 -> {
                val helper = first as ContentHolder
                val bus = second as EventBus
                val requestKey = third as String

                val composer = p1 as Composer
                // p2 is only checked to be an Int and is not used further. The flags passed on
                // come from ChangedFlags.update(1).
                p2 as Int

                CmpHelper.ContentScreen(helper, bus, requestKey, composer, ChangedFlags.update(1))
                Unit
            }

            1 -> {
                val viewModel = first as SubscriptionViewModel
                val bus = second as EventBus
                val style = third as PreloadStyle

                val composer = p1 as Composer
                p2 as Int

                ViewUtils.SubscriptionScreen(viewModel, bus, style, composer, ChangedFlags.update(1))
                Unit
            }

            2 -> {
                val screenArgs = first as LeaveIdSuccessScreenNavArgs
                val viewModel = third as LeaveIdViewModel
                val bus = second as EventBus

                val composer = p1 as Composer
                p2 as Int

                // Arguments follow the screen's parameter order, not the storage slots: third
                // holds the view model and second the bus, as the kind-2 constructor stores them.
                ComposeScreens.LeaveIdSuccessScreen(screenArgs, viewModel, bus, composer, ChangedFlags.update(1))
                Unit
            }

            3 -> {
                val state = first as PaygHolder
                val dispatcher1 = second as () -> Unit
                val dispatcher2 = third as (Any?) -> Unit

                val composer = p1 as Composer
                p2 as Int

                AppHelpers.PaygContent(state, dispatcher1, dispatcher2, composer, ChangedFlags.update(1))
                Unit
            }

            4 -> {
                val viewModel = first as CommunicationPreferencesViewModel
                val bus = second as EventBus
                val screenArgs = third as String

                val composer = p1 as Composer
                p2 as Int

                AppHelpers.ElneTraScreen(viewModel, bus, screenArgs, composer, ChangedFlags.update(1))
                Unit
            }

            5 -> {
                val viewModel = first as PlanStatusViewModel
                val action = third as () -> Unit
                val bus = second as EventBus

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                // The low bits of p2 decide whether the body runs. With p2 = 2 the call gets 0 and
                // false, and with p2 = 3 it gets 1 and true. When shouldExecute returns false, the
                // whole body is skipped and skipToGroupEnd is called instead.
                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    val style = ScreenStyle(false, 0L, false, 0L, 55)

                    // viewModel::load is a bound reference that captures this view model instance.
                    // It is rebuilt when the instance changes; otherwise the stored callback would
                    // keep calling the earlier view model.
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var reloadAction = composerImpl.rememberedValue()
                    if (viewModelChanged || reloadAction === empty) {
                        reloadAction = viewModel::load
                        composerImpl.updateRememberedValue(reloadAction)
                    }

                    // The last two integers and the composable-lambda key are fixed values passed
                    // through unchanged. The bus reaches the inner content only through
                    // ComposeAction.
                    BillingScreensKt.BillingScaffold(
                        style,
                        reloadAction as () -> Unit,
                        null,
                        action,
                        ComposableLambdas.rememberComposableLambda(611361883, ComposeAction(bus, 0), composer),
                        composer,
                        24576,
                        4,
                    )
                } else {
                    // Nothing in the body runs on this path, so no remembered slot is read or
                    // written on a skipped pass.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val bus = second as EventBus
                val viewModel = first as LeaveViewModel
                val stateHolder = third as State

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    // The holder is read only when the body runs, so each executed pass hands
                    // LeaveContent the holder's current state.
                    val state = stateHolder.value as LeaveState

                    // The ContextExecutor captures only the bus, so only a changed bus rebuilds
                    // it.
                    val busChanged = composerImpl.changed(bus)
                    var action = composerImpl.rememberedValue()
                    if (busChanged || action === empty) {
                        action = ContextExecutor(bus, 5)
                        composerImpl.updateRememberedValue(action)
                    }

                    // rememberedValue takes no key, so slots are told apart only by call order.
                    // This block must stay after the first so that each pass reads each slot for
                    // the same callback.
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var reloadAction = composerImpl.rememberedValue()
                    if (viewModelChanged || reloadAction === empty) {
                        reloadAction = viewModel::load
                        composerImpl.updateRememberedValue(reloadAction)
                    }

                    // Passes 0 as change flags, unlike the pass-through branches, which use
                    // ChangedFlags.update(1).
                    LeaveScreens.LeaveContent(state, action as () -> Unit, reloadAction as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                // Takes ready-made callbacks from the captures, while kind 6 builds them from a
                // view model and a bus. Both branches end in LeaveContent.
                val state = first as LeaveState
                val primary = second as () -> Unit
                val secondary = third as () -> Unit

                val composer = p1 as Composer
                p2 as Int

                LeaveScreens.LeaveContent(state, primary, secondary, composer, ChangedFlags.update(1))
                Unit
            }

            8 -> {
                val viewModel = first as SubscriptionDetailsViewModel
                val bus = second as EventBus
                val stateHolder = third as State

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    // The state is read from the holder on each executed pass. The twelve
                    // callbacks below are then remembered in a fixed sequence that every pass must
                    // repeat.
                    val state = stateHolder.value as SubscriptionDetailsState

                    val loadChanged = composerImpl.changedInstance(viewModel)
                    var dispatchLoad = composerImpl.rememberedValue()
                    if (loadChanged || dispatchLoad === empty) {
                        dispatchLoad = viewModel::load
                        composerImpl.updateRememberedValue(dispatchLoad)
                    }

                    // Callbacks built from PaymentScreenAction capture both the bus and
                    // stateHolder, so a change in either rebuilds them. Using or rather than ||
                    // makes both changed calls run every time.
                    val actionChanged = composerImpl.changed(bus) or composerImpl.changed(stateHolder)
                    var action = composerImpl.rememberedValue()
                    if (actionChanged || action === empty) {
                        // The five PaymentScreenAction callbacks in this branch differ only by the
                        // trailing integer (1, 2, 3, 4 and 0), and each is passed as a no-argument
                        // callback.
                        action = PaymentScreenAction(bus, stateHolder, 1)
                        composerImpl.updateRememberedValue(action)
                    }

                    val confirmChanged = composerImpl.changed(bus) or composerImpl.changed(stateHolder)
                    var confirmAction = composerImpl.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = PaymentScreenAction(bus, stateHolder, 2)
                        composerImpl.updateRememberedValue(confirmAction)
                    }

                    val dismissChanged = composerImpl.changed(bus) or composerImpl.changed(stateHolder)
                    var dismissAction = composerImpl.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = PaymentScreenAction(bus, stateHolder, 3)
                        composerImpl.updateRememberedValue(dismissAction)
                    }

                    val creditChanged = composerImpl.changed(bus) or composerImpl.changed(stateHolder)
                    var creditImprovementAction = composerImpl.rememberedValue()
                    if (creditChanged || creditImprovementAction === empty) {
                        // PaymentScreenItemAction is stored and later cast as a one-argument
                        // callback, unlike the PaymentScreenAction instances, which take no
                        // argument.
                        creditImprovementAction = PaymentScreenItemAction(bus, stateHolder, 1)
                        composerImpl.updateRememberedValue(creditImprovementAction)
                    }

                    val dialogChanged = composerImpl.changed(bus) or composerImpl.changed(stateHolder)
                    var dialogAction = composerImpl.rememberedValue()
                    if (dialogChanged || dialogAction === empty) {
                        dialogAction = PaymentScreenAction(bus, stateHolder, 4)
                        composerImpl.updateRememberedValue(dialogAction)
                    }

                    val deleteChanged = composerImpl.changedInstance(viewModel)
                    var dispatchDelete = composerImpl.rememberedValue()
                    if (deleteChanged || dispatchDelete === empty) {
                        dispatchDelete = viewModel::deleteSubscription
                        composerImpl.updateRememberedValue(dispatchDelete)
                    }

                    val dismissWarningChanged = composerImpl.changedInstance(viewModel)
                    var dispatchDismiss = composerImpl.rememberedValue()
                    if (dismissWarningChanged || dispatchDismiss === empty) {
                        dispatchDismiss = viewModel::dismissWarning
                        composerImpl.updateRememberedValue(dispatchDismiss)
                    }

                    // stateHolder is checked before the bus here, and the result is the same as in
                    // the other blocks because both checks are combined with or.
                    val contentChanged = composerImpl.changed(stateHolder) or composerImpl.changed(bus)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = PaymentScreenAction(bus, stateHolder, 0)
                        composerImpl.updateRememberedValue(contentAction)
                    }

                    val subscriptionChanged = composerImpl.changed(stateHolder) or composerImpl.changed(bus)
                    var subscriptionAction = composerImpl.rememberedValue()
                    if (subscriptionChanged || subscriptionAction === empty) {
                        subscriptionAction = PaymentScreenItemAction(bus, stateHolder, 0)
                        composerImpl.updateRememberedValue(subscriptionAction)
                    }

                    val busChanged = composerImpl.changed(bus)
                    var confirmationAction = composerImpl.rememberedValue()
                    if (busChanged || confirmationAction === empty) {
                        // Captures only the bus, so only bus changes rebuild it.
                        confirmationAction = ContextExecutor(bus, 6)
                        composerImpl.updateRememberedValue(confirmationAction)
                    }

                    val restartChanged = composerImpl.changedInstance(viewModel)
                    var restartAction = composerImpl.rememberedValue()
                    if (restartChanged || restartAction === empty) {
                        // Captures only the view model, so it is rebuilt exactly when the view
                        // model instance changes.
                        restartAction = PaymentScreenAction2(viewModel, 1)
                        composerImpl.updateRememberedValue(restartAction)
                    }

                    // Callbacks are passed in the same order they were remembered. The two
                    // PaymentScreenItemAction instances take one argument, and every other
                    // callback takes none.
                    SdkHelpers.SubscriptionDetailsContent(
                        state,
                        dispatchLoad as () -> Unit,
                        action as () -> Unit,
                        confirmAction as () -> Unit,
                        dismissAction as () -> Unit,
                        creditImprovementAction as (Any?) -> Unit,
                        dialogAction as () -> Unit,
                        dispatchDelete as () -> Unit,
                        dispatchDismiss as () -> Unit,
                        contentAction as () -> Unit,
                        subscriptionAction as (Any?) -> Unit,
                        confirmationAction as () -> Unit,
                        restartAction as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                // Kind 9 is a scroll step. first holds the running total already dispatched, and
                // p1 is compared with that total to find what is left to send.
                val scrollState = first as Ref.FloatRef
                val scrollAnimator = second as ScrollLogic
                val scrollScope = third as ScrollScopeHolder

                val deltaValue = p1 as Float
                p2 as Float

                // Only the part not yet dispatched is sent. With 10 already recorded and p1 = 25,
                // reverseIfNeeded receives 15 before toOffset converts it.
                val delta = scrollAnimator.toOffset(
                    scrollAnimator.reverseIfNeeded(deltaValue - scrollState.element)
                )

                val metricsHelper = scrollScope.scrollLogic

                // The consumed offset goes back through toFloat and reverseIfNeeded, mirroring the
                // forward conversion, so it is in the same terms as the recorded total.
                val pixelsConsumed = scrollAnimator.reverseIfNeeded(
                    scrollAnimator.toFloat(
                        metricsHelper.dispatchScroll(metricsHelper.nestedScope, delta, 1)
                    )
                )

                // Only what was consumed is added, so part of a step that was not consumed is sent
                // again on the next call. If 15 was sent and 9 consumed with no reversal, the
                // total goes from 10 to 19.
                scrollState.element += pixelsConsumed
                Unit
            }

            10 -> {
                val body = first as ComposableLambda
                val tabs = second as ComposableLambda
                val indicator = third as ComposableLambda

                // Kind 10 measures a tab row. Every tab gets the same width, all tabs share the
                // tallest tab's height, and an indicator position is computed for each tab.
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints

                // Only the maximum width is used, so the row takes the full maximum whatever the
                // minimum is.
                val availableTabWidth = Constraints.maxWidth(constraints.value)

                // The composable in first is subcomposed in the Tabs slot, and each result is cast
                // to Measurable below.
                val tabPlaceables = measureScope.subcompose(TabSlots.Tabs, body)

                val tabCount = tabPlaceables.size

                val equalTabWidth = Ref.IntRef()

                if (tabCount > 0) {
                    // Integer division: 360 px over 4 tabs gives 90 each, while 100 px over 3
                    // gives 33 and leaves 1 px unassigned. With no tabs, the width stays at the
                    // IntRef's initial 0 and no division happens.
                    equalTabWidth.element = availableTabWidth / tabCount
                }

                var tabHeight = 0
                // Height is the largest maximum intrinsic height at the equal width, starting from
                // 0, so a row with no tabs is 0 tall.
                for (index in 0 until tabPlaceables.size) {
                    val placeable = tabPlaceables[index] as Measurable
                    tabHeight = Math.max(placeable.maxIntrinsicHeight(equalTabWidth.element), tabHeight)
                }

                val measuredTabs = ArrayList<Any?>(tabPlaceables.size)
                for (index in 0 until tabPlaceables.size) {
                    val placeable = tabPlaceables[index] as Measurable
                    val tabWidth = equalTabWidth.element
                    // Guards the exact constraints built next, since the same width and height
                    // serve as both minimum and maximum.
                    if (tabWidth < 0 || tabHeight < 0) {
                        Preconditions.throwIllegalArgument(
                            "maxWidth must be >= than minWidth,\n" +
                                "maxHeight must be >= than minHeight,\n" +
                                "minWidth and minHeight must be >= 0"
                        )
                    }
                    // Each tab is measured at exactly the equal width and the common height. For
                    // example, with 90 px and a tallest tab of 48 px, every tab is 90 by 48.
                    measuredTabs.add(
                        placeable.measure(ConstraintsKt.constraints(tabWidth, tabWidth, tabHeight, tabHeight))
                    )
                }

                val indicatorOffsets = ArrayList<Any?>(tabCount)

                for (index in 0 until tabCount) {
                    // The tab's maximum intrinsic width at the common height gives the width its
                    // content asks for.
                    val intrinsicWidth = (tabPlaceables[index] as Measurable).maxIntrinsicWidth(tabHeight)

                    // The indicator spans the smaller of the content width and the tab width,
                    // converted to dp, less PADDING on each side.
                    val indicatorWidth = measureScope.toDp(
                        Math.min(intrinsicWidth, equalTabWidth.element)
                    ) - TabSpacing.PADDING * 2

                    // The indicator is never narrower than 24dp.
                    var minimumIndicatorWidth = Dp(indicatorWidth)
                    val minimumWidth = Dp(24f)
                    // A computed 16dp is replaced by 24dp, while 30dp is kept as it is.
                    if (minimumIndicatorWidth.compareTo(minimumWidth) < 0) {
                        minimumIndicatorWidth = minimumWidth
                    }

                    // The left edge is the tab index times the equal width. If the equal width
                    // converts to 30dp, the tab at index 2 starts at 60dp and is 30dp wide.
                    indicatorOffsets.add(
                        TabPosition(
                            measureScope.toDp(equalTabWidth.element) * index,
                            measureScope.toDp(equalTabWidth.element),
                            minimumIndicatorWidth.value,
                        )
                    )
                }

                // Placement is left to TabRowPlacement, which gets the measured tabs, the tabs and
                // indicator lambdas, the shared width ref and the computed positions.
                val layout = TabRowPlacement(
                    measuredTabs,
                    measureScope,
                    tabs,
                    equalTabWidth,
                    constraints,
                    tabHeight,
                    indicator,
                    indicatorOffsets,
                    availableTabWidth,
                )

                // The row is as wide as the maximum width and as tall as the tallest tab. This
                // layout result is the value invoke returns for kind 10.
                measureScope.layout(availableTabWidth, tabHeight, emptyMap(), layout)
            }

            11 -> {
                val guid = third as String
                val viewModel = first as AddonsViewModel
                val bus = second as EventBus

                val composer = p1 as Composer
                p2 as Int

                AppHelpers.AddonScreen(guid, viewModel, bus, composer, ChangedFlags.update(1))
                Unit
            }

            12 -> {
                val viewModel = first as CommunicationConsentViewModel
                val bus = second as EventBus
                val screenArgs = third as ConsentScreenNavArgs

                val composer = p1 as Composer
                p2 as Int

                CmpHelper.CommunicationConsentScreen(viewModel, bus, screenArgs, composer, ChangedFlags.update(1))
                Unit
            }

            13 -> {
                val bus = second as EventBus
                val viewModel = first as PlansViewModel
                val stateHolder = third as State

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    val state = stateHolder.value as PlanChangeStateHolder

                    // The back callback captures only the bus, so only a changed bus rebuilds it.
                    val busChanged = composerImpl.changed(bus)
                    var backAction = composerImpl.rememberedValue()
                    if (busChanged || backAction === empty) {
                        backAction = ContextExecutor(bus, 8)
                        composerImpl.updateRememberedValue(backAction)
                    }

                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var plans = composerImpl.rememberedValue()
                    if (viewModelChanged || plans === empty) {
                        plans = viewModel::load
                        composerImpl.updateRememberedValue(plans)
                    }

                    // Callbacks that capture both the view model and the bus are rebuilt when
                    // either changes. Using or makes both checks run.
                    val selectChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(bus)
                    var selectAction = composerImpl.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = PlanChangeSelectAction(viewModel, bus)
                        composerImpl.updateRememberedValue(selectAction)
                    }

                    val paygChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(bus)
                    var paygAction = composerImpl.rememberedValue()
                    if (paygChanged || paygAction === empty) {
                        paygAction = ActionDispatcher2(10, viewModel, bus)
                        composerImpl.updateRememberedValue(paygAction)
                    }

                    // selectAction is passed as a two-argument callback, and the other callbacks
                    // take no argument.
                    PlanChangeContent.PlanChangeScreen(
                        state,
                        backAction as () -> Unit,
                        plans as () -> Unit,
                        selectAction as (Any?, Any?) -> Unit,
                        paygAction as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val viewModel = first as ContactsViewModel
                val bus = second as EventBus
                val observer = third as NavResultObserver

                val composer = p1 as Composer
                p2 as Int

                // Only the composer and flags are prepared here. The call receives the three
                // captures in slot order.
                k1_2.e(viewModel, bus, observer, composer, ChangedFlags.update(1))
                Unit
            }

            15 -> {
                val viewModel = first as PlanStateViewModel
                val context = third as Context
                val bus = second as EventBus

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    // This callback captures the view model, the context and the bus, so a change
                    // in any of the three rebuilds it.
                    val actionChanged = composerImpl.changedInstance(viewModel) or
                        composerImpl.changedInstance(context) or
                        composerImpl.changed(bus)
                    var action = composerImpl.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = ActionDispatcher(viewModel, context, bus, 8)
                        composerImpl.updateRememberedValue(action)
                    }

                    val backChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(bus)
                    var backAction = composerImpl.rememberedValue()
                    if (backChanged || backAction === empty) {
                        // Captures the view model and the bus but not the context, so a context
                        // change alone leaves this callback in place.
                        backAction = ActionDispatcher2(13, viewModel, bus)
                        composerImpl.updateRememberedValue(backAction)
                    }

                    ComposeScreens.PlanStateContent(action as () -> Unit, backAction as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val viewModel = first as AccountLeaveIdViewModel
                val bus = second as EventBus
                val observer = third as NavResultObserver

                val composer = p1 as Composer
                p2 as Int

                AccountScreens.AccountLeaveIdScreen(viewModel, bus, observer, composer, ChangedFlags.update(1))
                Unit
            }

            17 -> {
                val viewModel = first as EmailPreferencesViewModel
                val bus = second as EventBus
                val screenArgs = third as EmailNavArgs

                val composer = p1 as Composer
                p2 as Int

                ExecutorsHolder.EmailPreferencesScreen(viewModel, bus, screenArgs, composer, ChangedFlags.update(1))
                Unit
            }

            18 -> {
                val viewModel = first as EditPinViewModel
                val bus = second as EventBus
                val observer = third as NavResultObserver

                val composer = p1 as Composer
                p2 as Int

                AccountScreens.EditPinScreen(viewModel, bus, observer, composer, ChangedFlags.update(1))
                Unit
            }

            19 -> {
                val holder = first as ConsentScreenNavArgsHolder
                val bus = second as EventBus
                val screenArgs = third as ConsentDetailsNavArgs

                val composer = p1 as Composer
                p2 as Int

                ViewUtils.ConsentDetailsScreen(holder, bus, screenArgs, composer, ChangedFlags.update(1))
                Unit
            }

            20 -> {
                val viewModel = first as ServicesViewModel
                val bus = second as EventBus
                val stateHolder = third as State

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    val state = stateHolder.value as ServicesState

                    // Nine remembered slots follow in a fixed order. All of them except the back
                    // callback depend only on the view model.
                    val loadChanged = composerImpl.changedInstance(viewModel)
                    var reloadAction = composerImpl.rememberedValue()
                    if (loadChanged || reloadAction === empty) {
                        reloadAction = viewModel::load
                        composerImpl.updateRememberedValue(reloadAction)
                    }

                    val busChanged = composerImpl.changed(bus)
                    var backAction = composerImpl.rememberedValue()
                    if (busChanged || backAction === empty) {
                        // Captures only the bus, so it is the one callback here that a changed
                        // view model does not rebuild.
                        backAction = ContextExecutor(bus, 22)
                        composerImpl.updateRememberedValue(backAction)
                    }

                    val saveChanged = composerImpl.changedInstance(viewModel)
                    var confirmAction = composerImpl.rememberedValue()
                    if (saveChanged || confirmAction === empty) {
                        confirmAction = viewModel::save
                        composerImpl.updateRememberedValue(confirmAction)
                    }

                    val dismissChanged = composerImpl.changedInstance(viewModel)
                    var dismissAction = composerImpl.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = viewModel::dismissWarning
                        composerImpl.updateRememberedValue(dismissAction)
                    }

                    val documentSignChanged = composerImpl.changedInstance(viewModel)
                    var documentSignAction = composerImpl.rememberedValue()
                    if (documentSignChanged || documentSignAction === empty) {
                        // The five SettingToggleAction callbacks differ only by the trailing
                        // integer (1, 2, 3, 4 and 0), and each is passed as a one-argument
                        // callback.
                        documentSignAction = SettingToggleAction(viewModel, 1)
                        composerImpl.updateRememberedValue(documentSignAction)
                    }

                    val informationChanged = composerImpl.changedInstance(viewModel)
                    var informationAction = composerImpl.rememberedValue()
                    if (informationChanged || informationAction === empty) {
                        informationAction = SettingToggleAction(viewModel, 2)
                        composerImpl.updateRememberedValue(informationAction)
                    }

                    val marketingChanged = composerImpl.changedInstance(viewModel)
                    var marketingAction = composerImpl.rememberedValue()
                    if (marketingChanged || marketingAction === empty) {
                        marketingAction = SettingToggleAction(viewModel, 3)
                        composerImpl.updateRememberedValue(marketingAction)
                    }

                    val loyaltyChanged = composerImpl.changedInstance(viewModel)
                    var loyaltyAction = composerImpl.rememberedValue()
                    if (loyaltyChanged || loyaltyAction === empty) {
                        loyaltyAction = SettingToggleAction(viewModel, 4)
                        composerImpl.updateRememberedValue(loyaltyAction)
                    }

                    val contentChanged = composerImpl.changedInstance(viewModel)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = SettingToggleAction(viewModel, 0)
                        composerImpl.updateRememberedValue(contentAction)
                    }

                    // All five toggle callbacks are cast to the same type, so swapping two of them
                    // in this call would still compile. Their order must match the screen's
                    // parameters.
                    AppHelpers.ServicesContent(
                        state,
                        reloadAction as () -> Unit,
                        backAction as () -> Unit,
                        confirmAction as () -> Unit,
                        dismissAction as () -> Unit,
                        documentSignAction as (Any?) -> Unit,
                        informationAction as (Any?) -> Unit,
                        marketingAction as (Any?) -> Unit,
                        loyaltyAction as (Any?) -> Unit,
                        contentAction as (Any?) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val viewModel = first as EditPlanDetailsViewModel
                val bus = second as EventBus
                val screenArgs = third as ConfirmAddressScreenNavArgs

                // Kind 21 is a plain callback, not a composable. p1 is a mobile number, p2 an
                // optional result key, and no composer is involved.
                val mobileNumber = p1 as String
                val resultKey = p2 as String?

                val addressState = viewModel.currentState()
                // When a current state exists, copy replaces only saveState with NotSaving and the
                // result is written back to uiState.value before navigating. With no current
                // state, nothing is reset and navigation still happens.
                if (addressState != null) {
                    viewModel.uiState.value = addressState.copy(saveState = SaveStatus.NotSaving)
                }

                // Opens address entry with the address id from the screen arguments and the result
                // key passed through. The remaining arguments are fixed null or false values.
                bus.navigate(
                    AddressEntryDestination.invoke(
                        mobileNumber,
                        screenArgs.addressId,
                        AddressOrigin.Address,
                        resultKey,
                        null,
                        false,
                        null,
                        null,
                    )
                )
                Unit
            }

            22 -> {
                val holder = first as LeaveIdOuter
                val date = third as Date
                val bus = second as EventBus

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    // The only callback here captures just the bus, so only a changed bus rebuilds
                    // it.
                    val busChanged = composerImpl.changed(bus)
                    var action = composerImpl.rememberedValue()
                    if (busChanged || action === empty) {
                        action = ContextExecutor(bus, 25)
                        composerImpl.updateRememberedValue(action)
                    }

                    ConsentUtils.LeaveIdOuterContent(holder, date, action as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                // Kind 23 is the pass-through form of kind 22. It takes the callback already built
                // instead of building one from the bus.
                val state = first as LeaveIdOuter
                val primary = second as Date
                val secondary = third as () -> Unit

                val composer = p1 as Composer
                p2 as Int

                ConsentUtils.LeaveIdOuterContent(state, primary, secondary, composer, ChangedFlags.update(1))
                Unit
            }

            24 -> {
                val state = first as ConsentStateHolder
                val primary = second as () -> Unit
                val secondary = third as () -> Unit

                val composer = p1 as Composer
                p2 as Int

                ViewUtils.ConsentStateScreen(state, primary, secondary, composer, ChangedFlags.update(1))
                Unit
            }

            25 -> {
                val state = first as AddressFormState
                val action = second as () -> Unit
                val itemAction = third as (Any?) -> Unit

                val composer = p1 as Composer
                p2 as Int

                ComposeScreens.AddressFormContent(state, action, itemAction, composer, ChangedFlags.update(1))
                Unit
            }

            26 -> {
                val viewModel = first as ValnoFenViewModel
                val bus = second as EventBus
                val screenArgs = third as ValnoFenScreenNavArgs

                val composer = p1 as Composer
                p2 as Int

                AppHelpers.ValnoFenScreen(viewModel, bus, screenArgs, composer, ChangedFlags.update(1))
                Unit
            }

            27 -> {
                val viewModel = first as PlanChangeViewModel
                val bus = second as EventBus
                val navController = third as NavController

                val composer = p1 as Composer
                p2 as Int

                a_2.F(viewModel, bus, navController, composer, ChangedFlags.update(1))
                Unit
            }

            28 -> {
                val viewModel = first as MarketingPreferencesViewModel
                val bus = second as EventBus
                val screenArgs = third as MarketingPreferencesScreenNavArgs

                val composer = p1 as Composer
                p2 as Int

                MarketingPreferencesScreens.MarketingPreferencesScreen(
                    viewModel,
                    bus,
                    screenArgs,
                    composer,
                    ChangedFlags.update(1),
                )
                Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here. The captures are ordered State, EventBus,
                // PaygViewModel, unlike most branches, which put the view model first.
                val stateHolder = first as State
                val widgetHelper = second as EventBus
                val viewModel = third as PaygViewModel

                val composer = p1 as Composer
                val changedLocal = p2 as Int
                val composerImpl = composer as ComposerImpl

                if (composerImpl.shouldExecute(changedLocal and 1, (changedLocal and 3) != 2)) {
                    // The save status is read before the effect is set up and is passed to
                    // LaunchedEffect alongside the effect lambda.
                    val saveStatus = (stateHolder.value as PaygUiState).saveStatus()

                    // The effect lambda captures the bus, the view model and stateHolder, so a
                    // change in any of them rebuilds it. Using or makes all three checks run.
                    val effectChanged = composerImpl.changed(stateHolder) or
                        composerImpl.changed(widgetHelper) or
                        composerImpl.changedInstance(viewModel)
                    var showIndicator = composerImpl.rememberedValue()
                    if (effectChanged || showIndicator === empty) {
                        showIndicator = BranchingSuspendLambda(widgetHelper, viewModel, stateHolder, null, 7)
                        composerImpl.updateRememberedValue(showIndicator)
                    }

                    // The remembered lambda is cast to a two-argument function for LaunchedEffect.
                    Effects.LaunchedEffect(showIndicator as (Any?, Any?) -> Any?, composer, saveStatus)

                    // The holder is read a second time for the content, after the effect has been
                    // set up.
                    val state = stateHolder.value as PaygUiState

                    // Captures only the bus, so it is rebuilt only when the bus changes.
                    val busChanged = composerImpl.changed(widgetHelper)
                    var dispatcher = composerImpl.rememberedValue()
                    if (busChanged || dispatcher === empty) {
                        dispatcher = SubscriptionScreenAction(widgetHelper, 2)
                        composerImpl.updateRememberedValue(dispatcher)
                    }

                    val loadChanged = composerImpl.changedInstance(viewModel)
                    var reloadAction = composerImpl.rememberedValue()
                    if (loadChanged || reloadAction === empty) {
                        reloadAction = viewModel::load
                        composerImpl.updateRememberedValue(reloadAction)
                    }

                    val selectChanged = composerImpl.changedInstance(viewModel)
                    var selectAction = composerImpl.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = viewModel::selectPaymentMethod
                        composerImpl.updateRememberedValue(selectAction)
                    }

                    // PaymentScreenItemAction takes stateHolder first and the bus second here, the
                    // reverse of the order kind 8 uses for the same class.
                    val itemChanged = composerImpl.changed(stateHolder) or composerImpl.changed(widgetHelper)
                    var itemAction = composerImpl.rememberedValue()
                    if (itemChanged || itemAction === empty) {
                        itemAction = PaymentScreenItemAction(stateHolder, widgetHelper, 2)
                        composerImpl.updateRememberedValue(itemAction)
                    }

                    val confirmChanged = composerImpl.changedInstance(viewModel)
                    var confirmAction = composerImpl.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = viewModel::onConfirm
                        composerImpl.updateRememberedValue(confirmAction)
                    }

                    val dismissChanged = composerImpl.changedInstance(viewModel)
                    var dismissAction = composerImpl.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = viewModel::dismissWarning
                        composerImpl.updateRememberedValue(dismissAction)
                    }

                    val saveCardChanged = composerImpl.changedInstance(viewModel)
                    var saveCardAction = composerImpl.rememberedValue()
                    if (saveCardChanged || saveCardAction === empty) {
                        saveCardAction = viewModel::updateSaveNewCard
                        composerImpl.updateRememberedValue(saveCardAction)
                    }

                    val callbackChanged = composerImpl.changedInstance(viewModel)
                    var callbackAction = composerImpl.rememberedValue()
                    if (callbackChanged || callbackAction === empty) {
                        callbackAction = viewModel::onCallback
                        composerImpl.updateRememberedValue(callbackAction)
                    }

                    val cancelChanged = composerImpl.changedInstance(viewModel)
                    var cancelAction = composerImpl.rememberedValue()
                    if (cancelChanged || cancelAction === empty) {
                        cancelAction = viewModel::onCancelCheckout
                        composerImpl.updateRememberedValue(cancelAction)
                    }

                    // Callbacks are passed in the order they were remembered. The select, item,
                    // save-card and callback entries take one argument, and the rest take none.
                    PaymentScreens.PaymentMethodContent(
                        state,
                        dispatcher as () -> Unit,
                        reloadAction as () -> Unit,
                        selectAction as (Any?) -> Unit,
                        itemAction as (Any?) -> Unit,
                        confirmAction as () -> Unit,
                        dismissAction as () -> Unit,
                        saveCardAction as (Any?) -> Unit,
                        callbackAction as (Any?) -> Unit,
                        cancelAction as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    // As in the other branches that build callbacks, nothing is remembered and no
                    // effect is launched on a skipped pass.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
