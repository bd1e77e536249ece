/*
 * Packs thirty small bodies into one two-argument function object, and the integer kind chosen at
 * construction decides which body runs. Each constructor stores up to four captured values in the
 * untyped slots first to fourth. invoke switches on kind, casts the slots back to the types that
 * body expects, and runs it. Most bodies take p1 as the Composer and p2 as change flags, may skip
 * their work, cache callback objects in the composer's remembered slots, and call one screen
 * composable. Kind 17 is different: it turns a plan and a form result into a link result. A caller
 * must pair each constructor with a kind whose body reads the slots in the same order.
 */
package actions

import addons.AddonItem
import app.addons2.AddonsClickAction as AddonsAction
import addons.AddonsScreens
import app.addons2.AddonsScope as AddonsUiState
import app.addons2.AddonsViewModel
import android.content.Context
import banners.BannerAction
import banners.BannerState
import banners.VisibleBanner
import app.injection.BaseViewModel
import bills.BillsAction
import bills.BillsViewModel
import bills.NavigatorStateAction
import binding.BoundReference
import callbacks.ViewModelCallback
import clicks.ClickAction
import components.Components
import consent.ConsentAdapter
import contract.ContentLambda
import contract.ContractScreens
import contract.ContractUiState
import contract.ContractViewModel
import contract.ModelAction
import contract.ViewModelAction
import core.UnitResult
import cover.CoverAction
import cover.CoverModel
import app.settings2.Subscription
import details.DetailsAction
import details.DetailsArgs
import details.DetailsUiState
import details.DetailsViewModel
import devices.DeviceViewModel
import app.coroutines.ActionDispatcher
import app.coroutines.ActionDispatcher2
import dispatch.DispatchLambda
import app.coroutines.DispatchLambda2
import errors.BranchError
import app.screens.ComposeScreens
import forms.SubscriptionFormResult
import functions.Action
import functions.Callback
import functions.OneArgFunction
import functions.TwoArgFunction
import handlers.PairHandler
import history.HistoryModel
import home.HomeData
import items.ListEntry
import java.net.URLEncoder
import java.text.DateFormat
import java.util.Date
import kit.Cards
import kit.ListStyle
import kit.Rows
import kit.ScaffoldStyle
import kit.Scaffolds
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnMeasurePolicies
import leave.LeaveIdScreens
import app.account.viewmodel.LeaveIdActionHandler
import app.account.viewmodel.LeaveIdOtpHandler
import leaveid.LeaveIdScreenState
import app.account.viewmodel.LeaveIdState
import app.leaveid.LeaveIdViewModel
import app.account.viewmodel.NavigationHandler
import links.LinkAction
import links.LinkUiState
import links.LinkViewModel
import listing.ListingOptions
import listing.ListingState
import navigation.Navigator
import nav.result.NavResultObserver
import node.NodeSetters
import notices.NoticesReference
import notices.NoticesUiState
import notices.NoticesViewModel
import offers.OffersUiState
import offers.OffersViewModel
import pages.PageScreens
import plans.NoPlan
import app.billing5.PayGPlan
import app.billing5.PayMPlan
import app.payg.actions.PlanState
import plans.PlanSummary
import preferences.PreferencesUiState
import actions.PreferencesViewModel
import app.sim.ui.ScreenComposables
import profile.ContextCallback
import profile.ProfileUiState
import profile.ProfileViewModel
import promotions.PromotionModel
import references.ReferenceAdapter
import reflect.ActionWrapper
import resources.ResourceProvider
import app.network.FailureResult
import results.LinkResult
import app.network.SuccessResult
import routeactions.RouterAction
import routing.Router
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.StateHolder
import screenactions.ScreenActionLambda
import screens.Screens
import app.consent.SharedHelpers
import settings.SettingsAction
import settings.SettingsViewModel
import stringutil.StringBuilders
import style.BannerStyle
import style.DateRowStyle
import style.ItemColors
import support.ActionLambda
import support.SupportUiState
import support.SupportViewModel
import terms.TermsModel
import text.StringBuilderHelper
import tracking.Tracker
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import common.DataSizeFormat
import upgrades.PopupType
import popup.UpgradeRepositories
import popup.UpgradesUrls
import usage.UsageViewModel
import web.WebPageViewModel

// Several composable lambda bodies merged into one class; kind selects which body runs.
class ComposeLambda2 : TwoArgFunction {
    /**
     * Selects the body that invoke runs. Kinds 0 to 19 are written inline in the when. Kinds 20 to
     * 28 delegate to the private methods above. Any other value, including negatives, falls to the
     * else branch, which renders the addons screen.
     */
    @JvmField val kind: Int
    /**
     * The four slots are untyped. Each body casts them with as, so a constructor paired with the
     * wrong kind fails only when invoke runs, with a ClassCastException. Most screen bodies read a
     * Navigator from first. The restart-style kinds and kinds 17, 22, 23 and 24 store other types
     * in first.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(second: HomeData, first: Navigator, third: ResourceProvider, fourth: Tracker, variant: Int) { kind = 12; this.second = second; this.first = first; this.third = third; this.fourth = fourth }
    /**
     * Builds kind 17, the upgrade-link mapper. third may be null. That body reads it only when the
     * popup type's ordinal is 2, and then replaces null with an empty string.
     */
    constructor(first: PopupType, third: String?, second: UpgradeRepositories, fourth: Subscription) { kind = 17; this.first = first; this.third = third; this.second = second; this.fourth = fourth }
    /**
     * Builds kind 20, the privacy preferences body. The Context goes to third and the StateHolder
     * to fourth, which is the layout contactFormContent casts back.
     */
    constructor(second: PreferencesViewModel, first: Navigator, fourth: StateHolder, third: Context) { kind = 20; this.second = second; this.first = first; this.fourth = fourth; this.third = third }
    /**
     * Generic form for bodies that read a Navigator from first and a state holder from fourth. The
     * caller supplies kind, and nothing here checks that the other slots match what that kind
     * casts.
     */
    constructor(second: Any?, first: Navigator, third: Any?, fourth: StateHolder, kind: Int) { this.kind = kind; this.second = second; this.first = first; this.third = third; this.fourth = fourth }
    /**
     * Generic form that puts the Navigator in first while taking it as the last object argument.
     * Because the slot layout depends only on the names, callers must still pick a kind whose body
     * reads these slots.
     */
    constructor(second: Any?, fourth: Any?, third: Any?, first: Navigator, kind: Int) { this.kind = kind; this.second = second; this.fourth = fourth; this.third = third; this.first = first }
    /**
     * Plain positional form: each argument lands in the slot of the same name. The restart-style
     * kinds, such as 1, 2, 6, 25, 26 and 28, fit it, because they read the four slots in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth }
    /**
     * Same slot assignment as the positional form. kind is the last argument, after an extra Int.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int, kind: Int) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth }
    /**
     * Builds kind 9, the link screen. The url goes to third, the LinkViewModel to second and the
     * state holder to fourth.
     */
    constructor(third: String, second: LinkViewModel, first: Navigator, fourth: StateHolder) { kind = 9; this.third = third; this.second = second; this.first = first; this.fourth = fourth }
    /**
     * Builds kind 16, the web page restart body. Kind 16 reads third as the title and second as
     * the url, so the first String argument becomes the title.
     */
    constructor(third: String, second: String, first: Navigator, fourth: WebPageViewModel, variant: Int) { kind = 16; this.third = third; this.second = second; this.first = first; this.fourth = fourth }
    /**
     * Builds kind 19, the message screen. Kind 19 reads third as the title, second as the message
     * and fourth as the button text.
     */
    constructor(third: String, second: String, fourth: String, first: Navigator) { kind = 19; this.third = third; this.second = second; this.fourth = fourth; this.first = first }
    /**
     * Form for scaffold bodies such as 7, 8 and 10. They read a view model from second, a back
     * action from third and a state holder from fourth.
     */
    constructor(second: BaseViewModel, third: Action, first: Navigator, fourth: MutableState, kind: Int) { this.kind = kind; this.second = second; this.third = third; this.first = first; this.fourth = fourth }
    /**
     * Like the form above, but fourth is untyped. Kind 11 reads a Context from fourth, while kind
     * 15 reads its back action from fourth and a url from third.
     */
    constructor(second: BaseViewModel, third: Action, fourth: Any?, first: Navigator, kind: Int) { this.kind = kind; this.second = second; this.third = third; this.fourth = fourth; this.first = first }
    /**
     * Builds kind 18, the plan summary restart body. Each typed argument goes to the slot that
     * branch casts.
     */
    constructor(second: PlanSummary, third: Date, first: Navigator, fourth: PromotionModel, variant: Int) { kind = 18; this.second = second; this.third = third; this.first = first; this.fourth = fourth }

    /**
     * Body for kind 20. It reads the current preferences state, builds eleven callbacks and passes
     * them with the state to PrivacyPreferences. Each callback is cached in the composer and is
     * rebuilt only when the captured value it is keyed on reports a change, so a plain
     * recomposition hands the screen the same callback objects.
     */
    private fun contactFormContent(p1: Any?, p2: Any?): Any? {
        val viewModel = this.second as PreferencesViewModel
        val navigator = this.first as Navigator
        val stateHolder = this.fourth as StateHolder
        val context = this.third as Context
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        // shouldExecute gets bit 0 of changed, plus true unless the two low bits together equal 2.
        // For example, changed = 2 or 6 gives false with bit 0 clear, changed = 0 gives true, and
        // changed = 3 gives true with bit 0 set. When it returns false, the else branch calls
        // skipToGroupEnd instead of building anything.
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The state is read inside the executed branch, so each run passes the holder's value
            // at that moment. The cast throws if the holder carries a different state type.
            val stateValue = stateHolder.value as PreferencesUiState
            val key = impl.changedInstance(viewModel)
            // rememberedValue takes no key, so each read is matched to its cached value only by
            // the order of these reads. Adding, removing or reordering one remember block shifts
            // every later slot. The EMPTY check makes a slot that was never filled get built even
            // when key is false.
            var value = impl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (key || value === empty) {
                // Builds a reference bound to this view model's updateSms, which is used below as
                // a one-argument function. The class, name and signature strings name the bound
                // method and must agree with it.
                val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, PreferencesViewModel::class.java, "updateSms", "updateSms(Z)V", 0, 19)
                impl.updateRememberedValue(lambdaInstance)
                value = lambdaInstance
            }
            val action = value as ActionWrapper
            val key2 = impl.changedInstance(viewModel)
            var value2 = impl.rememberedValue()
            if (key2 || value2 === empty) {
                val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, PreferencesViewModel::class.java, "updateEmail", "updateEmail(Z)V", 0, 20)
                impl.updateRememberedValue(lambdaInstance)
                value2 = lambdaInstance
            }
            val action2 = value2 as ActionWrapper
            val key3 = impl.changedInstance(viewModel)
            var value3 = impl.rememberedValue()
            if (key3 || value3 === empty) {
                val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, PreferencesViewModel::class.java, "updatePhone", "updatePhone(Z)V", 0, 21)
                impl.updateRememberedValue(lambdaInstance)
                value3 = lambdaInstance
            }
            val action3 = value3 as ActionWrapper
            val key4 = impl.changedInstance(viewModel)
            var value4 = impl.rememberedValue()
            if (key4 || value4 === empty) {
                val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, PreferencesViewModel::class.java, "updateMail", "updateMail(Z)V", 0, 22)
                impl.updateRememberedValue(lambdaInstance)
                value4 = lambdaInstance
            }
            val action4 = value4 as ActionWrapper
            val key5 = impl.changedInstance(viewModel)
            var value5 = impl.rememberedValue()
            if (key5 || value5 === empty) {
                // Bound reference to the view model's no-argument save. Unlike the four toggles
                // above, it is cast to Action rather than OneArgFunction.
                val lambdaInstance = ConsentAdapter(0, viewModel, PreferencesViewModel::class.java, "save", "save()V", 0, 10)
                impl.updateRememberedValue(lambdaInstance)
                value5 = lambdaInstance
            }
            val action5 = value5 as ActionWrapper
            val key6 = impl.changedInstance(viewModel)
            var value6 = impl.rememberedValue()
            if (key6 || value6 === empty) {
                val lambdaInstance = ConsentAdapter(0, viewModel, PreferencesViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 11)
                impl.updateRememberedValue(lambdaInstance)
                value6 = lambdaInstance
            }
            val action6 = value6 as ActionWrapper
            val key7 = impl.changedInstance(viewModel)
            var value7 = impl.rememberedValue()
            if (key7 || value7 === empty) {
                val lambdaInstance = ConsentAdapter(0, viewModel, PreferencesViewModel::class.java, "load", "load()V", 0, 12)
                impl.updateRememberedValue(lambdaInstance)
                value7 = lambdaInstance
            }
            val action7 = value7 as ActionWrapper
            // The four toggle references are cast to OneArgFunction only after all remember blocks
            // for the view model have run. The cast has no effect on the slot order.
            val oneArgFn = action as OneArgFunction
            val oneArgFn2 = action2 as OneArgFunction
            val oneArgFn3 = action3 as OneArgFunction
            val oneArgFn4 = action4 as OneArgFunction
            // This is the only callback here keyed on the navigator alone. It is rebuilt when the
            // navigator reports a change, even if the view model stays the same.
            val key8 = impl.changed(navigator)
            var value8 = impl.rememberedValue()
            if (key8 || value8 === empty) {
                value8 = ScreenActionLambda(navigator, 1)
                impl.updateRememberedValue(value8)
            }
            val actionValue = value8 as Action
            val actionValue2 = action5 as Action
            val actionValue3 = action6 as Action
            val actionValue4 = action7 as Action
            // The keyword or evaluates both operands. Each changed call therefore runs on every
            // pass, and the sequence of composer calls stays the same whichever value changed.
            // With ||, a true first result would skip the second call.
            val key9 = impl.changed(navigator) or impl.changed(stateHolder)
            var value9 = impl.rememberedValue()
            if (key9 || value9 === empty) {
                value9 = NavigatorStateAction(navigator, stateHolder, 5)
                impl.updateRememberedValue(value9)
            }
            val actionValue5 = value9 as Action
            // The two context callbacks use separate slots keyed by the same context. They differ
            // only in the Int passed to ActionLambda, so both are rebuilt together when the
            // context changes.
            val key11 = impl.changedInstance(context)
            var value10 = impl.rememberedValue()
            if (key11 || value10 === empty) {
                value10 = ActionLambda(context, 9)
                impl.updateRememberedValue(value10)
            }
            val actionValue6 = value10 as Action
            val key12 = impl.changedInstance(context)
            var value11 = impl.rememberedValue()
            if (key12 || value11 === empty) {
                value11 = ActionLambda(context, 10)
                impl.updateRememberedValue(value11)
            }
            // The order of arguments must match PrivacyPreferences: the state, four one-argument
            // toggles, then seven actions. Swapping two of the same type would still compile but
            // would wire the wrong handler.
            ScreenComposables.PrivacyPreferences(stateValue, oneArgFn, oneArgFn2, oneArgFn3, oneArgFn4, actionValue, actionValue2, actionValue3, actionValue4, actionValue5, actionValue6, value11 as Action, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        // Every composable body returns the same UnitResult instance. Callers get no other value
        // from these branches.
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 21. It wraps a cover screen in ScreenScaffold and passes a cached CoverAction
     * built from the model, the back action taken from third, and a content lambda that captures
     * the state holder, navigator and model.
     */
    private fun dialogContent(p1: Any?, p2: Any?): Any? {
        val coverModel = this.second as CoverModel
        val onBack = this.third as Action
        val stateHolder = this.fourth as StateHolder
        val navigator = this.first as Navigator
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val key = impl.changedInstance(coverModel)
            var value = impl.rememberedValue()
            // Here EMPTY is read inline instead of through a local, because this body has only one
            // remember block.
            if (key || value === ComposerDefaults.EMPTY) {
                value = CoverAction(coverModel, 1)
                impl.updateRememberedValue(value)
            }
            // ScreenScaffold gets a null style, so it uses its own default. The inner screen is
            // handed over through rememberComposableLambda under a fixed key. The trailing numbers
            // are passed to ScreenScaffold as they are.
            Scaffolds.ScreenScaffold(null, value as Action, null, onBack, ComposableLambdas.rememberComposableLambda(1261517733, ScreenContentLambda(stateHolder, navigator, coverModel, 29), composer), composer, 24576, 5)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 22. It renders the terms screen inside a scaffold with ScaffoldStyle.DEFAULT.
     * The scaffold's action is a ModelAction cached against the terms model, and its content
     * lambda captures the model, router and state holder.
     */
    private fun headerContent(p1: Any?, p2: Any?): Any? {
        val termsModel = this.first as TermsModel
        val onBack = this.second as Action
        val router = this.third as Router
        val stateHolder = this.fourth as StateHolder
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val style = ScaffoldStyle.DEFAULT
            val key = impl.changedInstance(termsModel)
            var value = impl.rememberedValue()
            if (key || value === ComposerDefaults.EMPTY) {
                value = ModelAction(termsModel, 1)
                impl.updateRememberedValue(value)
            }
            // This call passes an explicit style and therefore different trailing numbers from the
            // null-style scaffolds elsewhere in this class. Keep each style argument paired with
            // its own numbers when copying the call.
            Scaffolds.ScreenScaffold(style, value as Action, null, onBack, ComposableLambdas.rememberComposableLambda(1128307558, ContentLambda(termsModel, router, stateHolder, 2), composer), composer, 24582, 4)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 23. It builds seventeen callbacks for ContractScreen. Those that capture both
     * the view model and the router are keyed on both, so either one changing rebuilds them.
     * Router-only actions are keyed on the router, and the load and details references on the view
     * model alone.
     */
    private fun contractDetailsContent(p1: Any?, p2: Any?): Any? {
        val viewModel = this.first as ContractViewModel
        val router = this.second as Router
        val context = this.third as Context
        // Here fourth must be a MutableState, which is narrower than the StateHolder the other
        // bodies accept. A read-only holder passed for kind 23 fails this cast.
        val stateHolder: StateHolder = this.fourth as MutableState
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val stateValue = stateHolder.value as ContractUiState
            // ViewModelAction captures both the view model and the router, so the key combines
            // both checks. If a key covered only one of them, the cached action could keep a stale
            // router or view model.
            val key = impl.changedInstance(viewModel) or impl.changed(router)
            var value = impl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (key || value === empty) {
                value = ViewModelAction(viewModel, router, 5)
                impl.updateRememberedValue(value)
            }
            // The ViewModelAction index used here (5) is built before index 0. The position in the
            // ContractScreen call, not the index, decides which parameter receives each action.
            val viewModelAction5 = value as Action
            val key2 = impl.changedInstance(viewModel) or impl.changed(router)
            var value2 = impl.rememberedValue()
            if (key2 || value2 === empty) {
                value2 = ViewModelAction(viewModel, router, 0)
                impl.updateRememberedValue(value2)
            }
            val viewModelAction0 = value2 as Action
            val key3 = impl.changed(router)
            var value3 = impl.rememberedValue()
            if (key3 || value3 === empty) {
                value3 = RouterAction(router, 9)
                impl.updateRememberedValue(value3)
            }
            val routerAction9 = value3 as Action
            val key4 = impl.changed(router)
            var value4 = impl.rememberedValue()
            if (key4 || value4 === empty) {
                value4 = RouterAction(router, 10)
                impl.updateRememberedValue(value4)
            }
            val routerAction10 = value4 as Action
            val key5 = impl.changedInstance(viewModel) or impl.changed(router)
            var value5 = impl.rememberedValue()
            if (key5 || value5 === empty) {
                value5 = ViewModelAction(viewModel, router, 1)
                impl.updateRememberedValue(value5)
            }
            val viewModelAction1 = value5 as Action
            val key6 = impl.changedInstance(viewModel) or impl.changed(router)
            var value6 = impl.rememberedValue()
            if (key6 || value6 === empty) {
                value6 = ViewModelAction(viewModel, router, 2)
                impl.updateRememberedValue(value6)
            }
            val viewModelAction2 = value6 as Action
            val key7 = impl.changedInstance(viewModel)
            var value7 = impl.rememberedValue()
            if (key7 || value7 === empty) {
                val lambdaInstance = ConsentAdapter(0, viewModel, ContractViewModel::class.java, "load", "load()V", 0, 20)
                impl.updateRememberedValue(lambdaInstance)
                value7 = lambdaInstance
            }
            // The double cast requires the ConsentAdapter instance to be both an ActionWrapper and
            // an Action. Either failing throws at this line.
            val load = value7 as ActionWrapper as Action
            val key8 = impl.changed(router)
            var value8 = impl.rememberedValue()
            if (key8 || value8 === empty) {
                value8 = RouterAction(router, 11)
                impl.updateRememberedValue(value8)
            }
            val routerAction11 = value8 as Action
            val key9 = impl.changed(router)
            var value9 = impl.rememberedValue()
            if (key9 || value9 === empty) {
                value9 = RouterAction(router, 12)
                impl.updateRememberedValue(value9)
            }
            val routerAction12 = value9 as Action
            val key10 = impl.changedInstance(viewModel) or impl.changed(router)
            var value10 = impl.rememberedValue()
            if (key10 || value10 === empty) {
                value10 = ViewModelAction(viewModel, router, 3)
                impl.updateRememberedValue(value10)
            }
            val viewModelAction3 = value10 as Action
            val key11 = impl.changedInstance(viewModel) or impl.changed(router)
            var value11 = impl.rememberedValue()
            if (key11 || value11 === empty) {
                value11 = ViewModelAction(viewModel, router, 4)
                impl.updateRememberedValue(value11)
            }
            val viewModelAction4 = value11 as Action
            val key12 = impl.changedInstance(viewModel) or impl.changed(router)
            var value12 = impl.rememberedValue()
            if (key12 || value12 === empty) {
                value12 = ViewModelAction(viewModel, router, 6)
                impl.updateRememberedValue(value12)
            }
            val viewModelAction6 = value12 as Action
            val key13 = impl.changedInstance(viewModel)
            var value13 = impl.rememberedValue()
            if (key13 || value13 === empty) {
                val lambdaInstance = ConsentAdapter(0, viewModel, ContractViewModel::class.java, "onContractDetailsClicked", "onContractDetailsClicked()V", 0, 19)
                impl.updateRememberedValue(lambdaInstance)
                value13 = lambdaInstance
            }
            val onContractDetailsClicked = value13 as ActionWrapper as Action
            val key14 = impl.changedInstance(viewModel) or impl.changed(router)
            var value14 = impl.rememberedValue()
            if (key14 || value14 === empty) {
                value14 = ViewModelAction(viewModel, router, 7)
                impl.updateRememberedValue(value14)
            }
            val viewModelAction7 = value14 as Action
            val key15 = impl.changedInstance(viewModel) or impl.changedInstance(context)
            var value15 = impl.rememberedValue()
            if (key15 || value15 === empty) {
                // BannerAction captures the view model and the context, so it is keyed on both
                // with changedInstance.
                value15 = BannerAction(8, viewModel, context)
                impl.updateRememberedValue(value15)
            }
            val contextAction = value15 as Action
            val key16 = impl.changedInstance(viewModel)
            var value16 = impl.rememberedValue()
            if (key16 || value16 === empty) {
                value16 = ViewModelCallback(27, viewModel)
                impl.updateRememberedValue(value16)
            }
            val viewModelCallback = value16 as OneArgFunction
            val key17 = impl.changedInstance(context)
            var value17 = impl.rememberedValue()
            if (key17 || value17 === empty) {
                value17 = ActionLambda(context, 11)
                impl.updateRememberedValue(value17)
            }
            // The seventeen callbacks are passed in a fixed order that ContractScreen relies on.
            // Most are plain Actions, so reordering them would compile and silently swap handlers.
            ContractScreens.ContractScreen(stateValue, viewModelAction5, viewModelAction0, routerAction9, routerAction10, viewModelAction1, viewModelAction2, load, routerAction11, routerAction12, viewModelAction3, viewModelAction4, viewModelAction6, onContractDetailsClicked, viewModelAction7, contextAction, viewModelCallback, value17 as Action, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 24. It draws a dismissable card inside a column only when the banner state is
     * a VisibleBanner. Any other BannerState emits an empty group. The layout node is built by
     * hand, so the start, node and end calls must stay balanced.
     */
    private fun warningLayoutContent(p1: Any?, p2: Any?): Any? {
        val bannerState = this.first as BannerState
        val modifier = this.second as Modifier
        val onDismiss = this.third as Action
        val bannerStyle = this.fourth as BannerStyle
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The safe narrowing keeps the VisibleBanner as a separate value for the card content,
            // while the original bannerState is also passed along.
            val visibleBanner = if (bannerState is VisibleBanner) bannerState else null
            if (visibleBanner == null) {
                // The two branches open replace groups with different keys, so the runtime can
                // tell the hidden and shown content apart when the banner switches state.
                impl.startReplaceGroup(-1253696787)
            } else {
                impl.startReplaceGroup(-1253696786)
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                // startReusableNode opens the column node. When the composer is inserting,
                // createNode builds it from the factory; otherwise useNode reuses the existing
                // one. The setters below then apply the measure policy, composition locals, key
                // hash and modifier.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                RuntimeHelpers.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap)
                RuntimeHelpers.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                RuntimeHelpers.update(composer, NodeSetters.VERIFY_NODE)
                RuntimeHelpers.set(NodeSetters.SET_MODIFIER, composer, materialized)
                // ClickAction wraps onDismiss and is cached against it, so a new dismiss action
                // from the caller rebuilds the click handler.
                val key = impl.changed(onDismiss)
                var value = impl.rememberedValue()
                if (key || value === ComposerDefaults.EMPTY) {
                    value = ClickAction(6, onDismiss)
                    impl.updateRememberedValue(value)
                }
                Cards.Card(null, value as Action, null, ComposableLambdas.rememberComposableLambda(300552727, ContentLambda(visibleBanner, bannerStyle, bannerState, 8), composer), composer, 3072, 5)
                // end(true) closes the node opened by startReusableNode. It must come before the
                // end(false) below, which closes whichever replace group was opened.
                impl.end(true)
            }
            impl.end(false)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 25, a restart-style body. It ignores p2, does not check shouldExecute, and
     * calls EntryRow again with the captured entry, modifier and two actions, passing
     * updateChangedFlags(1) as the flags.
     */
    private fun sectionContent(p1: Any?, p2: Any?): Any? {
        val entry = this.first as ListEntry
        val modifier = this.second as Modifier
        val onClick = this.third as Action
        val onSecondaryClick = this.fourth as Action
        val composer = p1 as Composer
        Rows.EntryRow(entry, modifier, onClick, onSecondaryClick, composer, RuntimeHelpers.updateChangedFlags(1))
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 26, a restart-style body. It reruns HistoryList with the captured model,
     * styles and date format, ignores p2 and always calls the target.
     */
    private fun dateRowContent(p1: Any?, p2: Any?): Any? {
        val historyModel = this.first as HistoryModel
        val listStyle = this.second as ListStyle
        val rowStyle = this.third as DateRowStyle
        val dateFormat = this.fourth as DateFormat
        val composer = p1 as Composer
        Scaffolds.HistoryList(historyModel, listStyle, rowStyle, dateFormat, composer, RuntimeHelpers.updateChangedFlags(1))
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 27. It renders the notices screen with a back action and two further navigator
     * actions, a bound load reference on the view model, and a context callback. Each of these is
     * cached against the single value it captures.
     */
    private fun productContent(p1: Any?, p2: Any?): Any? {
        val navigator = this.first as Navigator
        val viewModel = this.second as NoticesViewModel
        val context = this.third as Context
        val stateHolder = this.fourth as StateHolder
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val stateValue = stateHolder.value as NoticesUiState
            val key = impl.changed(navigator)
            var value = impl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (key || value === empty) {
                value = ScreenActionLambda(navigator, 9)
                impl.updateRememberedValue(value)
            }
            val onBack = value as Action
            val key2 = impl.changedInstance(viewModel)
            var value2 = impl.rememberedValue()
            if (key2 || value2 === empty) {
                val lambdaInstance = NoticesReference(0, viewModel, NoticesViewModel::class.java, "load", "load()V", 0, 1)
                impl.updateRememberedValue(lambdaInstance)
                value2 = lambdaInstance
            }
            val load = value2 as ActionWrapper as Action
            val key3 = impl.changedInstance(context)
            var value3 = impl.rememberedValue()
            if (key3 || value3 === empty) {
                value3 = ContextCallback(context, 1)
                impl.updateRememberedValue(value3)
            }
            val contextCallback = value3 as OneArgFunction
            val key4 = impl.changed(navigator)
            var value4 = impl.rememberedValue()
            if (key4 || value4 === empty) {
                value4 = ScreenActionLambda(navigator, 10)
                impl.updateRememberedValue(value4)
            }
            val screenAction10 = value4 as Action
            val key5 = impl.changed(navigator)
            var value5 = impl.rememberedValue()
            if (key5 || value5 === empty) {
                value5 = ScreenActionLambda(navigator, 11)
                impl.updateRememberedValue(value5)
            }
            ScreenComposables.NoticesScreen(stateValue, onBack, load, contextCallback, screenAction10, value5 as Action, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }

    /**
     * Body for kind 28, a restart-style body. It reruns AddonRow with the captured modifier,
     * colors, item and one-argument click handler.
     */
    private fun addonsContent(p1: Any?, p2: Any?): Any? {
        val modifier = this.first as Modifier
        val colors = this.second as ItemColors
        val item = this.third as AddonItem
        val onClick = this.fourth as OneArgFunction
        val composer = p1 as Composer
        AddonsScreens.AddonRow(modifier, colors, item, onClick, composer, RuntimeHelpers.updateChangedFlags(1))
        return UnitResult.INSTANCE
    }

    /**
     * Dispatches on kind. Composable bodies return UnitResult.INSTANCE. Restart-style branches
     * have no return of their own and reach the return at the end. Kind 17 returns a LinkResult
     * built from p1 and p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Actions screen. Reads the state, caches a back action on the navigator and a bound
            // load reference on the view model. It also caches a link action that captures both
            // the navigator and the url, so a new url rebuilds that action.
            0 -> {
                val navigator = this.first as Navigator
                val viewModel = this.second as ActionsViewModel
                val url = this.third as String
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as ActionsUiState
                    val key = impl.changed(navigator)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = NavigatorAction(navigator, 0)
                        impl.updateRememberedValue(value)
                    }
                    val onBack = value as Action
                    val key2 = impl.changedInstance(viewModel)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, ActionsViewModel::class.java, "load", "load()V", 0, 1)
                        impl.updateRememberedValue(lambdaInstance)
                        value2 = lambdaInstance
                    }
                    val load = value2 as ActionWrapper as Action
                    val key3 = impl.changed(navigator) or impl.changed(url)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = NavigatorLinkAction(navigator, url, 0)
                        impl.updateRememberedValue(value3)
                    }
                    Screens.ActionsScreen(stateValue, onBack, load, value3 as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Restart-style body for ActionsScreen. The four slots are already the state and three
            // actions, passed straight through with updateChangedFlags(1).
            1 -> {
                val stateValue = this.first as ActionsUiState
                val onBack = this.second as Action
                val load = this.third as Action
                val onOpen = this.fourth as Action
                val composer = p1 as Composer
                Screens.ActionsScreen(stateValue, onBack, load, onOpen, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Restart-style body for ListingContent. It uses the listing state, a back action, a
            // one-argument select handler and the listing options.
            2 -> {
                val listingState = this.first as ListingState
                val onBack = this.second as Action
                val onSelect = this.third as OneArgFunction
                val options = this.fourth as ListingOptions
                val composer = p1 as Composer
                Components.ListingContent(listingState, onBack, onSelect, options, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Details screen. The five fields of args are read on every run and passed separately.
            // The select action captures the whole args object, so a different args instance
            // rebuilds it even when the fields are equal.
            3 -> {
                val args = this.second as DetailsArgs
                val navigator = this.first as Navigator
                val viewModel = this.third as DetailsViewModel
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as DetailsUiState
                    val type = args.type
                    val label = args.label
                    val date = args.date
                    val start = args.start
                    val end = args.end
                    val key = impl.changed(navigator)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = NavigatorAction(navigator, 1)
                        impl.updateRememberedValue(value)
                    }
                    val onBack = value as Action
                    val key2 = impl.changedInstance(viewModel) or impl.changedInstance(args)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        value2 = DetailsAction(viewModel, args)
                        impl.updateRememberedValue(value2)
                    }
                    val onSelect = value2 as Action
                    val key3 = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        // ActionDispatcher takes its variant number first, then the view model and
                        // navigator. It is keyed on both captured values.
                        value3 = ActionDispatcher(5, viewModel, navigator)
                        impl.updateRememberedValue(value3)
                    }
                    ComposeScreens.DetailsScreen(stateValue, type, label, date, start, end, onBack, onSelect, value3 as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Support screen. This body builds the load reference first and the back action
            // second. Its one-argument item handler captures the view model and navigator, and its
            // context action is keyed on the context alone.
            4 -> {
                val viewModel = this.second as SupportViewModel
                val navigator = this.first as Navigator
                val context = this.third as Context
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as SupportUiState
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, SupportViewModel::class.java, "load", "load()V", 0, 10)
                        impl.updateRememberedValue(lambdaInstance)
                        value = lambdaInstance
                    }
                    val load = value as ActionWrapper as Action
                    val key2 = impl.changed(navigator)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        value2 = NavigatorAction(navigator, 2)
                        impl.updateRememberedValue(value2)
                    }
                    val onBack = value2 as Action
                    val key3 = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = ActionDispatcher2(2, viewModel, navigator)
                        impl.updateRememberedValue(value3)
                    }
                    val onItem = value3 as OneArgFunction
                    val key4 = impl.changedInstance(context)
                    var value4 = impl.rememberedValue()
                    if (key4 || value4 === empty) {
                        value4 = ActionLambda(context, 0)
                        impl.updateRememberedValue(value4)
                    }
                    ComposeScreens.SupportScreen(stateValue, load, onBack, onItem, value4 as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Offers screen. It has the same shape as kind 0, with different types and
            // NavigatorAction variant 3. The url-carrying action is rebuilt when either the
            // navigator or the url reports a change.
            5 -> {
                val navigator = this.first as Navigator
                val viewModel = this.second as OffersViewModel
                val url = this.third as String
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as OffersUiState
                    val key = impl.changed(navigator)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = NavigatorAction(navigator, 3)
                        impl.updateRememberedValue(value)
                    }
                    val onBack = value as Action
                    val key2 = impl.changedInstance(viewModel)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, OffersViewModel::class.java, "load", "load()V", 0, 11)
                        impl.updateRememberedValue(lambdaInstance)
                        value2 = lambdaInstance
                    }
                    val load = value2 as ActionWrapper as Action
                    val key3 = impl.changed(navigator) or impl.changed(url)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = NavigatorLinkAction(navigator, url, 1)
                        impl.updateRememberedValue(value3)
                    }
                    PageScreens.OffersScreen(stateValue, onBack, load, value3 as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Restart-style body for OffersScreen, passing the stored state and three actions
            // through.
            6 -> {
                val stateValue = this.first as OffersUiState
                val onBack = this.second as Action
                val load = this.third as Action
                val onOpen = this.fourth as Action
                val composer = p1 as Composer
                PageScreens.OffersScreen(stateValue, onBack, load, onOpen, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Usage screen inside a scaffold. The scaffold's action is a bound load reference on
            // the view model. The back action comes from third. The content lambda captures the
            // navigator, view model and state holder; it reads the state there, not here.
            7 -> {
                val viewModel = this.second as UsageViewModel
                val onBack = this.third as Action
                val navigator = this.first as Navigator
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val style = ScaffoldStyle(false, 0L, true, 0L, 55)
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, UsageViewModel::class.java, "load", "load()V", 0, 13)
                        impl.updateRememberedValue(lambdaInstance)
                        value = lambdaInstance
                    }
                    Scaffolds.ScreenScaffold(style, value as ActionWrapper as Action, null, onBack, ComposableLambdas.rememberComposableLambda(1539919312, ScreenContentLambda(navigator, viewModel, stateHolder, 6), composer), composer, 24576, 4)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Bills screen inside a scaffold with a null style. The scaffold action is a
            // BillsAction cached on the view model, and the content lambda captures the view
            // model, navigator and state holder.
            8 -> {
                val viewModel = this.second as BillsViewModel
                val onBack = this.third as Action
                val navigator = this.first as Navigator
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        value = BillsAction(viewModel, 2)
                        impl.updateRememberedValue(value)
                    }
                    Scaffolds.ScreenScaffold(null, value as Action, null, onBack, ComposableLambdas.rememberComposableLambda(309765780, ScreenContentLambda(viewModel, navigator, stateHolder, 8), composer), composer, 24576, 5)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Link screen. onOpen captures the view model and url. The one-argument handler
            // captures the view model, navigator and url, so it is keyed on all three. The url is
            // also passed to LinkScreen directly.
            9 -> {
                val url = this.third as String
                val viewModel = this.second as LinkViewModel
                val navigator = this.first as Navigator
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as LinkUiState
                    val key = impl.changedInstance(viewModel) or impl.changed(url)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = LinkAction(viewModel, url, 2)
                        impl.updateRememberedValue(value)
                    }
                    val onOpen = value as Action
                    val key2 = impl.changed(navigator)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        value2 = NavigatorAction(navigator, 7)
                        impl.updateRememberedValue(value2)
                    }
                    val onBack = value2 as Action
                    val key3 = impl.changedInstance(viewModel) or impl.changed(navigator) or impl.changed(url)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = DispatchLambda2(viewModel, navigator, url, 5)
                        impl.updateRememberedValue(value3)
                    }
                    PageScreens.LinkScreen(url, stateValue, onOpen, onBack, value3 as OneArgFunction, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Settings screen inside a scaffold. It has the same layout as kind 8, with a
            // SettingsAction as the scaffold action.
            10 -> {
                val viewModel = this.second as SettingsViewModel
                val onBack = this.third as Action
                val navigator = this.first as Navigator
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        value = SettingsAction(viewModel, 1)
                        impl.updateRememberedValue(value)
                    }
                    Scaffolds.ScreenScaffold(null, value as Action, null, onBack, ComposableLambdas.rememberComposableLambda(1115105625, ScreenContentLambda(navigator, viewModel, stateHolder, 13), composer), composer, 24576, 5)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Device screen inside a scaffold. In this kind, fourth holds a Context rather than a
            // state holder, and the context is handed only to the content lambda.
            11 -> {
                val viewModel = this.second as DeviceViewModel
                val onBack = this.third as Action
                val context = this.fourth as Context
                val navigator = this.first as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, DeviceViewModel::class.java, "load", "load()V", 0, 25)
                        impl.updateRememberedValue(lambdaInstance)
                        value = lambdaInstance
                    }
                    Scaffolds.ScreenScaffold(null, value as ActionWrapper as Action, null, onBack, ComposableLambdas.rememberComposableLambda(785527168, ScreenContentLambda(viewModel, context, navigator, 15), composer), composer, 24576, 5)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Restart-style body for HomeScreen, using the captured data, navigator, resource
            // provider and tracker.
            12 -> {
                val homeData = this.second as HomeData
                val navigator = this.first as Navigator
                val resourceProvider = this.third as ResourceProvider
                val tracker = this.fourth as Tracker
                val composer = p1 as Composer
                SharedHelpers.HomeScreen(homeData, navigator, resourceProvider, tracker, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Leave-id screen. It first registers a result observer whose handler captures the
            // view model and state holder. It then reads the screen state and builds the back,
            // action, OTP and navigation handlers. Because the observer's remember block is the
            // first read, it must stay first.
            13 -> {
                val observer = this.second as NavResultObserver
                val stateHolder = this.fourth as StateHolder
                val viewModel = this.third as LeaveIdViewModel
                val navigator = this.first as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val key = impl.changed(stateHolder) or impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = ActionDispatcher2(17, viewModel, stateHolder)
                        impl.updateRememberedValue(value)
                    }
                    // The observer is called on every executed pass with the cached handler. A
                    // changed state holder or view model gives it a new handler object.
                    observer.observe(value as OneArgFunction, composer, 0)
                    val uiState = stateHolder.value as LeaveIdScreenState
                    val uiState2 = stateHolder.value as LeaveIdScreenState
                    // Only a LeaveIdState carries responseData. For any other LeaveIdScreenState,
                    // leaveIdResponse is null, and the screen gets the full state together with
                    // that null.
                    val leaveIdState = if (uiState2 is LeaveIdState) uiState2 else null
                    val leaveIdResponse = leaveIdState?.responseData
                    val key2 = impl.changed(navigator)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        value2 = NavigatorAction(navigator, 12)
                        impl.updateRememberedValue(value2)
                    }
                    val onBack = value2 as Action
                    val key3 = impl.changedInstance(viewModel)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = LeaveIdActionHandler(viewModel, 1)
                        impl.updateRememberedValue(value3)
                    }
                    val actionValue = value3 as Action
                    val key4 = impl.changedInstance(viewModel)
                    var value4 = impl.rememberedValue()
                    if (key4 || value4 === empty) {
                        value4 = LeaveIdActionHandler(viewModel, 2)
                        impl.updateRememberedValue(value4)
                    }
                    val actionValue2 = value4 as Action
                    val key5 = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var value5 = impl.rememberedValue()
                    if (key5 || value5 === empty) {
                        // The OTP handler captures both the view model and the navigator and is
                        // cast to Callback, not Action. LeaveIdScreen must receive it in that
                        // parameter position.
                        value5 = LeaveIdOtpHandler(viewModel, navigator)
                        impl.updateRememberedValue(value5)
                    }
                    val callbackValue = value5 as Callback
                    val key6 = impl.changed(navigator)
                    var value6 = impl.rememberedValue()
                    if (key6 || value6 === empty) {
                        value6 = NavigationHandler(navigator, 0)
                        impl.updateRememberedValue(value6)
                    }
                    val onNavigate = value6 as OneArgFunction
                    val key7 = impl.changedInstance(viewModel)
                    var value7 = impl.rememberedValue()
                    if (key7 || value7 === empty) {
                        val lambdaInstance = ReferenceAdapter(0, viewModel, LeaveIdViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 28)
                        impl.updateRememberedValue(lambdaInstance)
                        value7 = lambdaInstance
                    }
                    LeaveIdScreens.LeaveIdScreen(uiState, leaveIdResponse, onBack, actionValue, actionValue2, callbackValue, onNavigate, value7 as ActionWrapper as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Profile screen. It uses three navigator actions with different variants, a bound
            // load reference, an action that captures the view model and context, and a
            // one-argument context callback. Each is cached against the values it captures.
            14 -> {
                val navigator = this.first as Navigator
                val viewModel = this.second as ProfileViewModel
                val context = this.third as Context
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as ProfileUiState
                    val key = impl.changed(navigator)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        value = NavigatorAction(navigator, 15)
                        impl.updateRememberedValue(value)
                    }
                    val onBack = value as Action
                    val key2 = impl.changedInstance(viewModel)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        val lambdaInstance = BoundReference(0, viewModel, ProfileViewModel::class.java, "load", "load()V", 0, 8)
                        impl.updateRememberedValue(lambdaInstance)
                        value2 = lambdaInstance
                    }
                    val load = value2 as ActionWrapper as Action
                    val key3 = impl.changed(navigator)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = NavigatorAction(navigator, 16)
                        impl.updateRememberedValue(value3)
                    }
                    val navigatorAction16 = value3 as Action
                    val key4 = impl.changedInstance(viewModel) or impl.changedInstance(context)
                    var value4 = impl.rememberedValue()
                    if (key4 || value4 === empty) {
                        value4 = ActionDispatcher(20, viewModel, context)
                        impl.updateRememberedValue(value4)
                    }
                    val contextAction = value4 as Action
                    val key5 = impl.changed(navigator)
                    var value5 = impl.rememberedValue()
                    if (key5 || value5 === empty) {
                        value5 = NavigatorAction(navigator, 17)
                        impl.updateRememberedValue(value5)
                    }
                    val navigatorAction17 = value5 as Action
                    val key6 = impl.changed(navigator)
                    var value6 = impl.rememberedValue()
                    if (key6 || value6 === empty) {
                        value6 = NavigatorAction(navigator, 18)
                        impl.updateRememberedValue(value6)
                    }
                    val navigatorAction18 = value6 as Action
                    val key7 = impl.changedInstance(context)
                    var value7 = impl.rememberedValue()
                    if (key7 || value7 === empty) {
                        value7 = ContextCallback(context, 0)
                        impl.updateRememberedValue(value7)
                    }
                    SharedHelpers.ProfileScreen(stateValue, onBack, load, navigatorAction16, contextAction, navigatorAction17, navigatorAction18, value7 as OneArgFunction, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Web page inside a scaffold. In this kind, third holds the url and fourth the back
            // action, which is the reverse of the scaffold kinds 7 to 11 that keep the back action
            // in third.
            15 -> {
                val viewModel = this.second as WebPageViewModel
                val onBack = this.fourth as Action
                val url = this.third as String
                val navigator = this.first as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val style = ScaffoldStyle(false, 0L, false, 0L, 55)
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        val lambdaInstance = BoundReference(0, viewModel, WebPageViewModel::class.java, "load", "load()V", 0, 22)
                        impl.updateRememberedValue(lambdaInstance)
                        value = lambdaInstance
                    }
                    // The content lambda is a DispatchLambda capturing the url and navigator. Its
                    // leading Int comes before the captured values, unlike ScreenContentLambda,
                    // which takes its number last.
                    Scaffolds.ScreenScaffold(style, value as ActionWrapper as Action, null, onBack, ComposableLambdas.rememberComposableLambda(32597992, DispatchLambda(21, url, navigator), composer), composer, 24576, 4)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Restart-style body for WebPageScreen. The title is read from third and the url from
            // second, matching the constructor that takes the title first.
            16 -> {
                val title = this.third as String
                val url = this.second as String
                val navigator = this.first as Navigator
                val viewModel = this.fourth as WebPageViewModel
                val composer = p1 as Composer
                Screens.WebPageScreen(title, url, navigator, viewModel, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Not composable. p1 is the current plan and p2 the submitted form. An unsuccessful
            // form gives a FailureResult with null fields. A successful one gives a SuccessResult
            // carrying the chosen redirect URL and a query string built from the subscription and
            // plan.
            17 -> {
                val popupType = this.first as PopupType
                val fallbackUrl = this.third as String?
                val repositories = this.second as UpgradeRepositories
                val subscription = this.fourth as Subscription
                val plan = p1 as PlanState
                val formResult = p2 as SubscriptionFormResult
                val success = formResult.success
                val primaryUrl = formResult.primaryUrl
                val result: LinkResult
                if (!success) {
                    result = FailureResult(null, null, null, 7)
                } else {
                    // The redirect depends on the popup type's position. Ordinal 0 uses the form's
                    // primary URL and 1 its secondary URL. Ordinal 2 uses the stored fallback URL,
                    // or an empty string when that is null. Ordinal 3 uses the alternate URL, or
                    // the primary URL when the alternate is null. Any other ordinal throws
                    // BranchError.
                    val redirectUrl: String = when (popupType.ordinal) {
                        0 -> primaryUrl
                        1 -> formResult.secondaryUrl
                        2 -> fallbackUrl ?: ""
                        3 -> formResult.alternateUrl ?: primaryUrl
                        else -> throw BranchError(8)
                    }
                    val title = subscription.title
                    val firstName = subscription.firstName
                    val middleName = subscription.middleName
                    val lastName = subscription.lastName
                    val address = subscription.address
                    val line1 = address?.line1
                    val line2 = address?.line2
                    val line3 = address?.line3
                    val line4 = address?.line4
                    val line5 = address?.line5
                    val postcode = address?.postcode
                    val serialNumber = subscription.serialNumber
                    // NoPlan gives empty strings for both the charge and the allowance. PayMPlan
                    // and PayGPlan are formatted the same way. Any other PlanState subtype throws,
                    // so adding a plan type means adding a branch here and in the allowance check
                    // below.
                    val noPlan = plan is NoPlan
                    val monthlyCharge = if (noPlan) {
                        ""
                    } else if (plan is PayMPlan) {
                        SharedHelpers.formatPrice(plan.price, false)
                    } else if (plan is PayGPlan) {
                        SharedHelpers.formatPrice(plan.price, false)
                    } else {
                        throw BranchError(8)
                    }
                    val email = subscription.email
                    val dateOfBirth = subscription.dateOfBirth
                    // With no date of birth, null is passed to encodeParam instead of a formatted
                    // date. The format comes from the repositories object, not from this class.
                    val formattedDateOfBirth = if (dateOfBirth != null) repositories.dateFormat.format(dateOfBirth) else null
                    val dataAllowance = if (noPlan) {
                        ""
                    } else if (plan is PayMPlan) {
                        DataSizeFormat.format(plan.dataAllowance)
                    } else if (plan is PayGPlan) {
                        DataSizeFormat.format(plan.dataAllowance)
                    } else {
                        throw BranchError(8)
                    }
                    val accountNumber = subscription.accountNumber
                    val segmentName = subscription.segmentName
                    // Query string for the upgrade page, built from the subscription and plan details.
                    val encodedTitle = Components.encodeParam(title)
                    val encodedFirstName = Components.encodeParam(firstName)
                    val encodedMiddleName = Components.encodeParam(middleName)
                    val encodedLastName = Components.encodeParam(lastName)
                    val encodedLine1 = Components.encodeParam(line1)
                    val encodedLine2 = Components.encodeParam(line2)
                    val encodedLine3 = Components.encodeParam(line3)
                    val encodedLine4 = Components.encodeParam(line4)
                    val encodedLine5 = Components.encodeParam(line5)
                    val encodedPostcode = Components.encodeParam(postcode)
                    val encodedEmail = Components.encodeParam(email)
                    // The serial number, account number and redirect URL go through URLEncoder
                    // with UTF-8 rather than encodeParam. A space becomes + and & becomes %26, so
                    // "a b&c" is sent as "a+b%26c" and cannot split the query into extra
                    // parameters.
                    val encodedSerialNumber = URLEncoder.encode(serialNumber, "UTF-8")
                    val encodedDateOfBirth = Components.encodeParam(formattedDateOfBirth)
                    val encodedSegmentName = Components.encodeParam(segmentName)
                    val encodedMonthlyCharge = Components.encodeParam(monthlyCharge)
                    val encodedDataAllowance = Components.encodeParam(dataAllowance)
                    val encodedAccountNumber = URLEncoder.encode(accountNumber, "UTF-8")
                    val encodedRedirectUrl = URLEncoder.encode(redirectUrl, "UTF-8")
                    // The query is built in a fixed order: Title, Forename, MiddleName, Surname,
                    // Address1 to Address5, Postcode, EmailAddress, PrimarySerialNumber, DOB,
                    // SegmentName, MRC, DataAllowance, AccountNumber, redirectURL. Each
                    // appendParts call adds one value followed by the next key, so a key added in
                    // the middle must be threaded through both neighbours.
                    val builder = StringBuilders.builderOf("Title=", encodedTitle, "&Forename=", encodedFirstName, "&MiddleName=")
                    StringBuilderHelper.appendParts(builder, encodedMiddleName, "&Surname=", encodedLastName, "&Address1=")
                    StringBuilderHelper.appendParts(builder, encodedLine1, "&Address2=", encodedLine2, "&Address3=")
                    StringBuilderHelper.appendParts(builder, encodedLine3, "&Address4=", encodedLine4, "&Address5=")
                    StringBuilderHelper.appendParts(builder, encodedLine5, "&Postcode=", encodedPostcode, "&EmailAddress=")
                    StringBuilderHelper.appendParts(builder, encodedEmail, "&PrimarySerialNumber=", encodedSerialNumber, "&DOB=")
                    StringBuilderHelper.appendParts(builder, encodedDateOfBirth, "&SegmentName=", encodedSegmentName, "&MRC=")
                    StringBuilderHelper.appendParts(builder, encodedMonthlyCharge, "&DataAllowance=", encodedDataAllowance, "&AccountNumber=")
                    // This last helper call appends the encoded account number, the redirectURL
                    // key and the encoded redirect. Its result is the finished query passed to
                    // UpgradesUrls.
                    val query = com.lansano.otpublishers.headless.Internal.Helper.b_2.p(builder, encodedAccountNumber, "&redirectURL=", encodedRedirectUrl)
                    // The redirect URL appears twice. It is stored unencoded as the first
                    // UpgradesUrls field and encoded inside the query.
                    result = SuccessResult(UpgradesUrls(redirectUrl, query))
                }
                return result
            }
            // Restart-style body for PlanSummaryScreen, using the captured summary, date,
            // navigator and promotion.
            18 -> {
                val planSummary = this.second as PlanSummary
                val date = this.third as Date
                val navigator = this.first as Navigator
                val promotion = this.fourth as PromotionModel
                val composer = p1 as Composer
                SharedHelpers.PlanSummaryScreen(planSummary, date, navigator, promotion, composer, RuntimeHelpers.updateChangedFlags(1))
            }
            // Message screen with one button. The button's action is a NavigatorAction cached on
            // the navigator, and the three strings are passed through unchanged.
            19 -> {
                val title = this.third as String
                val message = this.second as String
                val buttonText = this.fourth as String
                val navigator = this.first as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val key = impl.changed(navigator)
                    var value = impl.rememberedValue()
                    if (key || value === ComposerDefaults.EMPTY) {
                        value = NavigatorAction(navigator, 27)
                        impl.updateRememberedValue(value)
                    }
                    ComposeScreens.MessageScreen(title, message, buttonText, value as Action, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            // Kinds 20 to 28 are handled by the private methods above. Each returns its own
            // result, so these branches never reach the return at the end of invoke.
            20 -> return contactFormContent(p1, p2)
            21 -> return dialogContent(p1, p2)
            22 -> return headerContent(p1, p2)
            23 -> return contractDetailsContent(p1, p2)
            24 -> return warningLayoutContent(p1, p2)
            25 -> return sectionContent(p1, p2)
            26 -> return dateRowContent(p1, p2)
            27 -> return productContent(p1, p2)
            28 -> return addonsContent(p1, p2)
            else -> {
                // Addons screen, used for kind 29 and for any kind not matched above. It builds
                // two one-argument bound references on the view model, several navigator actions,
                // a handler that captures the view model and navigator, a context callback and two
                // addons actions.
                val viewModel = this.second as AddonsViewModel
                val navigator = this.first as Navigator
                val context = this.third as Context
                val stateHolder = this.fourth as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val stateValue = stateHolder.value as AddonsUiState
                    val key = impl.changedInstance(viewModel)
                    var value = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (key || value === empty) {
                        // This bound reference receives the selected tab, and the one below
                        // receives the edited search text. Both are later cast to OneArgFunction
                        // for AddonsScreen.
                        val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, AddonsViewModel::class.java, "onTabSelected", "onTabSelected(Lcom/weltavik/ui/addons/AddonTab;)V", 0, 28)
                        impl.updateRememberedValue(lambdaInstance)
                        value = lambdaInstance
                    }
                    val onTabSelected = value as ActionWrapper
                    val key2 = impl.changedInstance(viewModel)
                    var value2 = impl.rememberedValue()
                    if (key2 || value2 === empty) {
                        val lambdaInstance = androidx.compose.foundation.c_2(1, viewModel, AddonsViewModel::class.java, "onRoamingSearchStringChanged", "onRoamingSearchStringChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 29)
                        impl.updateRememberedValue(lambdaInstance)
                        value2 = lambdaInstance
                    }
                    val onSearchChanged = value2 as ActionWrapper
                    val key3 = impl.changedInstance(viewModel)
                    var value3 = impl.rememberedValue()
                    if (key3 || value3 === empty) {
                        value3 = AddonsAction(viewModel, 2)
                        impl.updateRememberedValue(value3)
                    }
                    val addonsAction2 = value3 as Action
                    val key4 = impl.changed(navigator)
                    var value4 = impl.rememberedValue()
                    if (key4 || value4 === empty) {
                        value4 = ScreenActionLambda(navigator, 12)
                        impl.updateRememberedValue(value4)
                    }
                    val screenAction12 = value4 as Action
                    // The cast to OneArgFunction between two remember blocks makes no composer
                    // call, so it does not shift any cached slot.
                    val tabCallback = onTabSelected as OneArgFunction
                    val key5 = impl.changed(navigator)
                    var value5 = impl.rememberedValue()
                    if (key5 || value5 === empty) {
                        value5 = ScreenActionLambda(navigator, 13)
                        impl.updateRememberedValue(value5)
                    }
                    val screenAction13 = value5 as Action
                    val key6 = impl.changed(navigator)
                    var value6 = impl.rememberedValue()
                    if (key6 || value6 === empty) {
                        value6 = ScreenActionLambda(navigator, 14)
                        impl.updateRememberedValue(value6)
                    }
                    val screenAction14 = value6 as Action
                    val key7 = impl.changed(navigator)
                    var value7 = impl.rememberedValue()
                    if (key7 || value7 === empty) {
                        value7 = ScreenActionLambda(navigator, 15)
                        impl.updateRememberedValue(value7)
                    }
                    val screenAction15 = value7 as Action
                    val key8 = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var value8 = impl.rememberedValue()
                    if (key8 || value8 === empty) {
                        // PairHandler captures both the view model and the navigator, so it is
                        // keyed on both. Its leading Int comes before them.
                        value8 = PairHandler(15, viewModel, navigator)
                        impl.updateRememberedValue(value8)
                    }
                    val pairHandler = value8 as OneArgFunction
                    val key9 = impl.changedInstance(context)
                    var value9 = impl.rememberedValue()
                    if (key9 || value9 === empty) {
                        value9 = ContextCallback(context, 2)
                        impl.updateRememberedValue(value9)
                    }
                    val contextCallback = value9 as OneArgFunction
                    val searchCallback = onSearchChanged as OneArgFunction
                    val key10 = impl.changedInstance(viewModel)
                    var value10 = impl.rememberedValue()
                    if (key10 || value10 === empty) {
                        value10 = AddonsAction(viewModel, 0)
                        impl.updateRememberedValue(value10)
                    }
                    val addonsAction0 = value10 as Action
                    val key11 = impl.changed(navigator)
                    var value11 = impl.rememberedValue()
                    if (key11 || value11 === empty) {
                        value11 = NavigationHandler(navigator, 3)
                        impl.updateRememberedValue(value11)
                    }
                    // The arguments follow AddonsScreen's parameter order, with two zero flags at
                    // the end. Actions and one-argument handlers alternate, so moving one of them
                    // can still compile and wire the wrong handler.
                    AddonsScreens.AddonsScreen(stateValue, addonsAction2, screenAction12, tabCallback, screenAction13, screenAction14, screenAction15, pairHandler, contextCallback, searchCallback, addonsAction0, value11 as OneArgFunction, composer, 0, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
        }
        // Only the restart-style branches reach this line, which gives them the same UnitResult as
        // the other composable bodies.
        return UnitResult.INSTANCE
    }
}
