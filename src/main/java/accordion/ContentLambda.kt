/*
 * Packs many screen bodies into one two-argument function object. The Int kind chosen at
 * construction picks a branch of invoke, and that branch casts the captured arg, state and model
 * to the types it needs. invoke gets the Compose composer as p1 and, in most branches, the changed
 * bitmask as p2. Simple branches forward straight to a screen composable. Larger ones decide
 * whether to skip, cache their callbacks in the slot table and then call the screen, and kinds 8,
 * 15 and 17 build Column layout nodes by hand. The private objects after the class wrap
 * foundation, material3 and runtime calls so the branches can pass the composer and flag arguments
 * explicitly.
 */
package accordion

import account.AccountContent
import account.AccountLambdas
import account.PaymentRoutes
import billing.open.OpenState as FaqState
import billing.open.BillingOpenViewModel as FaqViewModel
import androidx.compose.ui.text.input.TextFieldValue
import balance.BalanceCallbacks
import balance.BalanceLambdas
import account.ReferralBaseState as BalanceState
import account.SubscriptionViewModel as BalanceViewModel
import bank.BankDetails
import app.ui5.BillingScreens
import accessibility.BillingViewModel
import blocking.BlockState
import blocking.BlockViewModel
import callbacks.NavigatorCallbacks
import cards.CardsLambdas
import app.balance.BalanceState as CardsState
import app.balance.PaymentsViewModel as CardsViewModel
import common.CommonLambdas
import app.coroutines.ScreenContentLambda as ComponentLambdas
import components.ContentStyle
import androidx.compose.runtime.internal.ComposableLambda as ContentBlock
import content.SectionInfo
import debit.DebitLambdas
import debit.DebitScreens
import addons.CheckoutState as DebitState
import addons.TopUpViewModel as DebitViewModel
import details.DetailsLambdas
import details.DetailsState
import flows.FlowLambdas
import flowscreens.DateScreens
import flowscreens.FlowScreens
import format.SortCodeFormat
import handlers.PairLambdas
import history.HistoryLambdas
import history.HistoryViewModel
import images.ImageSource
import java.util.Date
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.material3.Typography as TypeScale
import app.strings.AppStrings
import models.ConfirmModel
import models.DebitDetailsModel
import models.InfoModel
import models.NoticeModel
import models.WarningModel
import app.navigation.EventBus as Navigator
import offers.OfferViewModel
import app.network.SuccessResult
import app.payment.actions.PaymentActionLambda as NavigatorLambdas
import payments.PaymentArgs
import app.overdue.PaymentViewModel
import pinentry.PinEntryViewModel
import planscreens.PlanScreens
import plans.PlanArgs
import plans.PlanSegment
import app.payments3.PriceIncreaseUiState as PriceState
import app.payments3.PriceIncreaseViewModel as PriceViewModel
import results.BillingResult
import results.PinResult
import routes.RouteLambdas
import androidx.navigation.NavHostController as RouteController
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import androidx.compose.runtime.Composer.Companion as ComposeMarkers
import androidx.compose.runtime.State as StateHolder
import app.dashboard.AccountScreens
import app.dashboard.InfoCard
import app.dashboard.NoticeCard
import app.dashboard.PlanRoute
import screens.VerificationScreens
import pin.ContextExecutor as SecurityState
import pin.PinViewModel as SecurityViewModel
import app.semantics.SemanticsModifiers
import settings.SettingsScreens
import sim.SimLambdas
import app.navigation3.BaseDestination as SimState
import app.navigation3.DirectDebitViewModel as SimViewModel
import simscreens.SimScreens
import surfaces.Surfaces
import text.TextFormatting
import theme.ThemeColors
import routing.RouteNavigator as TopUpActions
import topup.TopUpLambdas
import topup.TopUpSingletons
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as BaseModifier
import androidx.compose.ui.Modifier as UiModifier
import usage.UsageViewModel
import verification.VerificationArgs
import switchcode.SwitchCodeUiState as VerificationState
import switchcode.SwitchCodeViewModel as VerificationViewModel
import components.Buttons
import widgets.Containers
import widgets.Sections
import widgets.WidgetLambdas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.helpers.ComposeUtils.emit
import layouts.Columns
import node.ComposeInternals
import node.UiNodeOps


// Composable body for one of several screens, chosen by kind and fed with the captured values.
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ContentLambda(
    val arg: Any?,
    val state: Any?,
    val model: Any?,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * The flags value is accepted and dropped. Only kind, arg, state and model reach the object,
     * reordered into the primary constructor's order.
     */
    constructor(flags: Int, kind: Int, arg: Any?, state: Any?, model: Any?) : this(arg, state, model, kind)

    /**
     * Same as the primary constructor, with model typed as a no-argument function. invoke still
     * casts model per kind, so a kind expecting another model type, such as kind 3's
     * VerificationArgs, fails at its cast during invoke.
     */
    constructor(kind: Int, model: Function0<*>, arg: Any?, state: Any?) : this(arg, state, model, kind)

    /**
     * Always builds kind 24 and ignores flags. Its typed parameters line up with the casts in
     * runEffect: model is the first no-argument callback, arg the one-argument change callback and
     * state the second no-argument callback. So ContentLambda(m, a, s, 0) renders
     * VerificationScreens.EditDialog(m, a, s).
     */
    constructor(model: Function0<*>, arg: Function1<*, *>, state: Function0<*>, flags: Int) : this(arg, state, model, 24)

    /**
     * Takes arg first and kind last and drops flags. model and state are typed as no-argument
     * functions, which matches kinds that read both as callbacks, such as 10, 11, 15, 18, 23 and
     * 28.
     */
    constructor(arg: Any?, model: Function0<*>, state: Function0<*>, flags: Int, kind: Int) : this(arg, state, model, kind)

    /**
     * p1 is the Composer and p2 the caller's changed bitmask as a boxed Int. Each branch casts the
     * three fields for its own screen, so values of the wrong type for the kind throw
     * ClassCastException on the first invocation, not at construction. Branches that only forward
     * to a screen never read p2; they always call through and leave skipping to the callee.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 28 each have a branch, some delegating to the private methods below. Any
        // other kind, negative or 29 and up, takes the else branch and renders the balance screen.
        when (kind) {
            0 -> {
                val modifier = arg as UiModifier
                val info = state as InfoModel
                val onClose = model as () -> Unit
                val composer = p1 as ComposeContext
                // The card's changed mask is Updaters.updateChangedFlags(1), not the caller's p2,
                // so it is the same value on every call whatever the caller reported.
                AccountScreens.InfoCard(modifier, info, onClose, composer, Updaters.updateChangedFlags(1))
            }
            1 -> {
                val modifier = arg as UiModifier
                val notice = state as NoticeModel
                val onClose = model as () -> Unit
                val composer = p1 as ComposeContext
                AccountScreens.NoticeCard(modifier, notice, onClose, composer, Updaters.updateChangedFlags(1))
            }
            2 -> {
                val viewModel = arg as UsageViewModel
                val onDismiss = model as () -> Unit
                val navigator = state as Navigator
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                // changedParams is false only when the low two bits of p2 are exactly 2. For
                // example, p2 = 2 or 6 gives false with flags 0, while p2 = 3 gives true with
                // flags 1. shouldExecute weighs both values to decide whether this body runs.
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                // When shouldExecute returns false, skipToGroupEnd keeps everything this group
                // emitted last time. No slot is read or written on that path, so the remembered
                // callbacks below stay as they were.
                if (impl.shouldExecute(changedParams, flags)) {
                    // changedInstance compares the view model by reference and consumes one slot.
                    // It runs before rememberedValue on every execution, so the slot order stays
                    // the same from one recomposition to the next.
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    if (viewModelChanged || load === ComposeMarkers.Empty) {
                        // A bound reference such as viewModel::load is a new object each time it
                        // is evaluated. Remembering it hands LoadingScreen the same lambda
                        // instance until the view model instance changes, so the callback alone
                        // never looks like a changed parameter.
                        load = viewModel::load
                        impl.updateRememberedValue(load)
                    }
                    // The content slot gets a block remembered under a fixed key through
                    // ContentBlocks.rememberBlock, wrapping CommonLambdas built from the navigator
                    // and 1. The remaining constants are passed through unchanged.
                    Containers.LoadingScreen(
                        null, load as () -> Unit, null, onDismiss,
                        ContentBlocks.rememberBlock(-270426189, CommonLambdas(navigator, 1), composer), composer, 24576,
                        5
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val viewModel = arg as VerificationViewModel
                val navigator = state as Navigator
                val args = model as VerificationArgs
                val composer = p1 as ComposeContext
                VerificationScreens.VerificationRoute(viewModel, navigator, args, composer, Updaters.updateChangedFlags(1))
            }
            4 -> {
                val navigator = arg as Navigator
                val viewModel = state as VerificationViewModel
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    val value = uiState.value as VerificationState
                    // changed compares the navigator with equals, while changedInstance compares
                    // the view model by identity. Each call reads the next slot, so the seven
                    // remember blocks below must keep this order and must never be made
                    // conditional.
                    val navigatorChanged = impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (navigatorChanged || onBack === empty) {
                        // NavigatorCallbacks gets the navigator with 24 here and with 25 for help
                        // below. That integer is the only thing distinguishing the back callback
                        // from the help callback.
                        onBack = NavigatorCallbacks(navigator, 24)
                        impl.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    val submitChanged = impl.changedInstance(viewModel)
                    var submitCode = impl.rememberedValue()
                    if (submitChanged || submitCode === empty) {
                        submitCode = viewModel::submitCode
                        impl.updateRememberedValue(submitCode)
                    }
                    val submitAction = submitCode as () -> Unit
                    val helpChanged = impl.changed(navigator)
                    var onHelp = impl.rememberedValue()
                    if (helpChanged || onHelp === empty) {
                        onHelp = NavigatorCallbacks(navigator, 25)
                        impl.updateRememberedValue(onHelp)
                    }
                    val helpAction = onHelp as () -> Unit
                    val numberChanged = impl.changedInstance(viewModel)
                    var updateNumber = impl.rememberedValue()
                    if (numberChanged || updateNumber === empty) {
                        updateNumber = viewModel::onPhoneNumberChange
                        impl.updateRememberedValue(updateNumber)
                    }
                    val numberAction = updateNumber as (TextFieldValue) -> Unit
                    val codeChanged = impl.changedInstance(viewModel)
                    var updateCode = impl.rememberedValue()
                    if (codeChanged || updateCode === empty) {
                        updateCode = viewModel::onCodeChange
                        impl.updateRememberedValue(updateCode)
                    }
                    val codeAction = updateCode as (TextFieldValue) -> Unit
                    val warningChanged = impl.changedInstance(viewModel)
                    var dismissWarning = impl.rememberedValue()
                    if (warningChanged || dismissWarning === empty) {
                        dismissWarning = viewModel::dismissDialog
                        impl.updateRememberedValue(dismissWarning)
                    }
                    val warningAction = dismissWarning as () -> Unit
                    // Kotlin's Boolean or does not short-circuit. Both changed(navigator) and
                    // changedInstance(viewModel) therefore run and consume their slots even when
                    // the first already reports a change. With || the second slot would sometimes
                    // be skipped, shifting every later slot read.
                    val resultChanged = impl.changed(navigator) or impl.changedInstance(viewModel)
                    var onResult = impl.rememberedValue()
                    if (resultChanged || onResult === empty) {
                        // PairLambdas receives 21 followed by the navigator and the view model, so
                        // the result callback is rebuilt whenever either one changes.
                        onResult = PairLambdas(21, navigator, viewModel)
                        impl.updateRememberedValue(onResult)
                    }
                    // Passing 0 as the changed mask reports nothing about parameter stability, so
                    // VerificationContent compares its arguments itself.
                    VerificationScreens.VerificationContent(
                        value, backAction, submitAction, helpAction, numberAction, codeAction, warningAction,
                        onResult as (Any?) -> Unit, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            5 -> {
                val viewModel = arg as BlockViewModel
                val navigator = state as Navigator
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // uiState.value is read only on the executing path, so the State read is
                    // observed for this scope and a new value schedules this body to recompose.
                    val value = uiState.value as BlockState
                    val loadChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (loadChanged || load === empty) {
                        load = viewModel::load
                        impl.updateRememberedValue(load)
                    }
                    val updateChanged = impl.changedInstance(viewModel)
                    var updateBlockState = impl.rememberedValue()
                    if (updateChanged || updateBlockState === empty) {
                        updateBlockState = viewModel::updateBlockState
                        impl.updateRememberedValue(updateBlockState)
                    }
                    val saveChanged = impl.changedInstance(viewModel)
                    var saveBlockState = impl.rememberedValue()
                    if (saveChanged || saveBlockState === empty) {
                        saveBlockState = viewModel::saveBlockState
                        impl.updateRememberedValue(saveBlockState)
                    }
                    val warningChanged = impl.changedInstance(viewModel)
                    var dismissWarning = impl.rememberedValue()
                    if (warningChanged || dismissWarning === empty) {
                        dismissWarning = viewModel::dismissWarning
                        impl.updateRememberedValue(dismissWarning)
                    }
                    val navigatorChanged = impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    if (navigatorChanged || onBack === empty) {
                        onBack = NavigatorCallbacks(navigator, 28)
                        impl.updateRememberedValue(onBack)
                    }
                    // BlockContent takes the callbacks in a different order from the remember
                    // blocks: onBack, remembered last, goes second, and load, remembered first,
                    // goes fourth. The slot order is fixed by the remember blocks, not by this
                    // argument list.
                    SettingsScreens.BlockContent(
                        value, onBack as () -> Unit, updateBlockState as (Boolean) -> Unit, load as () -> Unit,
                        saveBlockState as () -> Unit, dismissWarning as () -> Unit, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val viewModel = arg as PaymentViewModel
                val navigator = state as Navigator
                val args = model as PaymentArgs
                val composer = p1 as ComposeContext
                PaymentRoutes.PaymentRoute(viewModel, navigator, args, composer, Updaters.updateChangedFlags(1))
            }
            7 -> {
                val navigator = arg as Navigator
                val viewModel = state as OfferViewModel
                val args = model as PlanArgs
                val composer = p1 as ComposeContext
                AccountScreens.PlanRoute(navigator, viewModel, args, composer, Updaters.updateChangedFlags(1))
            }
            8 -> {
                // Renders the Direct Debit details: an outer Column padded 16dp holding an inner
                // merged-semantics Column with the collection-day sentence, followed by the
                // account number and sort code lines. The nodes are opened and closed by hand, and
                // each startReusableNode below is matched by one end(true) in reverse order.
                val details = arg as DebitDetailsModel
                val bank = state as BankDetails
                val strings = model as AppStrings
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                val applier = impl.applier
                if (impl.shouldExecute(changedParams, flags)) {
                    val root = BaseModifier
                    // Layouts.padding turns 16f into 16.dp on all four sides of the outer column.
                    val columnModifier = Layouts.padding(root, 16f)
                    val arrangement = Arrangements.Top
                    val alignment = Alignments.Start
                    // Top arrangement with Start alignment stacks the children the same way a
                    // default Column does.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    // The compound key hash of the current position is copied into the node
                    // through SetKeyHash further down.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.Constructor
                    // startReusableNode opens a node group. While inserting, a fresh node comes
                    // from the factory; otherwise useNode picks up the node created on an earlier
                    // pass. The following Updaters.set calls then push only values that differ
                    // from last time.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    // The measure policy, locals, key hash and modifier are set in this fixed
                    // order. Each set consumes a slot, and the key-hash block goes through
                    // applyKeyHash, which queues its block on every pass.
                    Updaters.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = NodeOps.SetLocals
                    Updaters.set(setLocals, composer, locals)
                    val setKeyHash = NodeOps.SetKeyHash
                    Updaters.set(setKeyHash, composer, keyHash)
                    val keyHashCheck = NodeOps.KeyHashCheck
                    Updaters.applyKeyHash(composer, keyHashCheck)
                    val setModifier = NodeOps.SetModifier
                    Updaters.set(setModifier, composer, materialized)
                    var mergeBlock = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    // The merge block is empty and depends on no input, so it is created on the
                    // first execution only. Reusing the same instance afterwards keeps the
                    // semantics modifier equal from pass to pass.
                    if (mergeBlock === empty) {
                        mergeBlock = { _: Any? -> }
                        impl.updateRememberedValue(mergeBlock)
                    }
                    // Inner column with the collection date, merged into one semantics node
                    val mergedModifier = SemanticsModifiers.semantics(root, true, mergeBlock as (Any?) -> Unit)
                    // The inner column uses the same Top/Start layout. Its node is opened while
                    // the outer one is still open, which makes it the outer column's first child.
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val innerKeyHash = impl.compoundKeyHash.hashCode()
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerMaterialized = Modifiers.materialize(composer, mergedModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, innerPolicy)
                    Updaters.set(setLocals, composer, innerLocals)
                    // NodeKeyHelper.setKeyHash does the same key-hash set plus queued block that
                    // the outer column did with two calls. The composer is passed twice because
                    // the helper takes one for each step.
                    NodeKeyHelper.setKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashCheck)
                    Updaters.set(setModifier, composer, innerMaterialized)
                    val typography = TypographyLocals.LocalTypography
                    val context = composer as ComposeContextImpl
                    // The first sentence passes 0L in the size slot. A boxed Long is not a
                    // TextUnit, so Texts.text falls back to TextUnit.Unspecified and the body
                    // style's own line height applies.
                    Texts.text(
                        "Your Direct Debit will be taken on or around the", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (context.consume(typography) as TypeScale).body, composer, 0, 0, 131070
                    )
                    // The day part comes from strings.dates.dayOfMonth applied to
                    // bank.collectionDay, followed by a fixed suffix, so the line depends only on
                    // that formatter and collectionDay.
                    val dateText = "${strings.dates.dayOfMonth.invoke(bank.collectionDay)} of every month."
                    val displayStyle = (context.consume(typography) as TypeScale).display
                    // This 32sp value goes into the size slot of the next call. Texts.text reads
                    // that slot as the line height, so the display-style date line is laid out
                    // with 32sp lines.
                    val lineHeight = TextUnits.sp(32)
                    // paddingOf(root, 0f, 8f, 1) has bit 0 of its default mask set. Horizontal
                    // padding is therefore forced to 0dp, and only the 8dp vertical padding
                    // applies, above and below the date.
                    Texts.text(
                        dateText, Layouts.paddingOf(root, 0f, 8f, 1), 0L, lineHeight, null, 0L, null, 0L, 0, false,
                        0, 0, displayStyle, composer, 24624, 0, 131052
                    )
                    // Closes the inner merged column. The account and sort code texts that follow
                    // become children of the outer column instead.
                    impl.end(true)
                    // TextFormatting.tail supplies the part of bank.accountNumber shown after the
                    // fixed prefix.
                    val accountText = "Account number: Ending " + TextFormatting.tail(bank.accountNumber)
                    val accountStyle = (context.consume(typography) as TypeScale).label
                    // details is compared with equals and bank by reference, joined with the
                    // non-short-circuit or so both slots are always read. The account semantics
                    // lambda is rebuilt only when one of them changes.
                    val accountChanged = impl.changed(details) or impl.changedInstance(bank)
                    var accountSemantics = impl.rememberedValue()
                    if (accountChanged || accountSemantics === empty) {
                        // DebitLambdas gets 0 here and 1 for the sort code below. Both capture
                        // details and bank, so that integer is the only difference between the two
                        // semantics blocks.
                        accountSemantics = DebitLambdas(details, bank, 0)
                        impl.updateRememberedValue(accountSemantics)
                    }
                    // This line gets its own semantics from that lambda, without merging
                    // descendants, and ExtraModifiers.withFlag then applies the true flag on top.
                    Texts.text(
                        accountText,
                        ExtraModifiers.withFlag(
                            SemanticsModifiers.semantics(root, false, accountSemantics as (Any?) -> Unit), true
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, accountStyle, composer, 0, 0, 131068
                    )
                    // sortCode starts as the stored value. It is reformatted only when the whole
                    // string matches SortCodeFormat.regex, so a partial match or a non-match is
                    // shown exactly as stored.
                    var sortCode = bank.sortCode
                    val sortCodePattern = SortCodeFormat.regex
                    // Joins the sort code's three groups with dashes
                    if (sortCodePattern.matches(sortCode)) {
                        // replaceFirst rebuilds the value from capture groups 1, 2 and 3 with
                        // dashes between them, so the pattern must define at least three groups.
                        sortCode = sortCodePattern.pattern.matcher(sortCode).replaceFirst("$1-$2-$3")
                    }
                    val sortCodeText = "Sort code: " + sortCode
                    val sortCodeStyle = (context.consume(typography) as TypeScale).label
                    // Same keys as the account line, in the same order, so each remembered
                    // semantics lambda keeps its own pair of slots.
                    val sortCodeChanged = impl.changed(details) or impl.changedInstance(bank)
                    var sortCodeSemantics = impl.rememberedValue()
                    if (sortCodeChanged || sortCodeSemantics === empty) {
                        sortCodeSemantics = DebitLambdas(details, bank, 1)
                        impl.updateRememberedValue(sortCodeSemantics)
                    }
                    Texts.text(
                        sortCodeText,
                        ExtraModifiers.withFlag(
                            SemanticsModifiers.semantics(root, false, sortCodeSemantics as (Any?) -> Unit), true
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, sortCodeStyle, composer, 0, 0, 131068
                    )
                    // Closes the outer column opened at the top of this branch. Together with the
                    // earlier end(true), it balances both startReusableNode calls.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                val viewModel = arg as DebitViewModel
                val navigator = state as Navigator
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // DebitContent receives nine values after the state. Each callback is
                    // remembered separately and keyed on exactly what its lambda captures: the
                    // view model alone, the navigator alone, or the State holder plus the
                    // navigator.
                    val value = uiState.value as DebitState
                    val loadChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (loadChanged || load === empty) {
                        load = viewModel::load
                        impl.updateRememberedValue(load)
                    }
                    val loadAction = load as () -> Unit
                    val firstChanged = impl.changed(navigator)
                    var firstAction = impl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The NavigatorLambdas instances differ only by their integer: 3, 4, 5 and
                        // 2 in the order they are remembered. That integer is all that tells these
                        // callbacks apart.
                        firstAction = NavigatorLambdas(navigator, 3)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstCallback = firstAction as () -> Unit
                    val routeChanged = impl.changed(navigator)
                    var routeAction = impl.rememberedValue()
                    if (routeChanged || routeAction === empty) {
                        routeAction = RouteLambdas(navigator, 8)
                        impl.updateRememberedValue(routeAction)
                    }
                    val routeCallback = routeAction as (Any?) -> Unit
                    val secondChanged = impl.changed(navigator)
                    var secondAction = impl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = NavigatorLambdas(navigator, 4)
                        impl.updateRememberedValue(secondAction)
                    }
                    val secondCallback = secondAction as () -> Unit
                    // FlowLambdas captures the State holder itself rather than its current value,
                    // so it is keyed on the holder and the navigator, not on uiState.value.
                    val thirdChanged = impl.changed(uiState) or impl.changed(navigator)
                    var thirdAction = impl.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = FlowLambdas(navigator, uiState, 8)
                        impl.updateRememberedValue(thirdAction)
                    }
                    val thirdCallback = thirdAction as () -> Unit
                    val fourthChanged = impl.changed(navigator)
                    var fourthAction = impl.rememberedValue()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = NavigatorLambdas(navigator, 5)
                        impl.updateRememberedValue(fourthAction)
                    }
                    val fourthCallback = fourthAction as () -> Unit
                    val fifthChanged = impl.changed(navigator)
                    var fifthAction = impl.rememberedValue()
                    if (fifthChanged || fifthAction === empty) {
                        fifthAction = NavigatorLambdas(navigator, 2)
                        impl.updateRememberedValue(fifthAction)
                    }
                    val fifthCallback = fifthAction as () -> Unit
                    val sixthChanged = impl.changed(uiState) or impl.changed(navigator)
                    var sixthAction = impl.rememberedValue()
                    if (sixthChanged || sixthAction === empty) {
                        sixthAction = FlowLambdas(navigator, uiState, 7)
                        impl.updateRememberedValue(sixthAction)
                    }
                    // The sixth remembered lambda is cast only here at the call site. The argument
                    // order otherwise follows the order of the remember blocks.
                    DebitScreens.DebitContent(
                        value, loadAction, firstCallback, routeCallback, secondCallback, thirdCallback,
                        fourthCallback, fifthCallback, sixthAction as () -> Unit, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            10 -> {
                // Here model is read as the confirm callback and state as the dismiss callback, so
                // a caller must store confirm in model for the dialog's first action to use it.
                val date = arg as Date
                val onConfirm = model as () -> Unit
                val onDismiss = state as () -> Unit
                val composer = p1 as ComposeContext
                DateScreens.DateDialog(date, onConfirm, onDismiss, composer, Updaters.updateChangedFlags(1))
            }
            11 -> {
                val segment = arg as PlanSegment
                val onSelect = model as () -> Unit
                val onInfo = state as () -> Unit
                val composer = p1 as ComposeContext
                PlanScreens.SegmentCard(segment, onSelect, onInfo, composer, Updaters.updateChangedFlags(1))
            }
            12 -> {
                val source = arg as ImageSource
                val first = state as String
                val second = model as String
                val composer = p1 as ComposeContext
                // Unlike the other forwarding kinds, this one passes updateChangedFlags(9) as the
                // image row's changed mask.
                PlanScreens.ImageRow(source, first, second, composer, Updaters.updateChangedFlags(9))
            }
            13 -> {
                val viewModel = arg as SecurityViewModel
                val navigator = state as Navigator
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // The retry reference is stored under the name load and goes to
                    // SecurityContent in its load position, after the back callback.
                    val value = uiState.value as SecurityState
                    val loadChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (loadChanged || load === empty) {
                        load = viewModel::retry
                        impl.updateRememberedValue(load)
                    }
                    val backChanged = impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = NavigatorLambdas(navigator, 6)
                        impl.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    val loadAction = load as () -> Unit
                    val routeChanged = impl.changed(navigator)
                    var routeAction = impl.rememberedValue()
                    if (routeChanged || routeAction === empty) {
                        routeAction = RouteLambdas(navigator, 9)
                        impl.updateRememberedValue(routeAction)
                    }
                    val routeCallback = routeAction as (Any?) -> Unit
                    // PairLambdas gets 24 with the view model before the navigator, the reverse of
                    // the order used for kind 4's result callback.
                    val pairChanged = impl.changedInstance(viewModel) or impl.changed(navigator)
                    var pairAction = impl.rememberedValue()
                    if (pairChanged || pairAction === empty) {
                        pairAction = PairLambdas(24, viewModel, navigator)
                        impl.updateRememberedValue(pairAction)
                    }
                    val pairCallback = pairAction as (Any?) -> Unit
                    val widgetChanged = impl.changedInstance(viewModel)
                    var widgetAction = impl.rememberedValue()
                    if (widgetChanged || widgetAction === empty) {
                        widgetAction = WidgetLambdas(11, viewModel)
                        impl.updateRememberedValue(widgetAction)
                    }
                    FlowScreens.SecurityContent(
                        value, backAction, loadAction, routeCallback, pairCallback, widgetAction as (Any?) -> Unit,
                        composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                val navigator = arg as Navigator
                val viewModel = state as PinEntryViewModel
                val result = model as PinResult
                val composer = p1 as ComposeContext
                SettingsScreens.PinRoute(navigator, viewModel, result, composer, Updaters.updateChangedFlags(1))
            }
            15 -> {
                // Builds a confirmation Column: a title, an 8dp gap, the warning message, a 16dp
                // gap, a primary button wired to model, an 8dp gap and a secondary button wired to
                // state, then closes the node.
                val warning = arg as WarningModel
                val onConfirm = model as () -> Unit
                val onCancel = state as () -> Unit
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // materialize receives the bare Modifier companion, so this column has no
                    // padding or other modifiers.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val root = BaseModifier
                    val materialized = Modifiers.materialize(composer, root)
                    val nodeFactory = NodeOps.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(NodeOps.SetMeasurePolicy, composer, columnPolicy)
                    Updaters.set(NodeOps.SetLocals, composer, locals)
                    Updaters.set(NodeOps.SetKeyHash, composer, keyHash)
                    Updaters.applyKeyHash(composer, NodeOps.KeyHashCheck)
                    Updaters.set(NodeOps.SetModifier, composer, materialized)
                    val typography = TypographyLocals.LocalTypography
                    Texts.text(
                        "Are you sure?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((composer as ComposeContextImpl).consume(typography) as TypeScale).title, composer, 0, 0,
                        131070
                    )
                    // The 8dp gap is used below the title and between the two buttons. The gap
                    // before the buttons is a separate 16dp.
                    val gap = 8f
                    Layouts.spacer(composer, SizeModifiers.height(root, gap))
                    // warning.message is an AnnotatedString, so it goes through annotatedText.
                    // Because style is null, that helper falls back to LocalTextStyle.current.
                    Texts.annotatedText(
                        warning.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                        composer, 0, 524286
                    )
                    Layouts.spacer(composer, SizeModifiers.height(root, 16f))
                    // onConfirm, read from model, drives the primary button. The other arguments
                    // are constants and masks passed through to Buttons.
                    Buttons.primaryButton(null, null, null, false, onConfirm, false, null, "Yes, change it", 0L, composer, 0, 367)
                    Layouts.spacer(composer, SizeModifiers.height(root, gap))
                    Buttons.secondaryButton(null, null, null, onCancel, false, "No, cancel", null, false, composer, 0, 215)
                    // Closes the column opened at the top of this branch.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            16 -> {
                val navigator = arg as Navigator
                val viewModel = state as PriceViewModel
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // confirm is a one-argument reference cast to a Boolean callback. It is keyed
                    // on the view model, like the no-argument references, so it stays the same
                    // instance until the view model changes.
                    val value = uiState.value as PriceState
                    val backChanged = impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (backChanged || onBack === empty) {
                        onBack = NavigatorLambdas(navigator, 10)
                        impl.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    val loadChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    if (loadChanged || load === empty) {
                        load = viewModel::load
                        impl.updateRememberedValue(load)
                    }
                    val loadAction = load as () -> Unit
                    val confirmChanged = impl.changedInstance(viewModel)
                    var confirm = impl.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = viewModel::confirm
                        impl.updateRememberedValue(confirm)
                    }
                    val confirmAction = confirm as (Boolean) -> Unit
                    val doneChanged = impl.changed(navigator)
                    var onDone = impl.rememberedValue()
                    if (doneChanged || onDone === empty) {
                        onDone = NavigatorLambdas(navigator, 11)
                        impl.updateRememberedValue(onDone)
                    }
                    FlowScreens.PriceContent(value, backAction, loadAction, confirmAction, onDone as () -> Unit, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            17 -> {
                // Only a Success result renders anything. The section title comes from the
                // result's data cast to SectionInfo, which throws if the data is some other type.
                val details = arg as DetailsState
                val onAction = model as () -> Unit
                val confirm = state as ConfirmModel
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    if (details.result is Success) {
                        // The two branches open replace groups with different keys. Switching
                        // between success and non-success therefore discards the other branch's
                        // slots instead of trying to reuse them.
                        impl.startReplaceGroup(963885726)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap
                        val root = BaseModifier
                        val materialized = Modifiers.materialize(composer, root)
                        val nodeFactory = NodeOps.Constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        Updaters.set(NodeOps.SetMeasurePolicy, composer, columnPolicy)
                        Updaters.set(NodeOps.SetLocals, composer, locals)
                        Updaters.set(NodeOps.SetKeyHash, composer, keyHash)
                        Updaters.applyKeyHash(composer, NodeOps.KeyHashCheck)
                        Updaters.set(NodeOps.SetModifier, composer, materialized)
                        // titledSection's body is a remembered composable block wrapping
                        // DetailsLambdas built from onAction, confirm and 0.
                        Sections.titledSection(
                            ((details.result as Success).data as SectionInfo).title,
                            ContentBlocks.rememberBlock(2042587431, DetailsLambdas(onAction, confirm, 0), composer),
                            composer, 48
                        )
                        // spacerAndEnd emits a 16dp spacer as the column's last child and then
                        // closes the column node, matching the startReusableNode above.
                        SpacingHelper.spacerAndEnd(root, 16f, composer, impl, true)
                    } else {
                        // The non-success branch opens an empty replace group so that the single
                        // end(false) below has a group to close in both cases.
                        impl.startReplaceGroup(952368141)
                    }
                    // end(false) calls endReplaceGroup, closing whichever replace group was opened
                    // above.
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            18 -> {
                val message = arg as String
                val onConfirm = model as () -> Unit
                val onDismiss = state as () -> Unit
                val composer = p1 as ComposeContext
                // The dialog gets updateChangedFlags(385) instead of the 1 used by most forwarding
                // kinds; kind 19 passes the same value.
                AccountScreens.MessageDialog(message, onConfirm, onDismiss, composer, Updaters.updateChangedFlags(385))
            }
            19 -> {
                val modifier = arg as UiModifier
                val style = state as ContentStyle
                val content = model as ContentBlock
                val composer = p1 as ComposeContext
                Surfaces.Panel(modifier, style, content, composer, Updaters.updateChangedFlags(385))
            }
            20 -> {
                val navigator = arg as Navigator
                val viewModel = state as CardsViewModel
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    // Back and next capture only the navigator and are keyed on it. CardsLambdas
                    // with 2 captures only the view model and is keyed on that instead.
                    val value = uiState.value as CardsState
                    val backChanged = impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (backChanged || onBack === empty) {
                        onBack = NavigatorLambdas(navigator, 14)
                        impl.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    val openChanged = impl.changedInstance(viewModel)
                    var onOpen = impl.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = CardsLambdas(viewModel, 2)
                        impl.updateRememberedValue(onOpen)
                    }
                    val openAction = onOpen as () -> Unit
                    val nextChanged = impl.changed(navigator)
                    var onNext = impl.rememberedValue()
                    if (nextChanged || onNext === empty) {
                        onNext = NavigatorLambdas(navigator, 15)
                        impl.updateRememberedValue(onNext)
                    }
                    VerificationScreens.CardsContent(value, backAction, openAction, onNext as () -> Unit, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            21 -> {
                val viewModel = arg as BillingViewModel
                val navigator = state as Navigator
                val result = model as BillingResult
                val composer = p1 as ComposeContext
                BillingScreens.BillingRoute(viewModel, navigator, result, composer, Updaters.updateChangedFlags(1))
            }
            // Kinds 22 and 24 to 28 delegate to private methods that read the same fields and take
            // the same p1 and p2. The return ends invoke right after the delegate finishes.
            22 -> return renderSection(p1, p2)
            23 -> {
                val simState = arg as SimState
                val onFirst = model as () -> Unit
                val onSecond = state as () -> Unit
                val composer = p1 as ComposeContext
                // This SIM kind forwards a ready SimState held in arg. Kind 22 instead reads the
                // SimState from a State holder and builds its own callbacks.
                SimScreens.SimContent(simState, onFirst, onSecond, composer, Updaters.updateChangedFlags(1))
            }
            24 -> return runEffect(p1, p2)
            25 -> return renderLoadPrompt(p1, p2)
            26 -> return renderToggles(p1, p2)
            27 -> return renderList(p1, p2)
            28 -> return renderDialog(p1, p2)
            else -> {
                // Balance screen for every kind not matched above, for example 29 or -1. arg must
                // be the view model, state the actions object and model the State holder.
                val viewModel = arg as BalanceViewModel
                val actions = state as TopUpActions
                val uiState = model as StateHolder<*>
                val composer = p1 as ComposeContext
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changedParams, flags)) {
                    val value = uiState.value as BalanceState
                    // BalanceLambdas captures both the view model and the actions object, so it is
                    // keyed on both. The AccountLambdas and BalanceCallbacks callbacks each
                    // capture one of the two and are keyed on that one only.
                    val topUpChanged = impl.changedInstance(viewModel) or impl.changed(actions)
                    var onTopUp = impl.rememberedValue()
                    val empty = ComposeMarkers.Empty
                    if (topUpChanged || onTopUp === empty) {
                        onTopUp = BalanceLambdas(viewModel, actions, 0)
                        impl.updateRememberedValue(onTopUp)
                    }
                    val topUpAction = onTopUp as () -> Unit
                    val loadChanged = impl.changedInstance(viewModel)
                    var load = impl.rememberedValue()
                    if (loadChanged || load === empty) {
                        load = viewModel::load
                        impl.updateRememberedValue(load)
                    }
                    val loadAction = load as () -> Unit
                    val firstChanged = impl.changed(actions)
                    var firstAction = impl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // AccountLambdas gets 15, 16 and 17 for its three callbacks, and those
                        // integers are all that distinguish them.
                        firstAction = AccountLambdas(actions, 15)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstCallback = firstAction as () -> Unit
                    val secondChanged = impl.changed(actions)
                    var secondAction = impl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = AccountLambdas(actions, 16)
                        impl.updateRememberedValue(secondAction)
                    }
                    val secondCallback = secondAction as () -> Unit
                    val thirdChanged = impl.changedInstance(viewModel) or impl.changed(actions)
                    var thirdAction = impl.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = BalanceLambdas(viewModel, actions, 1)
                        impl.updateRememberedValue(thirdAction)
                    }
                    val thirdCallback = thirdAction as () -> Unit
                    val fourthChanged = impl.changed(actions)
                    var fourthAction = impl.rememberedValue()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = AccountLambdas(actions, 17)
                        impl.updateRememberedValue(fourthAction)
                    }
                    val fourthCallback = fourthAction as () -> Unit
                    val fifthChanged = impl.changedInstance(viewModel)
                    var fifthAction = impl.rememberedValue()
                    if (fifthChanged || fifthAction === empty) {
                        fifthAction = BalanceCallbacks(viewModel, 1)
                        impl.updateRememberedValue(fifthAction)
                    }
                    // The arguments follow the remember order exactly; the fifth callback is cast
                    // at the call site.
                    AccountContent.BalanceContent(
                        value, topUpAction, loadAction, firstCallback, secondCallback, thirdCallback,
                        fourthCallback, fifthAction as () -> Unit, composer, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Kind 22 uses the same skip check as the inline branches. When it executes, it reads the
     * current SimState and remembers one view-model callback and one navigator callback, each
     * keyed on what it captures, before calling SimContent.
     */
    private fun renderSection(p1: Any?, p2: Any?) {
        val viewModel = arg as SimViewModel
        val navigator = state as Navigator
        val uiState = model as StateHolder<*>
        val composer = p1 as ComposeContext
        val changed = p2 as Int
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldExecute(changedParams, flags)) {
            val value = uiState.value as SimState
            val viewModelChanged = impl.changedInstance(viewModel)
            var onFirst = impl.rememberedValue()
            val empty = ComposeMarkers.Empty
            if (viewModelChanged || onFirst === empty) {
                onFirst = SimLambdas(viewModel, 2)
                impl.updateRememberedValue(onFirst)
            }
            val firstAction = onFirst as () -> Unit
            val navigatorChanged = impl.changed(navigator)
            var onSecond = impl.rememberedValue()
            if (navigatorChanged || onSecond === empty) {
                onSecond = NavigatorLambdas(navigator, 22)
                impl.updateRememberedValue(onSecond)
            }
            SimScreens.SimContent(value, firstAction, onSecond as () -> Unit, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }

    /**
     * Kind 25 has the same structure as kind 2: it caches viewModel::load keyed on the view model
     * instance. The difference is that the content block wraps HistoryLambdas with the navigator
     * and view model, under its own fixed key.
     */
    private fun renderLoadPrompt(p1: Any?, p2: Any?) {
        val viewModel = arg as HistoryViewModel
        val onDismiss = model as () -> Unit
        val navigator = state as Navigator
        val composer = p1 as ComposeContext
        val changed = p2 as Int
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldExecute(changedParams, flags)) {
            val viewModelChanged = impl.changedInstance(viewModel)
            var load = impl.rememberedValue()
            if (viewModelChanged || load === ComposeMarkers.Empty) {
                load = viewModel::load
                impl.updateRememberedValue(load)
            }
            Containers.LoadingScreen(
                null, load as () -> Unit, null, onDismiss,
                ContentBlocks.rememberBlock(662193571, HistoryLambdas(navigator, viewModel), composer), composer,
                24576, 5
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    /**
     * Kind 24 is built by the four-argument constructor with function-typed parameters. It
     * forwards the three callbacks to EditDialog without reading p2 or touching the slot table.
     */
    private fun runEffect(p1: Any?, p2: Any?) {
        val onFirst = model as () -> Unit
        val onChange = arg as (Any?) -> Unit
        val onSecond = state as () -> Unit
        val composer = p1 as ComposeContext
        VerificationScreens.EditDialog(onFirst, onChange, onSecond, composer, Updaters.updateChangedFlags(1))
    }

    /**
     * Kind 26 reads the current state, then remembers a back callback and five toggle references,
     * each keyed on the instance it captures. They are passed to QuestionsContent in that same
     * order.
     */
    private fun renderToggles(p1: Any?, p2: Any?) {
        val navigator = arg as Navigator
        val viewModel = state as FaqViewModel
        val uiState = model as StateHolder<*>
        val composer = p1 as ComposeContext
        val changed = p2 as Int
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldExecute(changedParams, flags)) {
            val value = uiState.value as FaqState
            val navigatorChanged = impl.changed(navigator)
            var onBack = impl.rememberedValue()
            val empty = ComposeMarkers.Empty
            if (navigatorChanged || onBack === empty) {
                onBack = NavigatorLambdas(navigator, 25)
                impl.updateRememberedValue(onBack)
            }
            val backAction = onBack as () -> Unit
            val whatForChanged = impl.changedInstance(viewModel)
            var toggleWhatFor = impl.rememberedValue()
            if (whatForChanged || toggleWhatFor === empty) {
                toggleWhatFor = viewModel::toggleWhatFor
                impl.updateRememberedValue(toggleWhatFor)
            }
            val whatForAction = toggleWhatFor as () -> Unit
            val howLongChanged = impl.changedInstance(viewModel)
            var toggleHowLong = impl.rememberedValue()
            if (howLongChanged || toggleHowLong === empty) {
                toggleHowLong = viewModel::toggleHowLong
                impl.updateRememberedValue(toggleHowLong)
            }
            val howLongAction = toggleHowLong as () -> Unit
            val buyMonthChanged = impl.changedInstance(viewModel)
            var toggleBuyMonth = impl.rememberedValue()
            if (buyMonthChanged || toggleBuyMonth === empty) {
                toggleBuyMonth = viewModel::toggleBuyMonth
                impl.updateRememberedValue(toggleBuyMonth)
            }
            val buyMonthAction = toggleBuyMonth as () -> Unit
            val multipleChanged = impl.changedInstance(viewModel)
            var toggleMultiple = impl.rememberedValue()
            if (multipleChanged || toggleMultiple === empty) {
                toggleMultiple = viewModel::toggleMultiple
                impl.updateRememberedValue(toggleMultiple)
            }
            val multipleAction = toggleMultiple as () -> Unit
            val billedForChanged = impl.changedInstance(viewModel)
            var toggleBilledFor = impl.rememberedValue()
            if (billedForChanged || toggleBilledFor === empty) {
                toggleBilledFor = viewModel::toggleBilledFor
                impl.updateRememberedValue(toggleBilledFor)
            }
            AccountScreens.QuestionsContent(
                value, backAction, whatForAction, howLongAction, buyMonthAction, multipleAction,
                toggleBilledFor as () -> Unit, composer, 0
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    /**
     * Kind 27 builds a Scaffold with zero content insets and the theme background. Its two content
     * blocks are remembered under fixed keys, so the wrappers persist while the captured items,
     * controller and navigator are refreshed on each pass.
     */
    private fun renderList(p1: Any?, p2: Any?) {
        val items = arg as List<*>
        val controller = state as RouteController
        val navigator = model as Navigator
        val composer = p1 as ComposeContext
        val changed = p2 as Int
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldExecute(changedParams, flags)) {
            val insets = ZeroInsets()
            val background = ThemeColors.background
            // This block, named title, is passed in Scaffolds.scaffold's third position, which is
            // the bottomBar slot. The top bar is TopUpSingletons.topBar.
            val title = ContentBlocks.rememberBlock(-1792018136, TopUpLambdas(items, controller), composer)
            val body = ContentBlocks.rememberBlock(1494656286, ComponentLambdas(14, controller, navigator), composer)
            // Scaffolds.scaffold accepts and ignores the trailing changed value, the null snackbar
            // and floating button slots, the 0 position and the 0L content colour.
            Scaffolds.scaffold(
                null, TopUpSingletons.topBar, title, null, null, 0, background, 0L, insets, body, composer,
                806879664
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    /**
     * Kind 28 forwards the confirmation model and its two callbacks straight to ConfirmScreen with
     * updateChangedFlags(1). Confirm is read from model and dismiss from state.
     */
    private fun renderDialog(p1: Any?, p2: Any?) {
        val confirm = arg as ConfirmModel
        val onConfirm = model as () -> Unit
        val onDismiss = state as () -> Unit
        val composer = p1 as ComposeContext
        AccountContent.ConfirmScreen(confirm, onConfirm, onDismiss, composer, Updaters.updateChangedFlags(1))
    }
}

/** `impl.end(isNode)` of the decompiled runtime: a node's end is `endNode`, a replace group's `endReplaceGroup`. */
private fun ComposeContext.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Typography roles the decompiled code reads (guess: material3's medium/small sizes). */
private val TypeScale.body: TextStyle get() = bodyMedium
/**
 * display styles kind 8's 32sp collection-date line. body styles its first sentence, label its
 * account and sort code lines, and title kind 15's heading.
 */
private val TypeScale.display: TextStyle get() = displaySmall
private val TypeScale.label: TextStyle get() = labelMedium
private val TypeScale.title: TextStyle get() = titleMedium

/** `SemanticsModifiers.semantics(modifier, mergeDescendants, properties)`: ui's `Modifier.semantics`. */
@Suppress("UNCHECKED_CAST")
private fun SemanticsModifiers.semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): UiModifier =
    modifier.semantics(mergeDescendants) { properties(this) }

/** `modifiers.ExtraModifiers.withFlag`: the session-replay mask flag of `SemanticsModifiers.applySemantics`. */
private object ExtraModifiers {
    /**
     * The masked flag is forwarded unchanged. Kind 8 passes true for both its account number line
     * and its sort code line.
     */
    fun withFlag(modifier: UiModifier, masked: Boolean): UiModifier = SemanticsModifiers.applySemantics(modifier, masked)
}

/** `runtime.Updaters`: the runtime's `Updater` node setters and `updateChangedFlags`. */
private object Updaters {
    /**
     * Pure pass-through to ComposeInternals. The forwarding kinds call it with 1, 9 or 385.
     */
    fun updateChangedFlags(flags: Int): Int = ComposeInternals.updateChangedFlags(flags)

    /**
     * Updater.set writes value into the node through setter only while inserting or when value
     * differs from the one recorded last time. It records the value in a slot, so it must run in
     * the same order on every pass.
     */
    fun set(setter: Function2<Any, Any, Unit>, composer: ComposeContext, value: Any) = Updater<Any>(composer).set(value, setter)

    /**
     * reconcile queues block against the current node on every pass, whether or not anything
     * changed, unlike set.
     */
    fun applyKeyHash(composer: ComposeContext, block: Function1<Any, Unit>) = Updater<Any>(composer).reconcile(block)
}

/** `nodes.NodeKeyHelper`: the key hash setter and the node check in one call. */
private object NodeKeyHelper {
    /**
     * Equivalent to Updaters.set followed by Updaters.applyKeyHash. The two composer parameters
     * let a caller pass them separately, and kind 8 passes the same composer for both.
     */
    fun setKeyHash(keyHash: Int, composer: ComposeContext, setter: Function2<Any, Any, Unit>, composer2: ComposeContext, block: Function1<Any, Unit>) {
        Updater<Any>(composer).set(keyHash, setter)
        Updater<Any>(composer2).reconcile(block)
    }
}

/** `node.NodeOps` (`ComposeUiNode.Companion`, read through `node.UiNodeOps`). */
private object NodeOps {
    val Constructor = UiNodeOps.CONSTRUCTOR
    val SetMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
    val SetLocals = UiNodeOps.SET_COMPOSITION_LOCALS
    val SetKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH
    /**
     * This value is handed to reconcile, so it runs against the node on every pass through the
     * columns of kinds 8, 15 and 17.
     */
    val KeyHashCheck = UiNodeOps.INIT_NODE
    val SetModifier = UiNodeOps.SET_MODIFIER
}

/** `ui.Modifiers` (`Composer.materialize`). */
private object Modifiers {
    /**
     * Compose's materialize resolves composed modifier elements against the composition, so the
     * node receives a plain modifier chain. It runs on every execution of a column-building
     * branch.
     */
    fun materialize(composer: ComposeContext, modifier: UiModifier): UiModifier = composer.materialize(modifier)
}

/** `layout.ColumnPolicies`: the Column measure policy. */
private object ColumnPolicies {
    /**
     * Forwards to Columns.columnMeasurePolicy with the same four arguments. Every column built in
     * this file passes Top and Start.
     */
    fun columnMeasurePolicy(arrangement: Arrangements.Vertical, alignment: Alignment.Horizontal, composer: ComposeContext, changed: Int): MeasurePolicy =
        Columns.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** `layout.Layouts`: foundation's padding and `Spacer`. */
private object Layouts {
    /**
     * Applies the same dp value to every side; for example, 16f becomes 16.dp all round for kind
     * 8's outer column.
     */
    fun padding(modifier: UiModifier, all: Float): UiModifier = modifier.padding(all.dp)

    /** `padding(horizontal, vertical)` with its default mask (bit 0: no horizontal, bit 1: no vertical). */
    fun paddingOf(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)

    /**
     * The Spacer is emitted through emit with the given composer, so it becomes a child of
     * whichever node is open at the call.
     */
    fun spacer(composer: ComposeContext, modifier: UiModifier) = emit(composer) { Spacer(modifier) }
}

/** `layout.SizeModifiers` (foundation-layout `SizeKt`). */
private object SizeModifiers {
    /**
     * Used for kind 15's fixed gaps; for example, 8f gives a spacer 8.dp tall.
     */
    fun height(modifier: UiModifier, height: Float): UiModifier = modifier.height(height.dp)
}

/** `spacing.SpacingHelper`: a `Spacer` of the given height, then the end of the open node. */
private object SpacingHelper {
    fun spacerAndEnd(modifier: UiModifier, height: Float, composer: ComposeContext, impl: ComposeContext, isNode: Boolean) {
        // The spacer is emitted before the node is closed, so it becomes that node's last child
        // rather than its sibling.
        emit(composer) { Spacer(modifier.height(height.dp)) }
        // With isNode true this calls endNode; kind 17 passes true to close the column it opened.
        impl.end(isNode)
    }
}

/** `layout.ZeroInsets` (`WindowInsets(0, 0, 0, 0)`). */
private fun ZeroInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** `screens.TextUnits` (`sp`). */
private object TextUnits {
    // Converts a whole number to sp; kind 8 uses 32 for its date line height.
    fun sp(value: Int): TextUnit = value.sp
}

/** `material.TypographyLocals` (material3 `LocalTypography`). */
private object TypographyLocals { val LocalTypography = ComposeInternals.localTypography() }

/** `composable.ContentBlocks` (`ComposableLambdaKt`): the remembered composable lambda of a block. */
private object ContentBlocks {
    /**
     * composableLambda keeps one wrapper per key at this position and swaps in the new block on
     * every pass. A caller can therefore pass a freshly built lambda each time while the wrapper
     * it hands down keeps its identity.
     */
    fun rememberBlock(key: Int, block: Any, composer: ComposeContext): ContentBlock = composableLambda(composer, key, true, block)
}

/**
 * `material.Texts`: material3 `Text` with the composer passed by hand; text, modifier and style are read, and a
 * `TextUnit` in the size slots is the line height.
 */
private object Texts {
    /**
     * Only text, modifier, the size and fontWeight slots and style affect the result. Colour,
     * spacing, decoration, overflow, wrapping, line counts and the three masks have no effect.
     */
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: UiModifier?, color: Long, size: Any?, fontWeight: Any?, letterSpacing: Long, textDecoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: ComposeContext,
        changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        // Line height takes the size slot if it holds a TextUnit, otherwise fontWeight if that
        // does, otherwise Unspecified. Kind 8 passes TextUnits.sp(32) in size and gets 32sp lines;
        // its other calls pass 0L and null and get Unspecified. A null style falls back to
        // LocalTextStyle.current.
        Text(
            text, modifier ?: BaseModifier, lineHeight = (size as? TextUnit) ?: (fontWeight as? TextUnit) ?: TextUnit.Unspecified,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * Only text, modifier and style reach Text. Kind 15 passes null for both modifier and style,
     * so its message uses the bare Modifier and LocalTextStyle.current.
     */
    @Suppress("UNUSED_PARAMETER")
    fun annotatedText(
        text: AnnotatedString, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: TextStyle?, composer: ComposeContext, changed: Int, defaults: Int,
    ) = emit(composer) { Text(text, modifier ?: BaseModifier, style = style ?: LocalTextStyle.current) }
}

/**
 * `material.Scaffolds`: material3 `Scaffold` with the composer passed by hand (modifier, top bar, bottom bar, snackbar
 * host, floating button, its position, container and content colours, content insets, content).
 */
private object Scaffolds {
    /**
     * Only modifier, topBar, bottomBar, containerColor, insets and content are used. The snackbar
     * host, floating button, its position, the content colour and the changed mask have no effect.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scaffold(
        modifier: UiModifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Color, contentColor: Long, insets: WindowInsets, content: Any, composer: ComposeContext, changed: Int,
    ) = emit(composer) {
        // topBar and bottomBar render only if they are two-argument functions, and they are called
        // with the current composer and 0; anything else leaves that bar empty. No content colour
        // is passed, so Scaffold uses material3's default derived from containerColor.
        Scaffold(
            modifier = modifier ?: BaseModifier,
            topBar = { (topBar as? Function2<ComposeContext, Int, Any?>)?.invoke(currentComposer, 0) },
            bottomBar = { (bottomBar as? Function2<ComposeContext, Int, Any?>)?.invoke(currentComposer, 0) },
            containerColor = containerColor,
            contentWindowInsets = insets,
        ) { padding ->
            // A ComposableLambda is a Function2 first: Kotlin's arity check refuses it as a Function3.
            if (content is ContentBlock) content.invoke(padding, currentComposer, 0)
            else (content as Function3<PaddingValues, ComposeContext, Int, Any?>).invoke(padding, currentComposer, 0)
        }
    }
}


/** `outcome.Success`: the project's success result, whose `data` the details kind reads. */
private typealias Success = SuccessResult<*>
