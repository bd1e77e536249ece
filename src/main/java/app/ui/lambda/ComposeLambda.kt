/*
 * Builds several small composable bodies from one lambda class, each instance storing a branch
 * index, two untyped payloads and a boolean flag. A constructor fixes which payload types go with
 * which index, and invoke later casts first and second back to those types and runs the matching
 * branch against the composer it receives. Some branches pass the work straight to a screen or
 * item composable. Others emit layout nodes inline: they start a node, set its measure policy,
 * locals, hash and modifier, add child text or icons, then close the group, or skip the whole
 * group when the composer allows it.
 */
package app.ui.lambda

import app.dispatch4.BalanceState
import app.dispatch4.BalanceStatusHolder as BalanceViewModel
import app.dispatch4.OverdueBalanceState
import app.ui5.BillingScreens
import app.ui5.UsageComposables
import checks.Preconditions
import com.weltavik.R
import common.CommonUi
import composeutil.NodeHelpers
import content.ContentState
import core.UnitValue
import app.directdebit.DirectDebitViewModel
import app.payments.effects.StateToggle
import app.navigation.EventBus
import fonts.FontWeights
import functions.Action
import functions.Function2Alias
import app.injection.BaseViewModel
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScopeImpl
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import layout.WeightModifier
import app.ui.ComposeFacade
import app.ui.ComposeLocalKey
import material.IconViews
import app.ui.ThemeValues
import compose.ClickableModifier
import node.NodeOps
import app.payg.SimUiUtils
import runtime.ComposerEngine
import runtime.Slots
import runtime.StateHolder
import runtime.UiComposer
import runtime.Updaters
import screens.ScreenComposables
import screens.ScreenLayouts
import app.semantics.SemanticsModifiers
import app.strings.EditDirectDebitWarning
import app.strings.GenericStrings
import app.strings.MainTabsStrings
import app.subscription2.NavItem
import app.subscription2.TabTitleContent
import app.network.mappers.AnnotatedTextBuilder
import app.network.mappers.LocalizedText
import text.TextSpanStyle
import app.theme.AppColors
import ui.Alignments
import ui.Modifier2
import ui.ModifierChain
import ui.ModifierCompanion
import app.sim.ui.FontUtils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

// One class serves several composable lambdas; index selects the body to run.
class ComposeLambda : Function2Alias {
    /**
     * Picks the branch in invoke: 0 through 8 each have their own body, and any other value,
     * negative ones included, falls to the direct debit screen branch.
     */
    @JvmField
    val index: Int

    /**
     * First payload, whose type depends on index: EventBus for 0, 6 and the fallback, String for 1
     * and 4, Modifier2 for 2, a nullable Date for 3, a nullable error String for 5, BalanceState
     * for 7 and NavItem for 8. A mismatch only fails as a ClassCastException when invoke runs, not
     * at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val flag: Boolean

    /**
     * Second payload: ContentState for 0, the subtitle String for 1, an Action for 2 and 4, a
     * StateHolder for 3, child content for 5, BalanceViewModel for 6, EditDirectDebitWarning for
     * 7, MainTabsStrings for 8 and DirectDebitViewModel for the fallback.
     */
    @JvmField
    val second: Any?

    constructor(ignored: Int, onClick: Action, modifier: Modifier2, flag: Boolean) {
        // The leading Int is never read, so this constructor always builds the usage item branch
        // with the modifier as first and the click action as second.
        this.index = 2
        this.first = modifier
        this.flag = flag
        this.second = onClick
    }

    /**
     * Always returns UnitValue.INSTANCE. Branches 0, 2, 4, 6 and the fallback ignore changedArg
     * and pass Updaters.changedFlags(1) to their callee; the other branches read changedArg as an
     * Int.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val events = first as EventBus
                val state = second as ContentState
                val composer = composerArg as UiComposer
                // The fresh flags from changedFlags(1) replace changedArg, so the caller's change
                // bits are never passed to CommonUi.content.
                val changed = Updaters.changedFlags(1)
                CommonUi.content(flag, events, state, composer, changed)
            }
            1 -> {
                val title = first as String
                val subtitle = second as String
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                // shouldRun is false only when the low two bits equal 2. For example, changed = 2
                // gives shouldRun false and forceFlag 0, while changed = 3 gives shouldRun true
                // and forceFlag 1.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerEngine
                // The body runs only when inputs changed or recomposition is forced.
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // The row gets 16 of horizontal and 12 of vertical padding, and its children
                    // are centred vertically by the row policy below.
                    val padded = Paddings.paddingXY(ModifierCompanion.INSTANCE, 16f, 12f)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    // Long.hashCode folds the 64-bit compound key hash into the Int that the node
                    // setter expects.
                    val hash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val locals = composerImpl.currentLocals()
                    val modifier = ModifierChain.materialize(composer, padded)
                    val nodeFactory = NodeOps.nodeFactory
                    // Creates the layout node on first composition and reuses it afterwards.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, composite hash and modifier are written onto the
                    // node just created or reused. applyHash runs after the hash has been set.
                    Updaters.set(NodeOps.setMeasurePolicy, composer, rowPolicy)
                    Updaters.set(NodeOps.setLocals, composer, locals)
                    Updaters.set(NodeOps.setCompositeHash, composer, hash)
                    Updaters.applyHash(composer, NodeOps.applyHash)
                    Updaters.set(NodeOps.setModifier, composer, modifier)
                    val builder = AnnotatedTextBuilder()
                    // pushStyle returns a token that pop needs later. The pop sits in a finally
                    // block so the builder's style stack stays balanced even if append throws.
                    val titleStyle = builder.pushStyle(
                        TextSpanStyle(0L, FontUtils.sp(24), FontWeights.headingWeight, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65529)
                    )
                    try {
                        builder.append(title)
                    } finally {
                        builder.pop(titleStyle)
                    }
                    // The space is appended outside both pushed styles, so it keeps the builder's
                    // default style between the larger title and the smaller subtitle.
                    builder.append(" ")
                    val subtitleStyle = builder.pushStyle(
                        TextSpanStyle(0L, FontUtils.sp(16), FontWeights.bodyWeight, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65529)
                    )
                    try {
                        builder.append(subtitle)
                    } finally {
                        builder.pop(subtitleStyle)
                    }
                    val text = builder.build()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight modifier lets the text take the row's remaining width, so the
                    // optional chevron is placed after it at the row's end.
                    ComposeFacade.annotatedText(text, WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, null, composer, 0, 524284)
                    // Each outcome opens a replace group with its own key, so the composer treats
                    // the chevron and no-chevron cases as distinct groups when flag changes
                    // between compositions.
                    if (flag) {
                        composerImpl.startReplaceGroup(1385228361)
                        IconViews.icon(CommonUi.painter(R.drawable.ic_chevron_right, composer, 6), null, null, 0L,
                            composer, 56, 12)
                    } else {
                        composerImpl.startReplaceGroup(1379197776)
                    }
                    // endGroup(false) closes the replace group opened by either branch; the
                    // endGroup(true) that follows closes the row node.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                } else {
                    // When the composer reports nothing to do, the whole row group is skipped and
                    // its earlier output is kept.
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val modifier = first as Modifier2
                val onClick = second as Action
                val composer = composerArg as UiComposer
                UsageComposables.usageItem(Updaters.changedFlags(1), onClick, composer, modifier, flag)
            }
            3 -> {
                val date = first as Date?
                val expanded = second as StateHolder
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                var hasDate = false
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // A box aligned to its top start holds the date text, with the calendar icon
                    // placed separately below through its own align modifier.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val locals = composerImpl.currentLocals()
                    val base = ModifierCompanion.INSTANCE
                    val modifier = ModifierChain.materialize(composer, base)
                    val nodeFactory = NodeOps.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(NodeOps.setMeasurePolicy, composer, boxPolicy)
                    Updaters.set(NodeOps.setLocals, composer, locals)
                    Updaters.set(NodeOps.setCompositeHash, composer, hash)
                    Updaters.applyHash(composer, NodeOps.applyHash)
                    Updaters.set(NodeOps.setModifier, composer, modifier)
                    var formatted: String?
                    if (date != null) {
                        // The instant is converted in the device's default time zone, then
                        // formatted as two-digit day, two-digit month and four-digit year
                        // separated by slashes, using the default locale.
                        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                        val locale = Locale.getDefault()
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
                        formatted = localDate.format(formatter)
                    } else {
                        formatted = null
                    }
                    // A null date leaves formatted null, which becomes an empty string, so the
                    // text composable always receives a non-null value.
                    if (formatted == null) {
                        formatted = ""
                    }
                    val isExpanded = expanded.getValue() as Boolean
                    // hasDate is true only when a date exists and is passed as the second argument
                    // of ClickableModifier.
                    if (date != null) {
                        hasDate = true
                    }
                    // The StateToggle is built again only when composer.changed reports a
                    // different expanded holder or the slot is still empty. Otherwise the same
                    // Action instance is reused across recompositions.
                    val stateChanged = composerImpl.changed(expanded)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === Slots.EMPTY) {
                        remembered = StateToggle(expanded, 23)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Action
                    ComposeFacade.text(formatted,
                        SemanticsModifiers.conditional(ModifierChain.then(base, ClickableModifier(isExpanded, hasDate, onClick)), flag),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140)
                    val painter = CommonUi.painter(R.drawable.ic_calendar, composer, 6)
                    val tint = AppColors.accent
                    val endAlignment = Alignments.end
                    // The calendar icon is aligned to the box's end through BoxScopeImpl, padded
                    // by 16 on one edge and tinted with the accent colour.
                    IconViews.icon(painter, null,
                        Paddings.paddingEdges(BoxScopeImpl.INSTANCE.align(base, endAlignment), 0.0f, 0.0f, 16f, 0.0f, 11),
                        tint, composer, 3128, 0)
                    // A single endGroup(true) closes the box node, because this branch opens no
                    // replace group.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val label = first as String
                val onClick = second as Action
                val composer = composerArg as UiComposer
                BillingScreens.billingItem(Updaters.changedFlags(1), onClick, composer, label, flag)
            }
            5 -> {
                val error = first as String?
                val content = second as Function2Alias
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerEngine
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    val base = ModifierCompanion.INSTANCE
                    // The outer box is padded by 16 and aligns its children to the end. The row
                    // and the optional error icon below are both children of this box, so the icon
                    // lies over the row's end side.
                    val padded = Paddings.padding(base, 16f)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.end, false)
                    val hash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val locals = composerImpl.currentLocals()
                    val modifier = ModifierChain.materialize(composer, padded)
                    val nodeFactory = NodeOps.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updaters.set(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = NodeOps.setLocals
                    Updaters.set(setLocals, composer, locals)
                    val setCompositeHash = NodeOps.setCompositeHash
                    Updaters.set(setCompositeHash, composer, hash)
                    val applyHash = NodeOps.applyHash
                    Updaters.applyHash(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    Updaters.set(setModifier, composer, modifier)
                    // The inner row fills the full width, and SemanticsModifiers.conditional is
                    // applied to it with flag.
                    val rowModifier = SemanticsModifiers.conditional(Sizes.fillMaxWidth(base, 1.0f), flag)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val rowLocals = composerImpl.currentLocals()
                    val rowMaterialized = ModifierChain.materialize(composer, rowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy)
                    Updaters.set(setLocals, composer, rowLocals)
                    // A single helper call sets the row's compound hash and applies it, matching
                    // the separate set and applyHash calls used for the outer box.
                    NodeHelpers.setCompoundHash(rowHash, composer, setCompositeHash, composer, applyHash)
                    Updaters.set(setModifier, composer, rowMaterialized)
                    // The child content is composed inside the row with change flags of 0. The
                    // endGroup(true) after it closes the row node before the error icon is
                    // considered.
                    content.invoke(composer, 0)
                    composerImpl.endGroup(true)
                    // A null error emits an empty replace group. Any non-null error, even an empty
                    // string, shows the error circle icon in the error colour with the content
                    // description "error".
                    if (error == null) {
                        composerImpl.startReplaceGroup(-197417099)
                    } else {
                        composerImpl.startReplaceGroup(-197417098)
                        IconViews.icon(CommonUi.painter(R.drawable.ic_error_circle, composer, 6), "error", null,
                            AppColors.error, composer, 3080, 4)
                    }
                    composerImpl.endGroup(false)
                    // Closes the outer box node; the endGroup(false) before it closes the replace
                    // group.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val viewModel = second as BalanceViewModel
                val events = first as EventBus
                val composer = composerArg as UiComposer
                val changed = Updaters.changedFlags(1)
                // The view model sits in second and the event bus in first, matching the order the
                // BaseViewModel constructor stores them in.
                ScreenComposables.balanceScreen(viewModel, events, flag, composer, changed)
            }
            7 -> {
                val state = first as BalanceState
                val strings = second as EditDirectDebitWarning
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Only an overdue state produces output. Any other BalanceState opens and
                    // closes an empty replace group with a different key, so no node is started
                    // and only one endGroup is needed.
                    if (state is OverdueBalanceState) {
                        composerImpl.startReplaceGroup(1512696471)
                        // flag chooses between the alternate and the standard warning text. Both
                        // receive the same formatted overdue amount, and the result is cast to
                        // LocalizedText and drawn in the theme's body style, read from the
                        // composition local.
                        ComposeFacade.annotatedText(
                            if (flag) strings.alternateText.invoke(SimUiUtils.formatAmount(state.amount, true)) as LocalizedText
                            else strings.standardText.invoke(SimUiUtils.formatAmount(state.amount, true)) as LocalizedText,
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composerImpl.consume(ComposeLocalKey.theme) as ThemeValues).bodyStyle, composer, 0, 262142)
                    } else {
                        composerImpl.startReplaceGroup(1509399652)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> {
                val item = first as NavItem
                val strings = second as MainTabsStrings
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // The tab title is drawn inside a container. Its content is a TabTitleContent
                    // built from item, strings and flag and passed through
                    // ComposableLambdas.rememberLambda under a fixed key.
                    ScreenLayouts.container(0.0f,
                        ComposableLambdas.rememberLambda(2027932161, TabTitleContent(item, strings, flag), composer),
                        composer, 48, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for every index outside 0 through 8, so a BaseViewModel that is not a
                // DirectDebitViewModel fails with a ClassCastException here.
                val viewModel = second as DirectDebitViewModel
                val events = first as EventBus
                val composer = composerArg as UiComposer
                val changed = Updaters.changedFlags(1)
                ScreenComposables.directDebitScreen(viewModel, events, flag, composer, changed)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * General constructor: index and both payloads are stored as given, so the caller must pair
     * them as the field comments above describe.
     */
    constructor(index: Int, first: Any?, second: Any?, flag: Boolean) {
        this.index = index
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Builds the title row branch with the title in first and the subtitle in second.
     */
    constructor(title: String, subtitle: String, flag: Boolean) {
        this.index = 1
        this.flag = flag
        this.first = title
        this.second = subtitle
    }

    /**
     * The Int before index is never read. The view model goes into second and the event bus into
     * first; invoke casts the view model to BalanceViewModel for index 6 and to
     * DirectDebitViewModel for the fallback.
     */
    constructor(viewModel: BaseViewModel, events: EventBus, flag: Boolean, ignored: Int, index: Int) {
        this.index = index
        this.second = viewModel
        this.first = events
        this.flag = flag
    }

    /**
     * Builds the overdue warning branch, storing the balance state in first and the warning
     * strings in second.
     */
    constructor(state: BalanceState, flag: Boolean, strings: EditDirectDebitWarning) {
        this.index = 7
        this.first = state
        this.flag = flag
        this.second = strings
    }

    /**
     * Same as the general constructor with flag first and an extra Int that is never read.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, ignored: Int, index: Int) {
        this.index = index
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Builds the error-decorated row branch with the nullable error in first and the row content
     * in second.
     */
    constructor(flag: Boolean, error: String?, content: Function2Alias, strings: GenericStrings) {
        this.index = 5
        this.flag = flag
        this.first = error
        this.second = content
    }
}
