/*
 * Jetpack Compose screens and cards for add-ons, international calls, network switching,
 * termination, marketing consents and billing shortcuts, written directly against the Composer
 * API, plus numeric, logging and text-layout helpers. Each composable opens a restart group and
 * folds its parameters' change state into a dirty bitmask. It draws only when a tracked parameter
 * is not reported unchanged or bit 0 forces a run, then registers an updateScope lambda that calls
 * itself again with bit 0 set. Route functions resolve a view model through
 * LocalViewModelStoreOwner and hiltViewModelFactory and wrap a remembered content lambda in
 * AppScaffold.render. Layout nodes are built by hand, and every startReusableNode is paired with
 * an endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.sim.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Log
import androidx.compose.foundation.verticalScroll
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.helpers.ComposeUtils.emit
import format.ContentScope
import layouts.Boxes
import layouts.ColumnScopeInstance
import layouts.RowScopeInstance
import node.UiNodeOps
import androidx.compose.runtime.mutableStateOf
import app.sim.ui.SavingPolicy as MarketingPreferencesState
import app.sim.ui.LoadedState as MarketingPreferencesLoaded
import app.sim.ui.LoadingState as MarketingPreferencesLoading
import app.sim.ui.ErrorState as MarketingPreferencesError
import app.sim.ui.MarketingPreferencesScreenNavArgs as MarketingPreferencesArgs
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.ViewModelProvider
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlinx.coroutines.CoroutineScope
import modifiers.cardShadow
import app.actions.ViewModelAction
import app.addonactions.AddonClick
import app.addoncards.AddonCardContent
import app.addoncards.CountryAddonClick
import app.addonpurchase.AddonPurchaseViewModel
import app.addonpurchase.PurchaseCompleted
import app.addonpurchase.PurchaseResult
import app.addons.AddonSummary
import app.addons.AllowanceUnit
import app.addons.CountryAddon
import app.banners.BannerLambda
import app.bills.InfoCardContent
import app.nordafen.CallChargesViewModel
import app.components.Buttons
import app.components.IconRowContent
import app.components.ScreenParts
import app.components.StateViews
import app.composition.PreferencesScreenBody
import app.countries.Country
import app.dialogs.DialogStateAction
import app.dialogs.DiscardAction
import app.effects.ScreenViewEffect
import app.navigation.EventBus
import app.faq.NordaFenFaqContent
import app.faq.NordaFenFaqState
import app.faq.NordaFenFaqViewModel
import app.faqitems.FaqItems
import app.formatting.DateFormats
import app.handlers.LinkClick
import app.imageactions.ImageLoadAction
import app.international.InternationalCallsContent
import app.international.InternationalCallsState
import app.international.InternationalCallsUiState
import app.international.InternationalCallsViewModel
import app.intlactions.InternationalAction
import app.locals.AppLocals
import app.marketingactions.PreferencesAction
import app.marketingeffects.SaveEffect
import app.marketingnav.BackAction
import app.noop.NoOpAction
import app.results.ResultScreens
import app.injection.SaveState as SaveStatus
import app.screenlambdas.ContentLambda
import app.overdue.ScreenContent
import app.sections.ConsentSections
import app.sections.LinkRows
import app.status.FeatureStatus
import app.strings.AppStrings
import app.strings.callCharges
import app.strings.description
import app.strings.internationalCalls
import app.strings.switchNetwork
import app.strings.termination
import app.strings.marketing
import app.strings.intro
import app.strings.privacyPolicy
import app.strings.accessibility
import app.strings.dialogs
import app.strings.addonCard
import app.strings.purchaseComplete
import app.strings.FirstBillStrings
import app.strings.PaymentsStrings
import app.strings.PreviousBillsStrings
import app.strings.UpgradeStrings
import app.subscriptionscreen.SubscriptionStatusViewModel
import app.switchnetwork.SwitchNetworkContent
import app.switchnetwork.SwitchNetworkError
import app.switchnetwork.SwitchNetworkLoading
import app.switchnetwork.SwitchNetworkState
import app.termination.TerminationViewModel
import app.terminationactions.TerminationAction
import app.terminationui.TerminationContent
import app.theme.AppColors
import app.theme.AppScaffold
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Typography as e7_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import app.ui.q4_2
import androidx.compose.material3.Text
import com.weltavik.R
import layouts.Rows
import androidx.compose.foundation.layout.fillMaxSize
import layouts.Columns
import androidx.compose.runtime.MutableState as e1_2
import androidx.compose.runtime.Composer as l0_2
import androidx.compose.runtime.Composer.Companion as m
import androidx.compose.runtime.Composer as n
import androidx.compose.runtime.Updater
import java.io.Serializable
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import androidx.compose.ui.Modifier as p_2
import androidx.compose.ui.platform.LocalContext

object ScreenComposables {
    /**
     * `app/plan/change/StateObserverLambda`'s default kind (billing/subscription/ScreenLambda's cancel-add-on content):
     * the end of an add-on cancellation as `NordaFenCancelAddonSuccessRoute` draws it (its strings' title, the
     * expiry date once loaded, Done and back call [onDone]); its body is written nowhere (guess).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CompletionMessage(state: addon.CancelAddonState, onDone: Function0<*>?, composer: l0_2?, changed: Int) = emit(composer!!) {
        // composer!! throws before anything is drawn when no composer is passed. Back and the Done
        // button both go through the same optional call, so a null onDone makes both do nothing.
        components.HeaderScreen(title = "All done.", onBack = { onDone?.invoke() }) {
            (state as? addon.CancelAddonLoaded)?.let { Text(formatting.DateFormatter.format(it.expiryDate)) }
            components.PrimaryButton(onClick = { onDone?.invoke() }, text = "Done")
        }
    }

    /**
     * `app.compose.ComposeAction`'s default kind and `app.compose.SimCardScreen` 15: the termination-confirmed screen
     * (body written nowhere): the cancel-my-SIM success strings' title and subtitle; back calls [onAction] (guess).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TerminationConfirmedScreen(onAction: Function0<*>?, composer: l0_2?, changed: Int) = emit(composer!!) {
        // The screen has no button, so back, routed to the optional onAction, is the only action
        // it wires up.
        components.HeaderScreen(title = "You’ll be missed.", onBack = { onAction?.invoke() }) {
            Text("Your termination request has been submitted.")
        }
    }

    /** `billing/subscription/ScreenLambda` kind 22's query sheet (body written nowhere): [text] in a message dialog (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sheetContent(config: app.settings2.SheetConfig?, text: String?, onConfirm: Function0<*>?, onDismiss: Function0<*>?, composer: l0_2?, changed: Int) =
        emit(composer!!) { components.MessageDialog(true, text.orEmpty(), androidx.compose.material3.LocalTextStyle.current) { onDismiss?.invoke() } }

    /** `billing/subscription/ScreenLambda` kind 19's payment dialog (body written nowhere; its state holds nothing): draws nothing (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paymentDialog(state: app.balance.PaymentDialogState?, onConfirm: Function0<*>?, onSecondary: Function0<*>?, onDismiss: Function0<*>?, composer: l0_2?, changed: Int) {}

    /**
     * Route for the subscription status screen. When no view model is passed, it resolves a
     * SubscriptionStatusViewModel from the current store owner. It then collects the view model's
     * state, reads LocalContext, and hands these with eventBus to a remembered ScreenContent
     * lambda rendered inside AppScaffold. Only eventBus is compared for changes; the view model
     * slot is fixed as unchanged.
     */
    @JvmStatic
    fun ViewModelScreen(
        eventBus: EventBus,
        viewModel: SubscriptionStatusViewModel?,
        composer: n,
        flags: Int
    ) {
        // A var, so the restart lambda at the end captures whichever instance was resolved. A
        // forced rerun with valid defaults then reuses that instance instead of looking it up
        // again.
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1005890247)
        // Dirty encoding used throughout: parameter slot n occupies bits 3n+1 to 3n+3, with 2 shl
        // 3n meaning "same" and 4 shl 3n meaning "changed", and bit 0 is the force bit. Here
        // eventBus gives 4 or 2. The fixed 0x10 reports slot 1, the view model, as same, so it
        // never triggers a redraw by itself.
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        // 0x13 keeps the force bit and the low bit of slots 0 and 1. 18 (0x12) means both are
        // reported same. The body is therefore skipped only when eventBus is unchanged and no
        // rerun is forced.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            // Bit 0 of flags is set only by the restart lambda. When it is set and the defaults
            // are still valid, the default group is skipped and the view model from the previous
            // run stays in place.
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                // Without a store owner in scope no view model can be scoped, so this fails fast
                // with an IllegalStateException instead of drawing.
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Null when the owner has no default factory. In that case viewModel falls back to
                // the owner's own factory.
                val factory = hiltViewModelFactory(owner, composerImpl)
                // Creation extras are chosen by the same test as the factory: the owner's defaults
                // when it provides them, otherwise CreationExtras.Empty.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The key is null, so the lookup is by class alone. Repeated calls under the same
                // owner return the same instance.
                currentViewModel = emit(composerImpl) { viewModel(SubscriptionStatusViewModel::class, owner, null, factory, extras) }
                    as SubscriptionStatusViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            // The state flow is turned into a Compose State and passed on as that object. Its
            // value is read inside the content lambda, not in this function's own group.
            val state = emit(composerImpl) { screenViewModel!!.state.collectAsState() }
            val ctx = composerImpl.consume(LocalContext) as Context
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            // The action is rebuilt only on first composition, when the slot holds the Empty
            // sentinel, or when the view model instance changes. Otherwise children receive the
            // same lambda instance on each recomposition.
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(4, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            // The content lambda is remembered under a fixed key, so AppScaffold sees one stable
            // instance across recompositions. The 48 passed with it marks that argument's slot as
            // static.
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(
                    -1902324839, true,
                    ScreenContent(screenViewModel, viewModelAction as () -> Unit, eventBus, ctx, state, 1)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this group.
        // Otherwise the registered lambda reruns the function with bit 0 set, which forces the
        // body to execute.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ViewModelScreen(eventBus, currentViewModel, c, flags or 1) }
        }
    }

    const val ZERO_FLAGS_A = 0

    /**
     * A scrolling column centered horizontally, holding four parts in order. First a header with
     * an info action and onBack, then the country's description and a call-charges link row in a
     * padded inner column. Then a weighted spacer, and finally a full-width button that also calls
     * onBack. Four parameters are tracked in slots 0 to 3.
     */
    @JvmStatic
    fun CallChargesScreen(
        country: Country, onBack: () -> Unit, onInfoClick: () -> Unit, onCallChargesClick: () -> Unit,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-435759451)
        // Slots: country uses 4/2 (equality compare). onBack uses 32/16, onInfoClick 256/128 and
        // onCallChargesClick 2048/1024, all compared by identity. The caller's flags are ORed in
        // unchanged.
        val dirty = flags or (if (composerImpl.changed(country)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onInfoClick)) 256 else 128) or (if (composerImpl.changedInstance(onCallChargesClick)) 2048 else 1024)
        // 0x493 keeps the force bit and the low bits of slots 0 to 3. 1170 (0x492) means all four
        // are reported same, the only case in which the body is skipped without a forced rerun.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val callChargesStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons.callCharges
            val centerAlignment = Alignment.CenterHorizontally
            val modifier = p_2
            // Modifiers apply left to right: the status-bar inset first, then full size, then
            // vertical scrolling. The scroll state is remembered at this call site, so the
            // position survives recomposition.
            val columnModifier = modifier.statusBarsPadding().fillMaxSize(1.0f).verticalScroll(emit(composerImpl) { rememberScrollState() })
            val verticalArrangement = Arrangement.Top
            val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, centerAlignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            // Outer column node. An existing node is reused while recomposing, and a new one is
            // created only while the composer is inserting. The matching endNode is the last call
            // of this branch.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Node setup order: measure policy, composition locals, compound key hash, the init
            // reconcile step, then the materialized modifier. The same operations are reused for
            // the inner column below.
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // Wrapping the info action in a remembered composable lambda under a fixed key keeps
            // its identity stable, so the header's action slot can be marked static.
            val headerActions = emit(composerImpl) { rememberComposableLambda(-1077254024, true, BannerLambda(9, onInfoClick)) }
            // Moves onBack's slot 1 (bits 4-6) up by 9 bits to slot 4 (bits 13-15), its position
            // as Header's fifth argument.
            val backFlags = (dirty shl 9) and 0xe000
            // 0xc00 marks slot 3, the remembered header action, as static. The 5 sets bits 0 and 2
            // of the defaults mask, matching the two null arguments.
            ScreenParts.Header(null, "Coming soon!", null, headerActions, onBack, composerImpl, backFlags or 0xc00, 5)
            val padding = 16f
            val contentModifier = modifier.padding(horizontal = padding.dp)
            val innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, Alignment.Start, composerImpl, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composerImpl.materialize(contentModifier)
            // Inner column nested in the outer one, holding only the description, spacer and link
            // row. It is closed before the weighted spacer, so the button lives in the outer
            // column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(innerPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(innerLocalMap, setLocalMap)
            // Takes the key hash together with both the key-hash setter and the init operation, in
            // the place where the outer node made two separate Updater calls.
            ContentScope.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(innerMaterialized, setModifier)
            // description is a function of the country name that must return styled text. The cast
            // throws if it returns anything other than an AnnotatedString.
            val description = callChargesStrings.description.invoke(country.name) as AnnotatedString
            val bodyStyle = emit(composerImpl) { MaterialTheme.typography }.bodyMedium
            emit(composerImpl) { Text(description, color = AppColors.text, style = bodyStyle) }
            emit(composerImpl) { Spacer(modifier.height(24f.dp)) }
            // dirty and 0x1c00 passes slot 3, onCallChargesClick's change state, straight through
            // as the flags argument of LinkRow.
            LinkRows.LinkRow(0, dirty and 0x1c00, onCallChargesClick, composerImpl, "Call charges.",
                "Learn more about call costs and out\u2011of\u2011bundle destination charges.")
            // Closes the inner column. Everything drawn after this belongs to the outer column.
            composerImpl.endNode()
            // With the constant 1.0 this check never throws. It repeats the rule that a weight
            // must be positive.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // A filling weight of 1 takes the height left over in the outer column, placing the
            // button and bottom spacer after it.
            emit(composerImpl) { Spacer(with(ColumnScopeInstance.INSTANCE) { p_2.weight(1.0f, true) }) }
            // Reuses the shifted onBack slot for the button's click. 6 sets bits 1-2, marking the
            // modifier in slot 0 as static, and 366 defaults arguments 1, 2, 3, 5, 6 and 8, the
            // nulls, false values and 0L.
            Buttons.PrimaryButton(modifier.fillMaxWidth(1.0f).padding(padding.dp), null, null, false, onBack, false, null,
                "Pick a different country", 0L, composerImpl, backFlags or 6, 366)
            // The second endNode closes the outer column opened at the top of this branch.
            emit(composerImpl) { Spacer(modifier.height(32f.dp)) }; composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CallChargesScreen(country, onBack, onInfoClick, onCallChargesClick, c, flags or 1) }
        }
    }

    const val ZERO_FLAGS_B = 0
    const val ZERO_FLAGS_C = 0
    const val ZERO_FLAGS_D = 0
    const val ZERO_FLAGS_E = 0
    const val ZERO_FLAGS_F = 0
    const val ZERO_FLAGS_G = 0
    const val ZERO_FLAGS_H = 0

    /**
     * Draws a header with onBack, then one body chosen by the state's type. Loading shows a
     * loading view, and an error shows an error view wired to onRetry. Content shows porting
     * request details when it carries a request, or else two option cards for keeping or replacing
     * the number. Any other state type leaves the padded column empty.
     */
    @JvmStatic
    fun SwitchNetworkScreen(
        state: SwitchNetworkState, onBack: () -> Unit, onRetry: () -> Unit, onPortingRequestClick: (Any?) -> Unit,
        onKeepNumberClick: () -> Unit, onNewNumberClick: () -> Unit, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(748690825)
        // Six slots: state 0 (equality), then onBack, onRetry, onPortingRequestClick,
        // onKeepNumberClick and onNewNumberClick in slots 1 to 5 (identity). onNewNumberClick's
        // changed value is 131072, bit 17.
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onRetry)) 256 else 128) or (if (composerImpl.changedInstance(onPortingRequestClick)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onKeepNumberClick)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onNewNumberClick)) 131072 else 65536)
        // 0x12493 keeps the force bit and the low bits of slots 0 to 5. 74898 (0x12492) is all six
        // reported same.
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val switchNetworkStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).switchNetwork
            val columnModifier = p_2.fillMaxSize().systemBarsPadding().navigationBarsPadding().verticalScroll(emit(composerImpl) { rememberScrollState() })
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // onBack moves from slot 1 to slot 4 by shl 9. 13 sets defaults bits 0, 2 and 3, the
            // three null arguments.
            ScreenParts.Header(null, "Switch to Corvo from another network.", null, null, onBack, composerImpl,
                (dirty shl 9) and 0xe000, 13)
            val padding = 16f
            val modifier = p_2
            val contentModifier = modifier.padding(horizontal = padding.dp)
            val innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composerImpl.materialize(contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(innerPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(innerLocalMap, setLocalMap)
            ContentScope.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(innerMaterialized, setModifier)
            // Each branch opens a replace group with its own key. When the state switches type,
            // the composer discards the old branch's slots instead of misreading them.
            if (state is SwitchNetworkLoading) {
                composerImpl.startReplaceGroup(96649093)
                StateViews.Loading(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceGroup()
            } else if (state is SwitchNetworkError) {
                composerImpl.startReplaceGroup(96651283)
                // dirty and 0x380 forwards onRetry's slot 2 bits unchanged as Error's flags. The
                // trailing 3 is Error's defaults mask.
                StateViews.Error(null, onRetry, composerImpl, dirty and 0x380, 3)
                composerImpl.endReplaceGroup()
            } else if (state is SwitchNetworkContent) {
                composerImpl.startReplaceGroup(-1298672679)
                // A content state with a non-null porting request shows only its details. The
                // keep-or-new choice appears only when no request exists yet.
                val portingRequest = state.portingRequest
                if (portingRequest != null) {
                    composerImpl.startReplaceGroup(-1298627388)
                    // (dirty shr 6) and 0x70 moves onPortingRequestClick from slot 3 (bits 10-12)
                    // to slot 1 (bits 4-6), its position as the second argument of
                    // PortingRequestDetails.
                    StateViews.PortingRequestDetails(portingRequest, onPortingRequestClick, composerImpl,
                        (dirty shr 6) and 0x70)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1298414852)
                    // (dirty shr 6) and 0x380 moves onKeepNumberClick from slot 4 (bits 13-15) to
                    // slot 2 (bits 7-9).
                    ScreenParts.OptionCard((dirty shr 6) and 0x380, 0, onKeepNumberClick, composerImpl,
                        "I want to keep my old number",
                        "If you're switching to Corvo from another network and want to keep your number, you'll need a PAC.")
                    emit(composerImpl) { Spacer(modifier.height(padding.dp)) }
                    // (dirty shr 9) and 0x380 moves onNewNumberClick from slot 5 (bits 16-18) into
                    // the same slot 2 of this second OptionCard call.
                    ScreenParts.OptionCard((dirty shr 9) and 0x380, 0, onNewNumberClick, composerImpl,
                        "I don\u2019t need my old number",
                        "If you're switching to Corvo from another network and don't want to keep your number, you'll need a STAC.")
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                // Unknown state types still open and close a group, so the group sequence inside
                // the column stays balanced.
                composerImpl.startReplaceGroup(-1297950503)
                composerImpl.endReplaceGroup()
            }
            // The first endNode closes the inner padded column, the second the outer scrolling
            // column.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SwitchNetworkScreen(state, onBack, onRetry, onPortingRequestClick, onKeepNumberClick, onNewNumberClick, c, flags or 1) }
        }
    }

    @JvmStatic
    fun trackPointerVelocity(tracker: Any, change: PointerInputChange, offset: Long) {
        throw UnsupportedOperationException("compose-ui internal")
    }

    @JvmStatic
    fun boxTypeIfNeeded(possiblyPrimitiveType: Any, isNullable: Boolean): Any {
        throw UnsupportedOperationException("kotlin-reflect internal")
    }

    /**
     * Widens an IntArray element by element into a new LongArray, e.g. intArrayOf(1, -2) becomes
     * longArrayOf(1L, -2L). A LongArray argument is returned as the same instance, with no copy.
     * Null or any other Serializable gives null.
     */
    @JvmStatic
    fun toLongArray(value: Serializable?): LongArray? {
        if (value is IntArray) {
            val result = LongArray(value.size)
            for (index in value.indices) {
                result[index] = value[index].toLong()
            }
            return result
        }
        if (value is LongArray) {
            return value
        }
        return null
    }

    @JvmStatic
    fun createInvokeDescriptor(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
        throw UnsupportedOperationException("kotlin-reflect internal")
    }

    /**
     * Thin wrapper over Compose's createFontFamilyResolver for the given context. It keeps no
     * instance of its own, so each call asks for a new resolver.
     */
    @JvmStatic
    fun createFontFamilyResolver(context: Context): FontFamily.Resolver {
        return androidx.compose.ui.text.font.createFontFamilyResolver(context)
    }

    /**
     * Chooses the factory used by the route functions' viewModel calls. For an owner with a
     * default factory, it walks the context chain to the hosting ComponentActivity and passes that
     * activity and the owner's default factory on to build the result. For any other owner it
     * returns null. Each outcome that returns sits inside its own replace group with a distinct
     * key.
     */
    @JvmStatic
    fun hiltViewModelFactory(owner: ViewModelStoreOwner, composer: n): ViewModelProvider.Factory? {
        if (owner is HasDefaultViewModelProviderFactory) {
            val composerImpl = composer as l0_2
            composerImpl.startReplaceGroup(-1968186822)
            // Starts at LocalContext and is reassigned while walking. It stops at the first
            // ComponentActivity it meets.
            var context = composerImpl.consume(LocalContext) as Context
            val delegateFactory = owner.defaultViewModelProviderFactory
            // Walk the wrapper chain to the hosting activity
            while (context is ContextWrapper) {
                if (context is ComponentActivity) {
                    // The replace group is closed before returning, so the group stack stays
                    // balanced for the caller that continues composing.
                    val factory = (context as ComponentActivity).let { activity -> app.injection.locatorViewModelFactory(activity) { HiltViewModelFactory.createInternal(activity, delegateFactory) } }
                    composerImpl.endReplaceGroup()
                    return factory
                }
                // Unwraps one layer per pass. The loop ends as soon as a context is no
                // ContextWrapper at all.
                context = context.baseContext
            }
            // Reached when no ComponentActivity is found in the chain, e.g. for an application
            // context. The message names the last context checked.
            throw IllegalStateException(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
            )
        }
        val composerImpl = composer as l0_2
        // An empty group with a different key keeps this outcome's group structure distinct from
        // the activity branch.
        composerImpl.startReplaceGroup(-1968008324)
        composerImpl.endReplaceGroup()
        return null
    }

    /**
     * Prefixes the tag with "TRuntime.", which is 9 characters. Below API 26 the tag is first cut
     * to 14 characters, so the full tag stays within the 23-character limit Log.isLoggable applies
     * on those releases. A 20-character tag therefore becomes 9 + 14 = 23. The message is
     * formatted only when debug logging is enabled for that tag.
     */
    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) {
        val tagStr = "TRuntime." + (if (Build.VERSION.SDK_INT < 26 && tag.length > 14) tag.substring(0, 14) else tag)
        if (Log.isLoggable(tagStr, Log.DEBUG)) {
            Log.d(tagStr, String.format(format, arg))
        }
    }

    @JvmStatic
    fun logError(tag: String, msg: String, t: Exception?) {
        val tagStr = "TRuntime." + (if (Build.VERSION.SDK_INT < 26 && tag.length > 14) tag.substring(0, 14) else tag)
        if (Log.isLoggable(tagStr, Log.ERROR)) {
            Log.e(tagStr, msg, t)
        }
    }

    /**
     * Integer division rounded toward positive infinity. The truncated quotient is bumped by one
     * only when there is a remainder and p and q share a sign.
     */
    @JvmStatic
    fun divideCeiling(p: Int, q: Int): Int {
        // mode is fixed to CEILING, so the when below always takes the CEILING branch.
        val mode = java.math.RoundingMode.CEILING
        // A zero divisor throws ArithmeticException before any division happens.
        if (q == 0) {
            throw ArithmeticException("/ by zero")
        }
        val div = p / q
        // The remainder keeps p's sign: p = -7, q = 2 gives div = -3 and rem = -1. A zero
        // remainder returns the exact quotient at once.
        val rem = p - q * div
        if (rem == 0) return div
        // shr 31 spreads the sign bit of p xor q to give 0 or -1, and or 1 turns those into 1
        // (same signs) or -1 (different signs).
        val signum = 1 or ((p xor q) shr 31)
        when (mode) {
            java.math.RoundingMode.UNNECESSARY -> {
                if (rem != 0) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                return div
            }
            java.math.RoundingMode.DOWN -> return div
            java.math.RoundingMode.FLOOR -> {
                return if (signum < 0) div + signum else div
            }
            java.math.RoundingMode.UP -> return div + signum
            // Worked cases: 7/2 gives div 3 and signum 1, so the result is 4. -7/2 gives div -3
            // and signum -1, so it stays -3. These are the ceilings of 3.5 and -3.5.
            java.math.RoundingMode.CEILING -> {
                return if (signum > 0) div + signum else div
            }
            else -> {
                val absRem = Math.abs(rem)
                val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                if (cmpRemToHalfDivisor == 0) return div
                if (cmpRemToHalfDivisor > 0) return div + signum
                return div
            }
        }
    }

    /**
     * Sums pairwise products over left's indices. right must be at least as long as left,
     * otherwise indexing throws, and any extra entries in right are ignored. An empty left gives
     * 0.
     */
    @JvmStatic
    fun dotProduct(left: FloatArray, right: FloatArray): Float {
        var result = 0f
        for (index in left.indices) {
            result += left[index] * right[index]
        }
        return result
    }

    /**
     * For an ellipsized left-to-right line whose left edge lies at a negative x, returns an offset
     * built from the line's overhang and the free space after the ellipsis. In all other cases it
     * returns 0. Example: width 100, lineLeft -20, ellipsis starting at x 60, ellipsis 10 wide
     * gives left 80 and right 90. The result is 20 + 10 = 30, or 5 + 20 = 25 for centered lines.
     */
    @JvmStatic
    fun getEllipsisOffsetLeft(layout: Layout, line: Int, textPaint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
            lineLeft < 0f
        ) {
            // getEllipsisStart is relative to the line's start, so it is added to lineStart to get
            // a text offset that getPrimaryHorizontal can take.
            val lineStart = layout.getLineStart(line)
            val ellipsisStartV = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
            val left = ellipsisStartV - lineLeft
            // The ellipsis width comes from the passed paint measuring the single ellipsis
            // character, so it depends on that paint's font and size.
            val right = left + textPaint.measureText("…")
            // Centered lines split the free space after the ellipsis in half, while other
            // alignments use all of it. Both add the overhang abs(lineLeft).
            val boxWidth = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - right) / 2.0f + abs(lineLeft)
            } else {
                abs(lineLeft) + (layout.width - right)
            }
            return boxWidth
        }
        return 0f
    }

    /**
     * Mirror case for an ellipsized right-to-left line whose right edge goes past the layout
     * width; any other line returns 0. Example: width 100, lineRight 120, ellipsis starting at x
     * 40, ellipsis 10 wide gives right 80 and wd 90. The result is -20 - 10 = -30, or -20 - 5 =
     * -25 when centered.
     */
    @JvmStatic
    fun getEllipsisOffsetRight(layout: Layout, line: Int, textPaint: Paint): Float {
        if (layout.getEllipsisCount(line) > 0 &&
            layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
            layout.width < layout.getLineRight(line)
        ) {
            val lineStart = layout.getLineStart(line)
            val ellipsisEndV = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
            // Distance from the ellipsis start to the line's right edge; adding the ellipsis width
            // below gives the span it covers.
            val right = layout.getLineRight(line) - ellipsisEndV
            val wd = right + textPaint.measureText("…")
            val boxWidth = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - layout.getLineRight(line)) - (layout.width - wd) / 2.0f
            } else {
                (layout.width - layout.getLineRight(line)) - (layout.width - wd)
            }
            return boxWidth
        }
        return 0f
    }

    @JvmStatic
    fun getExtensionOrNull(message: Any, extension: Any): Any? {
        throw UnsupportedOperationException("protobuf-lite internal")
    }

    @JvmStatic
    fun getRepeatedExtensionOrNull(message: Any, extension: Any, index: Int): Any? {
        throw UnsupportedOperationException("protobuf-lite internal")
    }

    /**
     * Base-2 logarithm of an exact power of two, e.g. 8 gives 31 - 28 = 3 and 1 gives 0. Zero or
     * negative input throws IllegalArgumentException. A positive value with more than one set bit,
     * such as 6, throws ArithmeticException.
     */
    @JvmStatic
    fun log2Exact(x: Int): Int {
        // mode is fixed to UNNECESSARY. After the power-of-two check, control falls out of the
        // when to the floor computation at the end.
        val mode = RoundingMode.UNNECESSARY
        if (x <= 0) {
            throw IllegalArgumentException("x ($x) must be > 0")
        }
        when (mode) {
            RoundingMode.UNNECESSARY -> {
                // (x - 1) and x clears the lowest set bit, which leaves 0 only when x had exactly
                // one bit set.
                if (!((x > 0) and (((x - 1) and x) == 0))) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
            }
            RoundingMode.DOWN, RoundingMode.FLOOR -> {
            }
            RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val leadingZeros = Integer.numberOfLeadingZeros(x)
                val cmp = (-1257966797 ushr leadingZeros) - x
                return 31 - leadingZeros + (cmp ushr 31)
            }
            else -> throw AssertionError()
        }
        // For an exact power of two, the position of the single bit is 31 minus its leading zeros.
        return 31 - Integer.numberOfLeadingZeros(x)
    }

    // Least-squares polynomial fit (degree up to 2) using Gram-Schmidt QR decomposition
    @JvmStatic
    fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        // Zero samples throw. coefficients must hold at least degree + 1 entries, and x and y at
        // least sampleCount entries.
        if (sampleCount == 0) {
            throw IllegalArgumentException("At least one point must be provided")
        }
        // The degree is capped at 2 and at sampleCount - 1: one point fits a constant, two points
        // a line, and three or more a parabola.
        var degree = 2
        if (2 >= sampleCount) {
            degree = sampleCount - 1
        }
        val termCount = degree + 1
        // powers[t][s] is x[s] raised to t. Each power is built by multiplying the previous one,
        // so row 0 is all ones.
        val powers = Array(termCount) { FloatArray(sampleCount) }
        for (sample in 0 until sampleCount) {
            powers[0][sample] = 1.0f
            for (term in 1 until termCount) {
                powers[term][sample] = powers[term - 1][sample] * x[sample]
            }
        }
        // q collects orthonormal columns and r the upper-triangular factor, so that each powers
        // row equals a combination of q columns weighted by r.
        val q = Array(termCount) { FloatArray(sampleCount) }
        val r = Array(termCount) { FloatArray(termCount) }
        for (term in 0 until termCount) {
            val column = q[term]
            powers[term].copyInto(column, 0, 0, sampleCount)
            // Each earlier column's projection is subtracted from the running column. The dot
            // product uses the already reduced column, not the original powers row.
            for (previous in 0 until term) {
                val previousColumn = q[previous]
                val dot = dotProduct(column, previousColumn)
                for (sample in 0 until sampleCount) {
                    column[sample] -= previousColumn[sample] * dot
                }
            }
            var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
            // The norm is clamped at 1e-6 so that a dependent column, e.g. from repeated x values,
            // is scaled rather than divided by zero.
            if (norm < 1e-06f) {
                norm = 1e-06f
            }
            val inverseNorm = 1.0f / norm
            for (sample in 0 until sampleCount) {
                column[sample] *= inverseNorm
            }
            val rRow = r[term]
            for (other in 0 until termCount) {
                // Entries left of the diagonal are zero. The others are the dot product of this q
                // column with each powers row, filling r's upper triangle.
                rRow[other] = if (other < term) 0.0f else dotProduct(column, powers[other])
            }
        }
        // Back substitution from the highest term down solves r·c = qᵀy. Example: x = [0, 1], y =
        // [1, 3] fits degree 1. It gives q0 = [0.707, 0.707] and q1 = [-0.707, 0.707], and yields
        // coefficients [1, 2], i.e. y = 1 + 2x.
        for (term in degree downTo 0) {
            var value = dotProduct(q[term], y)
            val rRow = r[term]
            for (other in degree downTo term + 1) {
                value -= rRow[other] * coefficients[other]
            }
            coefficients[term] = value / rRow[term]
        }
    }

    /**
     * Rounds each edge on its own with Math.round, which rounds halves upward: left 1.5 becomes 2
     * and top -1.5 becomes -1. The resulting width can therefore differ by one from the rounded
     * float width.
     */
    @JvmStatic
    fun toIntRect(rect: Rect): IntRect {
        return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
    }

    /**
     * Draws a card with 16 dp horizontal padding whose remembered content lambda shows title, body
     * and an action labelled actionLabel that calls onClick. The modifier is always the bare
     * modifier, yet it still occupies slot 0 of the dirty mask.
     */
    @JvmStatic
    fun InfoCard(title: String, body: String, actionLabel: String, onClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1883601134)
        val modifier = p_2
        // Slot 0 is compared only when the caller left it uncertain (flags bits 1-3 clear), while
        // slots 1 to 3 are compared on every call. onClick in slot 4 is compared only when the
        // caller's bits 13-14 are clear.
        var dirty = (if ((flags and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or flags else flags) or
            (if (composerImpl.changed(title)) 32 else 16) or (if (composerImpl.changed(body)) 256 else 128) or
            (if (composerImpl.changed(actionLabel)) 2048 else 1024)
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
        }
        // 0x2493 keeps the force bit and the low bits of slots 0 to 4. 9362 (0x2492) is all five
        // reported same.
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            StateViews.Card(modifier.padding(horizontal = 16f.dp), null,
                emit(composerImpl) { rememberComposableLambda(806444147, true, InfoCardContent(title, body, onClick, actionLabel)) },
                composerImpl, 3072, 6)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> InfoCard(title, body, actionLabel, onClick, c, flags or 1) }
        }
    }

    /**
     * A clickable padded card whose remembered content shows the icon, title and body and whose
     * click calls onClick. flags is the second parameter, but the dirty slots still follow the
     * order modifier, iconRes, title, body, onClick (slots 0 to 4).
     */
    @JvmStatic
    fun IconCard(iconRes: Int, flags: Int, onClick: () -> Unit, composer: n, title: String, body: String) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1080255891)
        val modifier = p_2
        var dirty: Int
        // Each slot is compared only when the caller's flags leave it at zero. Otherwise the
        // caller's verdict is copied as is.
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(body)) 2048 else 1024)
        }
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
        }
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // (dirty shr 3) and 0x1c00 moves onClick from slot 4 (bits 13-15) to slot 3 (bits
            // 10-12), its place as ClickableCard's fourth argument. 0x6000 marks the content
            // lambda in slot 4 as static.
            StateViews.ClickableCard(modifier.padding(horizontal = 16f.dp), null, null, onClick,
                emit(composerImpl) { rememberComposableLambda(-699946001, true, IconRowContent(iconRes, body, title)) }, composerImpl,
                ((dirty shr 3) and 0x1c00) or 0x6000, 6)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> IconCard(iconRes, flags or 1, onClick, c, title, body) }
        }
    }

    /**
     * Adapts an AddonSummary for AddonCard. It passes the title, the allowance as Int, the unit,
     * the price and the number of comma-separated country codes, with date passed through. There
     * is no country name and no secondary action. The click is built from onSeeAllClick and the
     * add-on and remembered.
     */
    @JvmStatic
    fun AddonSummaryCard(addon: AddonSummary, onSeeAllClick: (Any?) -> Unit, modifier: p_2, date: Date?, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1541126690)
        val addonDirty: Int
        if ((flags and 6) == 0) {
            addonDirty = (if (composerImpl.changed(addon)) 4 else 2) or flags
        } else {
            addonDirty = flags
        }
        // 0x180 reports slot 2, the modifier, as same, so it never causes a redraw. date is
        // compared by identity in slot 3.
        var dirty = (if ((flags and 0x30) == 0) addonDirty or (if (composerImpl.changedInstance(onSeeAllClick)) 32 else 16) else addonDirty) or 0x180
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(date)) 2048 else 1024)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val title = addon.title
            val allowance = addon.allowance.toInt()
            val unit = addon.unit
            val price = addon.price
            // Kotlin's split keeps empty parts: "FR,ES,IT" gives 3, and an empty string still
            // gives 1.
            val countryCount = addon.countryCodes.split(",").size
            // The bound click is rebuilt when addon (slot 0 = 4) or onSeeAllClick (slot 1 = 32) is
            // reported changed, or on first composition.
            val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick == m.Empty) {
                onClick = AddonClick(13, onSeeAllClick, addon)
                composerImpl.updateRememberedValue(onClick)
            }
            val shifted = dirty shl 15
            // Flag remap for AddonCard. Slot 2 (modifier) moves by shl 15 to slot 7, and slot 3
            // (date) to slot 8 (bits 25-27). 0x30000c00 marks countryName (slot 3) and
            // onSecondaryClick (slot 9) as static, since both are passed as null.
            AddonCard(title, allowance, unit, null, countryCount, price, onClick as () -> Unit, date, null, composerImpl,
                (0x1c00000 and shifted) or 0x30000c00 or (shifted and 0xe000000), 0)
            // After a run the restart lambda receives the bare modifier; after a skip it keeps the
            // caller's modifier.
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> AddonSummaryCard(addon, onSeeAllClick, currentModifier, date, c, flags or 1) }
        }
    }

    /**
     * Like AddonSummaryCard, but for a CountryAddon with the country's name shown and no date. It
     * remembers two bound clicks, each built from the add-on. The one made from onSeeAllClick goes
     * to AddonCard's onClick, and the one from onAddonClick to its onSecondaryClick.
     */
    @JvmStatic
    fun CountryAddonCard(
        country: Country, addon: CountryAddon, onSeeAllClick: (Any?) -> Unit, modifier: p_2, onAddonClick: (Any?) -> Unit,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1861831202)
        var countryDirty: Int
        if ((flags and 6) == 0) {
            // Bit 3 of flags picks the comparison for country. When clear, changed compares by
            // equality; when set, changedInstance compares by identity.
            val countryChanged = if ((flags and 8) == 0) composerImpl.changed(country) else composerImpl.changedInstance(country)
            countryDirty = (if (countryChanged) 4 else 2) or flags
        } else {
            countryDirty = flags
        }
        if ((flags and 0x30) == 0) {
            countryDirty = countryDirty or (if (composerImpl.changed(addon)) 32 else 16)
        }
        // 0xc00 reports slot 3, the modifier, as same. onAddonClick sits in slot 4.
        var dirty = (if ((flags and 0x180) == 0) countryDirty or (if (composerImpl.changedInstance(onSeeAllClick)) 256 else 128) else countryDirty) or 0xc00
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAddonClick)) 16384 else 8192)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val title = addon.title
            val allowance = addon.allowance.toInt()
            val unit = addon.unit
            val countryName = country.name
            val price = addon.price
            val countryCount = addon.countryCodes.split(",").size
            val addonBits = dirty and 0x70
            // onSeeAll depends on addon (slot 1 = 32) and onSeeAllClick (slot 2 = 256). A change
            // in either, or first composition, rebuilds it.
            val seeAllInvalid = (addonBits == 32) or ((dirty and 0x380) == 256)
            var onSeeAll = composerImpl.rememberedValue()
            if (seeAllInvalid || onSeeAll == m.Empty) {
                onSeeAll = CountryAddonClick(onSeeAllClick, addon, 0)
                composerImpl.updateRememberedValue(onSeeAll)
            }
            // onAddon is rebuilt when onAddonClick (slot 4 = 16384) or addon changed, so each
            // bound click tracks only its own callback.
            val addonInvalid = ((dirty and 0xe000) == 16384) or (addonBits == 32)
            var onAddon = composerImpl.rememberedValue()
            if (addonInvalid || onAddon == m.Empty) {
                onAddon = CountryAddonClick(onAddonClick, addon, 1)
                composerImpl.updateRememberedValue(onAddon)
            }
            // (dirty shl 12) and 0x1c00000 moves the modifier from slot 3 to slot 7. The defaults
            // value 256 sets bit 8, so AddonCard treats date as defaulted and ignores the null
            // passed.
            AddonCard(title, allowance, unit, countryName, countryCount, price, onSeeAll as () -> Unit, null,
                onAddon as () -> Unit, composerImpl, (dirty shl 12) and 0x1c00000, 256)
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CountryAddonCard(country, addon, onSeeAllClick, currentModifier, onAddonClick, c, flags or 1) }
        }
    }

    /**
     * Renders an add-on as a full-width white card with 12 dp rounded corners, a 1 dp border and a
     * custom shadow. The card's own click is built from onSecondaryClick, or from an empty lambda
     * when that is null. onClick, price, allowance, country data and the unit label go to the
     * remembered content lambda. The unit label carries a formatted date only when a date is
     * present and not defaulted.
     */
    @JvmStatic
    fun AddonCard(
        title: String, allowance: Int, unit: AllowanceUnit, countryName: String?, countryCount: Int, price: Long,
        onClick: () -> Unit, date: Date?, onSecondaryClick: (() -> Unit)?, composer: n, flags: Int, defaults: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1084820633)
        var dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changed(title)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(allowance)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(unit)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(countryName)) 2048 else 1024)
        }
        if ((flags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(countryCount)) 16384 else 8192)
        }
        if ((0x30000 and flags) == 0) {
            dirty = dirty or (if (composerImpl.changed(price)) 131072 else 65536)
        }
        if ((0x180000 and flags) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
        }
        // Slot 7 holds the modifier, which is always the bare modifier here. It is compared only
        // when the caller left it uncertain.
        val modifierBits = 0xc00000 and flags
        val modifier = p_2
        if (modifierBits == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 8388608 else 4194304)
        }
        // Bit 8 of defaults means the caller wants date's default. Its slot is then forced to
        // static (0x6000000), and the date is replaced by null once the body runs.
        val defaultDate = defaults and 0x100
        var currentDate: Date?
        if (defaultDate != 0) {
            dirty = dirty or 0x6000000
            currentDate = date
        } else if ((0x6000000 and flags) == 0) {
            currentDate = date
            dirty = dirty or (if (composerImpl.changedInstance(date)) 67108864 else 33554432)
        } else {
            currentDate = date
        }
        if ((flags and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClick)) 536870912 else 268435456)
        }
        // 0x12492493 keeps the force bit and the low bits of all ten slots. 306783378 is all ten
        // reported same.
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
            var dateText: String? = null
            if (defaultDate != 0) {
                // A defaulted date becomes null here. The restart lambda captures currentDate, so
                // reruns also pass null.
                currentDate = null
            }
            val stringsLocal = AppLocals.strings
            val addonCardStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.addonCard
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            // dateText stays null without a date, which selects the plain unit label below.
            if (currentDate != null) {
                dateText = DateFormats.display.format(currentDate)
            }
            // With a date, the label function receives the unit and the formatted text and must
            // return an AnnotatedString. Without one, the plain label's String result is wrapped
            // in an AnnotatedString.
            val unitLabel = if (dateText != null) {
                addonCardStrings.unitLabelWithDate.invoke(unit, dateText) as AnnotatedString
            } else {
                AnnotatedString(addonCardStrings.unitLabel.invoke(unit) as String)
            }
            // The card click is rebuilt only when onSecondaryClick is reported changed (slot 9 =
            // 536870912), or on first composition.
            val secondaryChanged = (dirty and 0x70000000) == 536870912
            var onCardClick = composerImpl.rememberedValue()
            if (secondaryChanged || onCardClick == m.Empty) {
                // A null onSecondaryClick is replaced by an empty lambda before wrapping, so the
                // Card always receives a click action.
                onCardClick = q4_2(24, onSecondaryClick ?: {})
                composerImpl.updateRememberedValue(onCardClick)
            }
            val cardContent = (emit(composerImpl) { rememberComposableLambda(
                    -978996644, true,
                    AddonCardContent(title, addonCardStrings, allowance, unitLabel, countryName, countryCount, onClick,
                        price, onSecondaryClick)) }) as @Composable ColumnScope.() -> Unit
            // Modifier order: full width, then a white background clipped to the 12 dp rounded
            // shape, then the shadow modifier. The border comes from Card's own parameter.
            emit(composerImpl) { Card(onCardClick as () -> Unit, modifier.fillMaxWidth(1.0f).background(Color.White, RoundedCornerShape(12f.dp)).cardShadow(),
                border = BorderStroke(1f.dp, AppColors.cardBorder), content = cardContent) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> AddonCard(title, allowance, unit, countryName, countryCount, price, onClick, currentDate, onSecondaryClick, c, flags or 1, defaults) }
        }
    }

    /**
     * Route for buying an add-on, with the same view model lookup and defaults handling as
     * ViewModelScreen. The content receives the view model, an action remembered per view model
     * instance, eventBus and the collected state. No context is read here.
     */
    @JvmStatic
    fun AddonPurchaseRoute(eventBus: EventBus, viewModel: AddonPurchaseViewModel?, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-282612574)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(AddonPurchaseViewModel::class, owner, null, factory, extras) }
                    as AddonPurchaseViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val state = emit(composerImpl) { screenViewModel!!.state.collectAsState() }
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(9, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(278594306, true, ContentLambda(screenViewModel, viewModelAction as () -> Unit, eventBus, state, 7)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> AddonPurchaseRoute(eventBus, currentViewModel, c, flags or 1) }
        }
    }

    /**
     * Shows a success result titled "All done.". Only a PurchaseCompleted result adds a message;
     * any other result passes a null message. onDone is handed to the success screen's callback.
     */
    @JvmStatic
    fun PurchaseCompleteScreen(result: PurchaseResult, onDone: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(551459919)
        // Slots: result 0 (equality) and onDone 1 (identity). The skip test 0x13 versus 18 covers
        // just these two.
        val dirty = (if (composerImpl.changed(result)) 4 else 2) or flags or (if (composerImpl.changedInstance(onDone)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val purchaseStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.purchaseComplete
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            val message: AnnotatedString?
            if (result is PurchaseCompleted) {
                val template = purchaseStrings.message
                val renewalDate = result.renewalDate
                // The template receives the renewal date formatted for display and must return an
                // AnnotatedString, otherwise the cast throws.
                message = template.invoke(DateFormats.display.format(renewalDate)) as AnnotatedString
            } else {
                message = null
            }
            // (dirty shl 6) and 0x1c00 moves onDone from slot 1 (bits 4-6) to slot 3 (bits 10-12),
            // its place in Success. 2 defaults the null second argument.
            ResultScreens.Success("All done.", null, message, onDone, composerImpl, (dirty shl 6) and 0x1c00, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PurchaseCompleteScreen(result, onDone, c, flags or 1) }
        }
    }

    /**
     * Route for one country's call-charges screen. The resolved view model is held in a val
     * assigned on every path, and the context is read. View model, action, country, eventBus and
     * context are passed to a remembered ScreenContent lambda. No state is collected at this
     * level.
     */
    @JvmStatic
    fun CallChargesRoute(eventBus: EventBus, viewModel: CallChargesViewModel?, country: Country, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-133750530)
        // Slots: eventBus 0, view model 1 (fixed same by 0x10), country 2 (256/128). The mask 0x93
        // against 146 skips only when all three are reported same.
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10 or (if (composerImpl.changed(country)) 256 else 128)
        val currentViewModel: CallChargesViewModel?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // On a forced rerun with valid defaults, the view model handed over by the restart
                // lambda is reused without a lookup.
                currentViewModel = viewModel
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(CallChargesViewModel::class, owner, null, factory, extras) }
                    as CallChargesViewModel
            }
            composerImpl.endDefaults()
            // Read before the content lambda is built, so the lambda captures the context of this
            // composition.
            val ctx = composerImpl.consume(LocalContext) as Context
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(13, currentViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(
                    -1643700386, true,
                    ScreenContent(currentViewModel, viewModelAction as () -> Unit, country, eventBus, ctx, 8)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
            // After a skip the passed view model is kept, so the restart lambda still carries a
            // resolved instance.
            currentViewModel = viewModel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CallChargesRoute(eventBus, currentViewModel, country, c, flags or 1) }
        }
    }

    /**
     * Shows a consent prompt for enabling international calls, but only while the setting's status
     * is Inactive; any other status calls onAlreadyEnabled and draws nothing. Otherwise it
     * launches a screen-view effect, overlays a saving indicator during a save in progress, and
     * calls onSaved on success. An error snackbar is visible while the status is SaveFailure.
     */
    @JvmStatic
    fun InternationalCallsScreen(
        state: InternationalCallsState, onScreenView: () -> Unit, onAlreadyEnabled: () -> Unit, onEnable: () -> Unit,
        onSaved: () -> Unit, onDecline: () -> Unit, onErrorDismiss: () -> Unit, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(627385112)
        // Seven slots: state 0 (equality), then onScreenView, onAlreadyEnabled, onEnable, onSaved,
        // onDecline and onErrorDismiss in slots 1 to 6 (identity).
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onScreenView)) 32 else 16) or
            (if (composerImpl.changedInstance(onAlreadyEnabled)) 256 else 128) or (if (composerImpl.changedInstance(onEnable)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onSaved)) 16384 else 8192) or (if (composerImpl.changedInstance(onDecline)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onErrorDismiss)) 1048576 else 524288)
        // 0x92493 keeps the force bit and the low bits of slots 0 to 6. 599186 (0x92492) is all
        // seven reported same.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val internationalCallsStrings = (composerImpl.consume(stringsLocal) as AppStrings).addons.internationalCalls
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            val setting = state.setting
            val saveStatus = state.saveStatus
            // Any status other than Inactive takes the early exit: the callback runs and none of
            // the prompt is drawn.
            if (setting.status != FeatureStatus.Inactive) {
                // Runs during composition, so it runs again on each recomposition of this group
                // while the status is not Inactive.
                onAlreadyEnabled.invoke()
                // The normal end of the function is bypassed by the return, so the restart group
                // is closed and its rerun lambda registered here.
                val earlyScope = composerImpl.endRestartGroup()
                if (earlyScope != null) {
                    earlyScope.updateScope { c, _ -> InternationalCallsScreen(state, onScreenView, onAlreadyEnabled, onEnable, onSaved,
                        onDecline, onErrorDismiss, c, flags or 1) }
                    return
                }
                return
            }
            // Only a change in onScreenView (slot 1 = 32) rebuilds the effect object.
            val screenViewChanged = (dirty and 0x70) == 32
            var screenViewEffect = composerImpl.rememberedValue()
            if (screenViewChanged || screenViewEffect == m.Empty) {
                screenViewEffect = ScreenViewEffect(onScreenView, null, 1)
                composerImpl.updateRememberedValue(screenViewEffect)
            }
            // The key is a constant string, so the effect launches once when this point enters
            // composition. Later recompositions do not restart it, even when the effect object is
            // rebuilt.
            emit(composerImpl) { LaunchedEffect("ScreenView", screenViewEffect as suspend CoroutineScope.() -> Unit) }
            // Flags: dirty and 0x1c00 passes onEnable's slot 3 unchanged, matching its fourth
            // position. (dirty shr 3) and 0xe000 moves onDecline from slot 5 (bits 16-18) to slot
            // 4.
            ConsentSections.ConsentPrompt("One last thing...", internationalCallsStrings.description,
                "Enable international calls", onEnable, onDecline, composerImpl,
                (dirty and 0x1c00) or ((dirty shr 3) and 0xe000))
            // The two branches open groups with different keys, and the single endReplaceGroup
            // below closes whichever one was opened.
            if (saveStatus == SaveStatus.SaveInProgress) {
                composerImpl.startReplaceGroup(-1266869172)
                StateViews.SavingOverlay(composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(-1270734934)
            }
            composerImpl.endReplaceGroup()
            // Like onAlreadyEnabled, onSaved is called from composition, so it repeats on each
            // recomposition while the status stays SaveSuccess.
            if (saveStatus == SaveStatus.SaveSuccess) {
                onSaved.invoke()
            }
            // The snackbar is driven by a boolean that is true only for SaveFailure. (dirty shr
            // 15) and 0x70 moves onErrorDismiss from slot 6 (bits 19-21) to slot 1.
            Buttons.ErrorSnackbar(saveStatus == SaveStatus.SaveFailure, onErrorDismiss, composerImpl,
                (dirty shr 15) and 0x70)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The elvis return skips registration when no restart scope exists.
        val scope = composerImpl.endRestartGroup() ?: return
        scope.updateScope { c, _ -> InternationalCallsScreen(state, onScreenView, onAlreadyEnabled, onEnable, onSaved, onDecline, onErrorDismiss, c, flags or 1) }
    }

    /**
     * Route for international calls. Unlike the other routes it reads the collected state's value
     * here and passes an InternationalCallsUiState snapshot to the content. Because the value is
     * read in this group, each state emission recomposes this function.
     */
    @JvmStatic
    fun InternationalCallsRoute(eventBus: EventBus, viewModel: InternationalCallsViewModel?, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1654219403)
        val dirty = (if (composerImpl.changed(eventBus)) 4 else 2) or flags or 0x10
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(InternationalCallsViewModel::class, owner, null, factory, extras) }
                    as InternationalCallsViewModel
            }
            composerImpl.endDefaults()
            // The cast throws if the flow emits anything that is not an InternationalCallsUiState.
            val uiState = emit(composerImpl) { currentViewModel!!.state.collectAsState() }.value as InternationalCallsUiState
            val viewModelChanged = composerImpl.changedInstance(currentViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                // InternationalAction takes the place ViewModelAction has in the other routes. It
                // is rebuilt only when the view model instance changes or on first composition.
                viewModelAction = InternationalAction(4, currentViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(
                    -30766123, true,
                    InternationalCallsContent(currentViewModel, uiState, viewModelAction as () -> Unit, eventBus)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> InternationalCallsRoute(eventBus, currentViewModel, c, flags or 1) }
        }
    }

    /**
     * Only NordaFenFaqContent renders anything. Each toggle's bits are shifted into slot 3, its
     * position in Question: purpose shl 3, duration unshifted, renewal shr 3, multiple shr 6,
     * billing shr 9.
     */
    @JvmStatic
    fun NordaFenFaqScreen(
        state: NordaFenFaqState, onBack: () -> Unit, onPurposeToggle: () -> Unit, onDurationToggle: () -> Unit,
        onRenewalToggle: () -> Unit, onMultipleToggle: () -> Unit, onBillingToggle: () -> Unit, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-871909253)
        // Seven slots: state 0 (equality), onBack 1, then the five toggles in slots 2 to 6,
        // compared by identity.
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16) or
            (if (composerImpl.changedInstance(onPurposeToggle)) 256 else 128) or (if (composerImpl.changedInstance(onDurationToggle)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onRenewalToggle)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onMultipleToggle)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onBillingToggle)) 1048576 else 524288)
        // Same mask pair as InternationalCallsScreen: skipped only when all seven slots are
        // reported same and no rerun is forced.
        if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val addonStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons
            // Any state other than NordaFenFaqContent leaves only an empty replace group with its
            // own key.
            if (state is NordaFenFaqContent) {
                composerImpl.startReplaceGroup(-386154590)
                val modifier = p_2
                val columnModifier = modifier.statusBarsPadding().fillMaxSize(1.0f).verticalScroll(emit(composerImpl) { rememberScrollState() })
                val verticalArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(columnModifier)
                val nodeFactory = UiNodeOps.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
                Updater<Any>(composerImpl).set(localMap, setLocalMap)
                val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
                Updater<Any>(composerImpl).set(keyHash, setKeyHash)
                val setNodeKeyHash = UiNodeOps.INIT_NODE
                Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
                val setModifier = UiNodeOps.SET_MODIFIER
                Updater<Any>(composerImpl).set(materialized, setModifier)
                // onBack moves from slot 1 to slot 4 by shl 9. 13 defaults the three null
                // arguments.
                ScreenParts.Header(null, "Call Abroad add-ons", null, null, onBack, composerImpl,
                    (dirty shl 9) and 0xe000, 13)
                val contentModifier = modifier.padding(horizontal = 16f.dp)
                val innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(contentModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Any>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<Any>(composerImpl).set(innerLocalMap, setLocalMap)
                ContentScope.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
                Updater<Any>(composerImpl).set(innerMaterialized, setModifier)
                // Each question's expanded flag comes from the state, and a tap calls that
                // question's own toggle. The screen keeps no expansion state of its own.
                FaqItems.Question("What is this add-on for?",
                    "These add-ons have been created to call landline & mobile numbers abroad from the UK.",
                    state.purposeExpanded, onPurposeToggle, composerImpl, (dirty shl 3) and 0x1c00)
                val spacing = 32f
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                FaqItems.Question("How long does the add-on last?",
                    "A one-off add-on will be valid for one month, if you opt-in to auto renew your add-on will renew on the same date each month.",
                    state.durationExpanded, onDurationToggle, composerImpl, dirty and 0x1c00)
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                FaqItems.Question("Do I have to buy the add-on every month?",
                    "No, there are two options, you can purchase the add-on as a one-off for the month, or you can select to auto-renew the add-on if you call abroad every month. You can stop the add-on from auto renewing at any point from within the Corvo app.",
                    state.renewalExpanded, onRenewalToggle, composerImpl, (dirty shr 3) and 0x1c00)
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                FaqItems.Question("Can I have multiple Call Abroad add-ons at the same time?",
                    "You can have a maximum of one of each add-on set to auto-renew at any given time. There's no limits to how many one-off add-on purchases you can make.",
                    state.multipleExpanded, onMultipleToggle, composerImpl, (dirty shr 6) and 0x1c00)
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                FaqItems.Question("When will I be billed for the add-on?",
                    "The cost of the add-on will be added to your next bill once you make a purchase.",
                    state.billingExpanded, onBillingToggle, composerImpl, (dirty shr 9) and 0x1c00)
                // A trailing 32 dp spacer keeps room below the last answer inside the scrolling
                // column.
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                // The inner column, the outer column and then the content branch's replace group
                // are closed, in the reverse order of opening.
                composerImpl.endNode()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-386098241)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> NordaFenFaqScreen(state, onBack, onPurposeToggle, onDurationToggle, onRenewalToggle, onMultipleToggle, onBillingToggle, c, flags or 1) }
        }
    }

    /**
     * Route for the FAQ screen. The view model comes first in the parameter list, so eventBus
     * takes slot 1 (32/16) and the fixed 2 reports slot 0, the view model, as same.
     */
    @JvmStatic
    fun NordaFenFaqRoute(viewModel: NordaFenFaqViewModel?, eventBus: EventBus, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(67638232)
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(NordaFenFaqViewModel::class, owner, null, factory, extras) }
                    as NordaFenFaqViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val state = emit(composerImpl) { screenViewModel!!.state.collectAsState() }
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = ViewModelAction(29, screenViewModel)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(-721622664, true, ContentLambda(screenViewModel, viewModelAction as () -> Unit, eventBus, state, 26)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> NordaFenFaqRoute(currentViewModel, eventBus, c, flags or 1) }
        }
    }

    /**
     * A confirmation after a termination request. It shows a status bar, a title with no back
     * callback, text about the request and what to do with the SIM, and a Done button at the
     * bottom calling onDone. Only onDone is tracked.
     */
    @JvmStatic
    fun TerminationSubmittedScreen(onDone: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1331322118)
        val dirty = (if (composerImpl.changedInstance(onDone)) 4 else 2) or flags
        // Mask 3 keeps the force bit and slot 0's low bit. 2 means onDone is reported same.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val terminationStrings = (composerImpl.consume(stringsLocal) as AppStrings).termination
            val columnModifier = p_2.fillMaxSize().statusBarsPadding().verticalScroll(emit(composerImpl) { rememberScrollState() })
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // The status bar call gets true and changed flags 6, which mark its first argument as
            // static.
            ScreenParts.StatusBar(true, composerImpl, 6)
            // 29 defaults arguments 0, 2, 3 and 4, all passed as null, so no back callback reaches
            // the header.
            ScreenParts.Header(null, "You\u2019ll be missed.", null, null, null, composerImpl, 0, 29)
            val modifier = p_2
            emit(composerImpl) { Spacer(modifier.height(8f.dp)) }
            val padding = 16f
            val contentModifier = modifier.padding(horizontal = padding.dp)
            val innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composerImpl.materialize(contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(innerPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(innerLocalMap, setLocalMap)
            ContentScope.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(innerMaterialized, setModifier)
            emit(composerImpl) { Text("Your termination request has been submitted.", style = MaterialTheme.typography.bodyMedium) }
            val headingStyle = emit(composerImpl) { Spacer(modifier.height(padding.dp)); MaterialTheme.typography }.bodyMedium
            emit(composerImpl) { Text("What do I need to do with my SIM?", fontWeight = FontWeight.SemiBold, style = headingStyle) }
            emit(composerImpl) { Text("If you\u2019re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings.", style = emit(composerImpl) { Spacer(modifier.height(padding.dp)); MaterialTheme.typography }.bodyMedium) }
            // Closes the inner padded column; the spacers and button that follow sit in the outer
            // column.
            composerImpl.endNode()
            emit(composerImpl) { Spacer(modifier.height(32f.dp)) }
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            emit(composerImpl) { Spacer(with(ColumnScopeInstance.INSTANCE) { p_2.weight(1.0f, true) }) }
            val buttonModifier = modifier.padding(horizontal = padding.dp)
            val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
            // (dirty shl 12) and 0xe000 moves onDone from slot 0 (bits 1-3) to slot 4 (bits
            // 13-15), the button's fifth argument. 6 marks its modifier as static and 366 defaults
            // the remaining fixed arguments.
            Buttons.PrimaryButton(buttonModifier, null, null, false, onDone, false, null, "Done", 0L, composerImpl,
                ((dirty shl 12) and 0xe000) or 6, 366)
            // The final endNode closes the outer scrolling column.
            emit(composerImpl) { Spacer(modifier.height(45f.dp)) }; composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> TerminationSubmittedScreen(onDone, c, flags or 1) }
        }
    }

    /**
     * Route for termination, with the usual view model lookup and eventBus in slot 1. No state is
     * collected here. The content lambda receives the view model, a TerminationAction remembered
     * per view model instance, a false flag and eventBus.
     */
    @JvmStatic
    fun TerminationRoute(viewModel: TerminationViewModel?, eventBus: EventBus, composer: n, flags: Int) {
        var currentViewModel = viewModel
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1577803728)
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composerImpl.startDefaults()
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(TerminationViewModel::class, owner, null, factory, extras) }
                    as TerminationViewModel
            }
            val screenViewModel = currentViewModel
            composerImpl.endDefaults()
            val viewModelChanged = composerImpl.changedInstance(screenViewModel)
            var viewModelAction = composerImpl.rememberedValue()
            if (viewModelChanged || viewModelAction == m.Empty) {
                viewModelAction = TerminationAction(screenViewModel, 0)
                composerImpl.updateRememberedValue(viewModelAction)
            }
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(1805282672, true, TerminationContent(screenViewModel, viewModelAction as () -> Unit, false, eventBus, 1)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> TerminationRoute(currentViewModel, eventBus, c, flags or 1) }
        }
    }

    /**
     * A vertically centered row with three parts: a fixed call-abroad icon in a box, the title
     * taking the remaining width, and a right-aligned "See all" link. Tapping the link calls
     * onSeeAllClick.
     */
    @JvmStatic
    fun SectionHeader(title: String, onSeeAllClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-582518214)
        val dirty = flags or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changedInstance(onSeeAllClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val addonStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).addons
            val rowAlignment = Alignment.CenterVertically
            // The row's measure policy uses start arrangement with vertical centering. The
            // children below are a box, the weighted title and the link text.
            val rowPolicy = Rows.rowMeasurePolicy(Arrangement.Start, rowAlignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = p_2
            val materialized = composerImpl.materialize(modifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // The box wraps only the icon and is closed right after it. The title and link are
            // therefore direct children of the row.
            val boxPolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(boxLocalMap, setLocalMap)
            ContentScope.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(boxMaterialized, setModifier)
            emit(composerImpl) { Icon(painterResource(R.drawable.ic_call_abroad), null, modifier.padding(end = 8f.dp).size(30f.dp), AppColors.iconTint) }
            composerImpl.endNode()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill makes the title take all width the icon and link leave, which
            // pushes the link to the end.
            val weight = with(RowScopeInstance.INSTANCE) { p_2.weight(1.0f, true) }
            val titleStyle = emit(composerImpl) { MaterialTheme.typography }.headlineMedium
            emit(composerImpl) { Text(title, weight, color = AppColors.text, style = titleStyle) }
            val verticalPadding = 12f
            // Padding comes before clickable, so the clickable area is the text box inside the 16
            // dp start and 12 dp vertical padding.
            val seeAllModifier = modifier.padding(start = 16f.dp, top = verticalPadding.dp, bottom = verticalPadding.dp).clickable(onClick =
                onSeeAllClick)
            val linkStyle = emit(composerImpl) { MaterialTheme.typography }.bodyMedium
            val fontWeight = FontWeight.SemiBold
            emit(composerImpl) { Text("See all", seeAllModifier, color = AppColors.link, fontWeight = fontWeight, textAlign = TextAlign.End, style = linkStyle) }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SectionHeader(title, onSeeAllClick, c, flags or 1) }
        }
    }

    /**
     * Draws the consent controls for a loaded preferences state. SMS and email switches are always
     * shown; phone and direct mail only outside onboarding. Below them come privacy and
     * accessibility texts with embedded links, then a full-width button calling onSave. During
     * onboarding the button reads "Confirm" and is always enabled. Otherwise it reads "Save" and
     * is enabled only when the content has changes.
     */
    @JvmStatic
    fun ConsentOptions(
        content: MarketingPreferencesLoaded, onSmsChange: (Any?) -> Unit, onEmailChange: (Any?) -> Unit, onPhoneChange: (Any?) -> Unit,
        onDirectMailChange: (Any?) -> Unit, onSave: () -> Unit, onPrivacyClick: () -> Unit, onAccessibilityClick: () -> Unit,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1407448594)
        // Eight slots: content 0, the four switch callbacks 1 to 4, onSave 5, onPrivacyClick 6 and
        // onAccessibilityClick 7. The first five are always compared.
        var dirty = flags or (if (composerImpl.changed(content)) 4 else 2) or (if (composerImpl.changedInstance(onSmsChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onEmailChange)) 256 else 128) or (if (composerImpl.changedInstance(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onDirectMailChange)) 16384 else 8192)
        // onSave, onPrivacyClick and onAccessibilityClick are compared only when the caller left
        // their slots uncertain.
        if ((flags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSave)) 131072 else 65536)
        }
        if ((flags and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPrivacyClick)) 1048576 else 524288)
        }
        if ((flags and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAccessibilityClick)) 8388608 else 4194304)
        }
        // 0x492493 keeps the force bit and the low bits of slots 0 to 7. 4793490 is all eight
        // reported same.
        if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val stringsLocal = AppLocals.strings
            val marketingStrings = (composerImpl.consume(stringsLocal) as AppStrings).account.marketing
            val consents = content.consents
            val onboarding = content.onboarding
            // (dirty shl 3) and 0x380 moves onSmsChange from slot 1 to slot 2, its place as
            // ConsentSwitch's third argument.
            StateViews.ConsentSwitch("SMS", consents.sms, onSmsChange, composerImpl, (dirty shl 3) and 0x380)
            val spacing = 16f
            val modifier = p_2
            emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
            // onEmailChange already sits in slot 2, so it is masked without a shift.
            StateViews.ConsentSwitch("Email", consents.email, onEmailChange, composerImpl, dirty and 0x380)
            // Phone and direct mail are hidden during onboarding. Their branch and the empty one
            // use distinct group keys.
            if (!onboarding) {
                composerImpl.startReplaceGroup(1831080052)
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                val phone = consents.phone
                // A null phone consent shows as off. (dirty shr 3) and 0x380 moves onPhoneChange
                // from slot 3 to slot 2.
                StateViews.ConsentSwitch("Phone", phone ?: false, onPhoneChange, composerImpl, (dirty shr 3) and 0x380)
                emit(composerImpl) { Spacer(modifier.height(spacing.dp)) }
                val directMail = consents.directMail
                // A null direct-mail consent also shows as off. shr 6 moves onDirectMailChange
                // from slot 4 to slot 2.
                StateViews.ConsentSwitch("Direct mail", directMail ?: false, onDirectMailChange, composerImpl,
                    (dirty shr 6) and 0x380)
            } else {
                composerImpl.startReplaceGroup(1823181872)
            }
            composerImpl.endReplaceGroup()
            val sectionSpacing = 32f
            emit(composerImpl) { Spacer(modifier.height(sectionSpacing.dp)) }
            val privacyPolicy = marketingStrings.privacyPolicy
            // The privacy link action depends only on onPrivacyClick (slot 6 = 1048576) and is
            // rebuilt when it changes or on first composition.
            val privacyChanged = (dirty and 0x380000) == 1048576
            var privacyLink = composerImpl.rememberedValue()
            if (privacyChanged || privacyLink == m.Empty) {
                privacyLink = LinkClick(6, onPrivacyClick)
                composerImpl.updateRememberedValue(privacyLink)
            }
            // privacyPolicy builds styled text with the link action embedded. The cast throws if
            // it returns anything other than an AnnotatedString.
            val privacyText = privacyPolicy.invoke(privacyLink as (Any?) -> Unit) as AnnotatedString
            val bodyStyle = emit(composerImpl) { MaterialTheme.typography }.bodyMedium
            val textColor = AppColors.text
            emit(composerImpl) { Text(privacyText, color = textColor, style = bodyStyle) }
            emit(composerImpl) { Spacer(modifier.height(sectionSpacing.dp)) }
            emit(composerImpl) { Text("Access for everyone", color = textColor, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium) }
            emit(composerImpl) { Spacer(modifier.height(8f.dp)) }
            val accessibility = marketingStrings.accessibility
            val accessibilityChanged = (dirty and 0x1c00000) == 8388608
            var accessibilityLink = composerImpl.rememberedValue()
            if (accessibilityChanged || accessibilityLink == m.Empty) {
                accessibilityLink = LinkClick(7, onAccessibilityClick)
                composerImpl.updateRememberedValue(accessibilityLink)
            }
            emit(composerImpl) { Text(accessibility.invoke(accessibilityLink as (Any?) -> Unit) as AnnotatedString, color = textColor, style = MaterialTheme.typography.bodyMedium) }
            emit(composerImpl) { Spacer(modifier.height(sectionSpacing.dp)) }
            val buttonModifier = modifier.fillMaxWidth(1.0f)
            // Onboarding always enables the button; outside onboarding it needs unsaved changes in
            // the content.
            val enabled = onboarding || content.hasChanges()
            // True only while the save is in progress. It is passed as the button's sixth
            // argument.
            val saving = content.status == SaveStatus.SaveInProgress
            val buttonLabel: String
            // Each label branch opens its own keyed group, so the slot table stays aligned when
            // onboarding flips between compositions.
            if (onboarding) {
                composerImpl.startReplaceGroup(-356531079)
                val commonStrings = (composerImpl.consume(stringsLocal) as AppStrings).common
                composerImpl.endReplaceGroup()
                buttonLabel = "Confirm"
            } else {
                composerImpl.startReplaceGroup(-356529770)
                composerImpl.endReplaceGroup()
                buttonLabel = "Save"
            }
            // (dirty shr 3) and 0xe000 moves onSave from slot 5 (bits 16-18) to slot 4. 326
            // defaults arguments 1, 2, 6 and 8, leaving enabled and saving explicit.
            Buttons.PrimaryButton(buttonModifier, null, null, enabled, onSave, saving, null, buttonLabel, 0L,
                composerImpl, (0xe000 and (dirty shr 3)) or 6, 326)
            emit(composerImpl) { Spacer(modifier.height(24f.dp)) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ConsentOptions(content, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onSave, onPrivacyClick, onAccessibilityClick, c, flags or 1) }
        }
    }

    /**
     * Wraps InfoCard with fixed first-bill texts and an action labelled "Find out more". The fixed
     * 6 reports the modifier in slot 0 as static, item sits in slot 1 and onClick in slot 2.
     */
    @JvmStatic
    fun FirstBillCard(modifier: p_2, item: FirstBillStrings, onClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1472192991)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // (dirty shl 6) and 0xe000 moves onClick from slot 2 (bits 7-9) to slot 4 (bits
            // 13-15), InfoCard's onClick slot. 6 marks InfoCard's modifier as static.
            InfoCard("Your first bill explained.", "Everything you need to know about your first bill.", "Find out more",
                onClick, composerImpl, 6 or ((dirty shl 6) and 0xe000))
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> FirstBillCard(currentModifier, item, onClick, c, flags or 1) }
        }
    }

    /**
     * Loads a country's flag image into the given modifier, cropped to fill. A new ImageLoader
     * with memory and disk caching and an event listener built from the load listener is created
     * each time the body runs.
     */
    @JvmStatic
    fun CountryFlag(flags: Int, onLoaded: (() -> Unit)?, composer: n, countryName: String, modifier: p_2) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1215149706)
        // countryName is slot 0 (4/2) and 0x180 reports slot 2 as same. Slot 1 carries only what
        // the caller passed in flags.
        val dirty = flags or (if (composerImpl.changed(countryName)) 4 else 2) or 0x180
        val listener: (() -> Unit)?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // A passed load listener is used; otherwise a no-op is created once and kept for this call site.
            var remembered = composerImpl.rememberedValue()
            if (remembered == m.Empty) {
                remembered = NoOpAction(3)
                composerImpl.updateRememberedValue(remembered)
            }
            listener = onLoaded ?: remembered as () -> Unit
            // Locale.ROOT lowercasing keeps the result independent of the device locale, e.g. no
            // dotless i for a Turkish locale.
            val slug = countryName.lowercase(Locale.ROOT)
            // Spaces become hyphens first and then "&" becomes "and", so "Trinidad & Tobago" turns
            // into "trinidad-and-tobago" appended to a fixed base path.
            val url = "https://cdn.media.qualaren.net/i/corvo/" + slug.replace(" ", "-").replace("&", "and")
            val builder = ImageLoader.Builder(composerImpl.consume(LocalContext) as Context)
            val loadAction = ImageLoadAction(1, listener)
            // The event listener wraps whichever listener was chosen above, so load events reach
            // either onLoaded or the remembered fallback.
            builder.eventListener(loadAction)
            val interceptors = ArrayList<Any?>()
            val mappers = ArrayList<Any?>()
            val keyers = ArrayList<Any?>()
            val fetchers = ArrayList<Any?>()
            val decoders = ArrayList<Any?>()
            builder.memoryCachePolicy(CachePolicy.ENABLED)
            builder.diskCachePolicy(CachePolicy.ENABLED)
            val imageLoader = builder.build()
            emit(composerImpl) { AsyncImage(url, "", imageLoader, modifier, contentScale = ContentScale.Crop) }
        } else {
            composerImpl.skipToGroupEnd()
            // After a skip the restart lambda receives the caller's onLoaded instead of the
            // remembered fallback.
            listener = onLoaded
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> CountryFlag(flags or 1, listener, c, countryName, modifier) }
        }
    }

    /**
     * Full marketing-preferences screen. It has a status bar, a back handler active only with
     * unsaved changes, and a save effect keyed on the save status. A header differs for
     * onboarding, followed by an intro text and a body chosen by the state's type. A remembered
     * boolean MutableState is shared by the back handler, the header's back action and a confirm
     * dialog drawn while it is true. An error snackbar shows while the save status is SaveFailure.
     */
    @JvmStatic
    fun MarketingPreferencesScreen(
        state: MarketingPreferencesState, onSmsChange: (Any?) -> Unit, onEmailChange: (Any?) -> Unit, onPhoneChange: (Any?) -> Unit,
        onDirectMailChange: (Any?) -> Unit, onBack: () -> Unit, onSave: () -> Unit, onErrorDismiss: () -> Unit, onRetry: () -> Unit,
        onSaved: () -> Unit, onPrivacyClick: () -> Unit, onAccessibilityClick: () -> Unit, composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1251999229)
        // Ten parameters fill every slot of dirty: state 0, the four change callbacks 1 to 4,
        // onBack 5, onSave 6, onErrorDismiss 7, onRetry 8 and onSaved 9.
        val dirty = flags or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onSmsChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onEmailChange)) 256 else 128) or (if (composerImpl.changedInstance(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onDirectMailChange)) 16384 else 8192) or (if (composerImpl.changedInstance(onBack)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onSave)) 1048576 else 524288) or (if (composerImpl.changedInstance(onErrorDismiss)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onRetry)) 67108864 else 33554432) or (if (composerImpl.changedInstance(onSaved)) 536870912 else 268435456)
        // The two callbacks that do not fit spill into dirty2: onPrivacyClick in slot 0 and
        // onAccessibilityClick in slot 1.
        val dirty2 = (if (composerImpl.changedInstance(onPrivacyClick)) 4 else 2) or (if (composerImpl.changedInstance(onAccessibilityClick)) 32 else 16)
        // The body runs when any of the ten slots in dirty or the two in dirty2 is not reported
        // same, or when bit 0 forces it.
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18, dirty and 1)) {
            val marketingStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).account.marketing
            // The dialog flag starts false and is remembered without keys, so it survives
            // recomposition for the life of this call site.
            var rememberedDialog = composerImpl.rememberedValue()
            if (rememberedDialog == m.Empty) {
                rememberedDialog = mutableStateOf(java.lang.Boolean.FALSE)
                composerImpl.updateRememberedValue(rememberedDialog)
            }
            val dialogState = rememberedDialog as e1_2<Any?>
            ScreenParts.StatusBar(state.isOnboarding(), composerImpl, 0)
            val hasChanges = state.hasChanges()
            var onBackPressed = composerImpl.rememberedValue()
            // Remembered without keys because it needs only the dialog state, which itself keeps
            // the same instance.
            if (onBackPressed == m.Empty) {
                onBackPressed = DialogStateAction(dialogState, 18)
                composerImpl.updateRememberedValue(onBackPressed)
            }
            // Enabled only with unsaved changes, so with no changes back is not intercepted here.
            emit(composerImpl) { BackHandler(hasChanges, onBackPressed as () -> Unit) }
            val saveStatus = state.saveStatus()
            val stateBits = dirty and 0xe
            // The save effect is rebuilt when onSaved (slot 9) or state (slot 0) is reported
            // changed.
            val savedInvalid = ((dirty and 0x70000000) == 536870912) or (stateBits == 4)
            var saveEffect = composerImpl.rememberedValue()
            if (savedInvalid || saveEffect == m.Empty) {
                saveEffect = SaveEffect(state, onSaved, null, 7)
                composerImpl.updateRememberedValue(saveEffect)
            }
            // Keyed on the save status: a new status cancels the running effect and launches the
            // current one, while an unchanged status leaves it running.
            emit(composerImpl) { LaunchedEffect(saveStatus, saveEffect as suspend CoroutineScope.() -> Unit) }
            val columnModifier = p_2.fillMaxSize().statusBarsPadding().verticalScroll(emit(composerImpl) { rememberScrollState() })
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // Outside onboarding the header gets a back action; in onboarding it gets none.
            if (!state.isOnboarding()) {
                composerImpl.startReplaceGroup(-278636103)
                // The back action is rebuilt when state (slot 0 = 4) or onBack (slot 5 = 131072)
                // changed.
                val backInvalid = (stateBits == 4) or ((dirty and 0x70000) == 131072)
                var backAction = composerImpl.rememberedValue()
                if (backInvalid || backAction == m.Empty) {
                    backAction = BackAction(state, onBack, dialogState, 17)
                    composerImpl.updateRememberedValue(backAction)
                }
                // Changed flags 0 leave every Header slot uncertain, so Header compares its
                // arguments itself. 13 defaults its three null arguments.
                ScreenParts.Header(null, "Update communication preferences.", null, null, backAction as () -> Unit,
                    composerImpl, 0, 13)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-278323344)
                // 29 also defaults the fifth argument, so the onboarding header receives no back
                // callback.
                ScreenParts.Header(null, "Your privacy is important to us.", null, null, null, composerImpl, 0, 29)
                composerImpl.endReplaceGroup()
            }
            val modifier = p_2
            val contentModifier = modifier.padding(horizontal = 16f.dp)
            val innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composerImpl.materialize(contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(innerPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(innerLocalMap, setLocalMap)
            ContentScope.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(innerMaterialized, setModifier)
            val intro = marketingStrings.intro
            val bodyStyle = emit(composerImpl) { MaterialTheme.typography }.bodyMedium
            emit(composerImpl) { Text(intro, color = AppColors.text, style = bodyStyle) }
            emit(composerImpl) { Spacer(modifier.height(24f.dp)) }
            // Only the loaded state has consent options. Loading and error have their own views,
            // and any other type draws an empty keyed group.
            if (state is MarketingPreferencesLoaded) {
                composerImpl.startReplaceGroup(2058568502)
                val shifted = dirty2 shl 18
                // Flag remap: slots 0 to 4 are kept, and onSave moves from slot 6 to 5 by shr 3.
                // dirty2's two slots, shifted by 18, become slots 6 and 7 for the privacy and
                // accessibility callbacks.
                ConsentOptions(state, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onSave,
                    onPrivacyClick, onAccessibilityClick, composerImpl,
                    (dirty and 0xfffe) or ((dirty shr 3) and 0x70000) or (0x380000 and shifted) or (shifted and 0x1c00000))
                composerImpl.endReplaceGroup()
            } else if (state is MarketingPreferencesLoading) {
                composerImpl.startReplaceGroup(2058580231)
                StateViews.Loading(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceGroup()
            } else if (state is MarketingPreferencesError) {
                composerImpl.startReplaceGroup(2058582516)
                // (dirty shr 18) and 0x380 moves onRetry from slot 8 (bits 25-27) to slot 2.
                StateViews.Error(null, onRetry, composerImpl, (dirty shr 18) and 0x380, 3)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-608397037)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
            composerImpl.endNode()
            // Drawn after both columns are closed, so the dialog sits outside the scrolling
            // content.
            if (dialogState.value as Boolean) {
                composerImpl.startReplaceGroup(-810578031)
                val backChanged = (dirty and 0x70000) == 131072
                var discardAction = composerImpl.rememberedValue()
                // Discard is rebuilt when onBack (slot 5) changes. Dismiss is remembered once
                // because it touches only the dialog state.
                if (backChanged || discardAction == m.Empty) {
                    discardAction = DiscardAction(onBack, dialogState, 7)
                    composerImpl.updateRememberedValue(discardAction)
                }
                var dismissAction = composerImpl.rememberedValue()
                if (dismissAction == m.Empty) {
                    dismissAction = DialogStateAction(dialogState, 17)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                ScreenParts.ConfirmDialog(discardAction as () -> Unit, dismissAction as () -> Unit, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(-817400449)
            }
            composerImpl.endReplaceGroup()
            // (dirty shr 18) and 0x70 moves onErrorDismiss from slot 7 (bits 22-24) to slot 1.
            Buttons.ErrorSnackbar(state.saveStatus() == SaveStatus.SaveFailure, onErrorDismiss, composerImpl,
                (dirty shr 18) and 0x70)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> MarketingPreferencesScreen(state, onSmsChange, onEmailChange, onPhoneChange, onDirectMailChange, onBack, onSave, onErrorDismiss, onRetry, onSaved, onPrivacyClick, onAccessibilityClick, c, flags or 1) }
        }
    }

    /**
     * Route for marketing preferences, with navigation args in slot 2. The preferences action is
     * rebuilt when the view model instance or the args change. The remembered body lambda receives
     * the view model, the action, eventBus, the collected state and the context.
     */
    @JvmStatic
    fun MarketingPreferencesRoute(
        viewModel: MarketingPreferencesViewModel?, eventBus: EventBus, marketingPreferencesArgs: MarketingPreferencesArgs,
        composer: n, flags: Int
    ) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(311124490)
        // The fixed 2 reports slot 0, the view model, as same. eventBus (32/16) and the args
        // (256/128) are compared by equality.
        val dirty = flags or 2 or (if (composerImpl.changed(eventBus)) 32 else 16) or
            (if (composerImpl.changed(marketingPreferencesArgs)) 256 else 128)
        val restartViewModel: MarketingPreferencesViewModel?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composerImpl.startDefaults()
            val masked: Int
            val currentViewModel: MarketingPreferencesViewModel?
            if ((flags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Clears slot 0 bits on this path and the other alike. Only slot 2 of masked is
                // read afterwards.
                masked = dirty and 0xe.inv()
                currentViewModel = viewModel
            } else {
                val owner = emit(composerImpl) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltViewModelFactory(owner, composerImpl)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                currentViewModel = emit(composerImpl) { viewModel(MarketingPreferencesViewModel::class, owner, null, factory, extras) }
                    as MarketingPreferencesViewModel
                masked = dirty and 0xe.inv()
            }
            composerImpl.endDefaults()
            val state = emit(composerImpl) { currentViewModel!!.state.collectAsState() }
            val ctx = composerImpl.consume(LocalContext) as Context
            // 256 in slot 2 means the args were reported changed since the last run.
            val argsChanged = (masked and 0x380) == 256
            val invalid = composerImpl.changedInstance(currentViewModel) or argsChanged
            var preferencesAction = composerImpl.rememberedValue()
            if (invalid || preferencesAction == m.Empty) {
                preferencesAction = PreferencesAction(7, marketingPreferencesArgs, currentViewModel)
                composerImpl.updateRememberedValue(preferencesAction)
            }
            restartViewModel = currentViewModel
            AppScaffold.render(
                false,
                emit(composerImpl) { rememberComposableLambda(
                    2027777962, true,
                    PreferencesScreenBody(currentViewModel, preferencesAction as () -> Unit, eventBus, state, ctx)) },
                composerImpl,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
            // Keeps the passed view model for the restart lambda when the body is skipped.
            restartViewModel = viewModel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> MarketingPreferencesRoute(restartViewModel, eventBus, marketingPreferencesArgs, c, flags or 1) }
        }
    }

    /**
     * Wraps IconCard with the currency icon and fixed payments texts. 0x36 marks IconCard's
     * modifier and iconRes slots as static, and onClick moves from slot 2 to slot 4 by shl 6.
     */
    @JvmStatic
    fun PaymentsCard(modifier: p_2, item: PaymentsStrings, onClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1613755484)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            IconCard(R.drawable.ic_union_currency, 0x36 or ((dirty shl 6) and 0xe000), onClick, composerImpl,
                "Payments.", "Manage your Direct Debit, make a payment or view your payment history.")
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PaymentsCard(currentModifier, item, onClick, c, flags or 1) }
        }
    }

    /**
     * Wraps InfoCard with fixed previous-bills texts, using the same flag mapping as
     * FirstBillCard.
     */
    @JvmStatic
    fun PreviousBillsCard(modifier: p_2, item: PreviousBillsStrings, onClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-1441384793)
        val dirty = flags or 6 or (if (composerImpl.changed(item)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            InfoCard("Previous bills.", "View your bills from the last 12 months.", "View previous bills", onClick,
                composerImpl, 6 or ((dirty shl 6) and 0xe000))
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> PreviousBillsCard(currentModifier, item, onClick, c, flags or 1) }
        }
    }

    /**
     * Wraps IconCard with the upgrade icon. Unlike PaymentsCard, item and onClick are compared
     * only when the caller left their slots uncertain.
     */
    @JvmStatic
    fun UpgradeCard(modifier: p_2, item: UpgradeStrings, onClick: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1309548865)
        var dirty = flags or 6
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(item)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        val currentModifier: p_2
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Slot 0 is forwarded from dirty, where the or 6 already made it static. 0x30 marks
            // iconRes static, and onClick moves to slot 4.
            IconCard(R.drawable.ic_upgrade, (dirty and 0xe) or 0x30 or ((dirty shl 6) and 0xe000), onClick,
                composerImpl, "Recently upgraded?", "Find out how your upgrade affects your next bill.")
            currentModifier = p_2
        } else {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> UpgradeCard(currentModifier, item, onClick, c, flags or 1) }
        }
    }

    /**
     * Shows a bottom sheet padded 16 dp horizontally and 24 dp vertically. Its content lambda
     * receives the confirmation strings, the message, onConfirm and onCancel. Its dismiss action
     * is built once and remembered without keys.
     */
    @JvmStatic
    fun ConfirmationSheet(message: String, onConfirm: () -> Unit, onCancel: () -> Unit, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(-2083266891)
        // Slots: message 0 (equality) and onConfirm 1 (identity). onCancel's slot 2 comes only
        // from the caller's flags.
        val dirty = (if (composerImpl.changed(message)) 4 else 2) or flags or (if (composerImpl.changedInstance(onConfirm)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val confirmationStrings = (composerImpl.consume(AppLocals.strings) as AppStrings).dialogs.confirmation
            val horizontalPadding = 16f
            val verticalPadding = 24f
            // PaddingValues takes start, top, end and bottom in that order.
            val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss == m.Empty) {
                onDismiss = NoOpAction(3)
                composerImpl.updateRememberedValue(onDismiss)
            }
            StateViews.BottomSheet(contentPadding, onDismiss as () -> Unit, null,
                emit(composerImpl) { rememberComposableLambda(1198936904, true, ContentLambda(confirmationStrings, message, onConfirm, onCancel, 16)) },
                composerImpl, 3126, 4)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ConfirmationSheet(message, onConfirm, onCancel, c, flags or 1) }
        }
    }

    /**
     * A vertically centered row: the icon from iconRes in a box, 30 dp with 8 dp end padding,
     * followed by the styled title in headline style. Only title is compared (slot 1); iconRes's
     * slot comes from the caller's flags.
     */
    @JvmStatic
    fun IconTitle(iconRes: Int, title: AnnotatedString, composer: n, flags: Int) {
        val composerImpl = composer as l0_2
        composerImpl.startRestartGroup(1680333703)
        val dirty = flags or (if (composerImpl.changed(title)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val rowAlignment = Alignment.CenterVertically
            val rowPolicy = Rows.rowMeasurePolicy(Arrangement.Start, rowAlignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = p_2
            val materialized = composerImpl.materialize(modifier)
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            Updater<Any>(composerImpl).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.SET_COMPOSITION_LOCALS
            Updater<Any>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
            Updater<Any>(composerImpl).set(keyHash, setKeyHash)
            val setNodeKeyHash = UiNodeOps.INIT_NODE
            Updater<Any>(composerImpl).reconcile(setNodeKeyHash)
            val setModifier = UiNodeOps.SET_MODIFIER
            Updater<Any>(composerImpl).set(materialized, setModifier)
            // The box holds only the icon and is closed right after it, so the title is a direct
            // child of the row.
            val boxPolicy = Boxes.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Any>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<Any>(composerImpl).set(boxLocalMap, setLocalMap)
            ContentScope.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, setNodeKeyHash)
            Updater<Any>(composerImpl).set(boxMaterialized, setModifier)
            emit(composerImpl) { Icon(painterResource(iconRes), null, modifier.padding(end = 8f.dp).size(30f.dp), AppColors.iconTint) }
            composerImpl.endNode()
            val titleStyle = emit(composerImpl) { MaterialTheme.typography }.headlineMedium
            emit(composerImpl) { Text(title, color = AppColors.text, style = titleStyle) }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> IconTitle(iconRes, title, c, flags or 1) }
        }
    }
}
