/*
 * Bundles many small callbacks into one two-argument function object, and the kind value fixed at
 * construction picks the branch that invoke runs. Most kinds take a Composer and an Int of change
 * flags and emit a piece of screen UI: text blocks, icons, tabs, badges, and loading and error
 * layouts, with row, column and box nodes built by hand through the composer's node calls. The
 * other kinds save or wrap state: a pager saver, a text-field saver, a saveable-state holder save
 * step and a list pair wrapper. A few kinds only forward both arguments to coroutine or weak-map
 * helpers. No branch shares state with another; each one reads only its two arguments and, for UI
 * kinds, the composer's slots, so callers must pass the argument types their kind expects.
 */
package app.ui5

import actions.ActionLambda
import androidx.compose.foundation.BackgroundKt
import checks.Preconditions
import app.theme.AppColors
import com.weltavik.R
import app.dispatch3.DrawScope
import font.FontWeight
import geometry.Size
import graphics.BaseColors
import graphics.Shapes
import input.TextFieldValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import layout.Arrangement
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.IntrinsicSize
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.RowPolicies
import layout.SizeModifiers
import layout.VerticalAlignElement
import lazylayout.LazySaveableStateHolder
import material.Icons
import material.Texts
import material.Typography
import material.TypographyLocals
import model.ListPair
import node.NodeOperations
import nodeutil.NodeUpdates
import pager.PagerState
import previews.PreviewScreens
import resources.PainterResources
import runtime.Composer
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableFloatState
import runtime.MutableIntState
import samples.SampleScreens
import saveable.SaverScope
import shape.RoundedCorners
import state.ListPairState
import style.TextAlign
import text.Savers
import text.TextRange
import text.TextStyle
import theme.AppTheme
import themeprovider.ThemeLocals
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import unit.TextUnits

/**
 * kind selects the branch in invoke. The values 0 to 28 each have their own branch, and any other
 * value falls through to the else branch at the end.
 */
class PlanContentLambda(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Keeps kind and drops n. Kind 10 uses this form to build its restart block, so the change
     * flags it passes in are not stored anywhere.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(n: Int, kind: Int) : this(kind)

    /**
     * Keeps kind and drops the second argument, for callers that pass an extra value alongside the
     * kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, unused: Any?) : this(kind)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Kind 0 only checks that it was given a DrawScope and a nullable Size, draws
                // nothing and returns Unit.
                val drawScope = p1 as DrawScope
                p2 as Size?
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // notSkipping is false only when the low two bits of changed equal 2. For example,
                // changed = 2 gives false, while changed = 0 or 3 gives true. forced keeps only
                // bit 0, so changed = 3 gives 1 and changed = 2 gives 0.
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute reports that no work is needed, skipToGroupEnd keeps the
                // group's earlier output. In kinds 1, 2 and 4 nothing is emitted in the other case
                // either.
                if (!composerImpl.shouldExecute(forced, notSkipping)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(forced, notSkipping)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3 lays out a column with a headline, a line of explanatory text and two
            // full-width buttons, with 16 spacers between them.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before startReusableNode, and the setters below then apply them to
                    // the node that call opens.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val modifier = ModifierCompanion.INSTANCE
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.Constructor
                    // startReusableNode opens the node group. On first composition inserting is
                    // true and createNode builds a layout node from factory; later passes call
                    // useNode to reuse the node already there. Either way, the setters that follow
                    // act on that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, the resolved locals and the key hash are set in this
                    // order. reconcile then receives ApplyOnDeactivatedNodeAssertion, and the
                    // materialized modifier is set last.
                    ComposerHelpers.set(NodeOperations.SetMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.set(NodeOperations.SetResolvedCompositionLocals, composer, localMap)
                    ComposerHelpers.set(NodeOperations.SetCompositeKeyHash, composer, keyHash)
                    ComposerHelpers.reconcile(composer, NodeOperations.ApplyOnDeactivatedNodeAssertion)
                    ComposerHelpers.set(NodeOperations.SetModifier, composer, materialized)
                    val localTypography = TypographyLocals.LocalTypography
                    // The headline style is read through consume from LocalTypography while
                    // composing, so this text is tied to whatever typography the surrounding theme
                    // provides.
                    Texts.Text("We couldn\u2019t find your address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((composer as ComposerImpl).consume(localTypography) as Typography).headlineLarge, composer, 6, 0, 131070)
                    val spacing = 16f
                    // Each spacer gets a height of 16 from spacing, and the same value is reused
                    // for all three gaps in this column.
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
                    Texts.Text("This could be an issue on our end. Please enter your address manually or try again.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
                    val manualEntryModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // The first time this slot is read, rememberedValue returns Composers.Empty.
                    // The handler is then created once and stored with updateRememberedValue, so
                    // later recompositions hand the button the same instance.
                    var onEnterManually = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    if (onEnterManually === empty) {
                        onEnterManually = ActionLambda(3)
                        composerImpl.updateRememberedValue(onEnterManually)
                    }
                    Buttons.PrimaryButton(manualEntryModifier, null, null, false, onEnterManually as Function0<Unit>, false, null,
                        "Enter address manually", 0L, composer, 12607494, 366)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, spacing))
                    val retryModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // The retry handler lives in a second slot read right after the first.
                    // Remembered slots are read in sequence, so the two reads must keep this order
                    // across recompositions.
                    var onRetry = composerImpl.rememberedValue()
                    if (onRetry === empty) {
                        onRetry = ActionLambda(3)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    Buttons.SecondaryButton(retryModifier, null, null, onRetry as Function0<Unit>, false, "Try again", null, false,
                        composer, 199686, 214)
                    // end(true) closes the column node opened above. Every child, including both
                    // buttons, has to be emitted before this call.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(forced, notSkipping)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 5 emits two tab items. Each one gets its own remembered click handler, and
                // the two handlers are read from consecutive slots.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    var onFirstTab = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    if (onFirstTab === empty) {
                        onFirstTab = ActionLambda(3)
                        composerImpl.updateRememberedValue(onFirstTab)
                    }
                    // "Tab 1" gets true and "Tab 2" gets false as the final argument, so only the
                    // first tab is passed the true flag.
                    Components.TabItem(438, onFirstTab as Function0<Unit>, composer, "Tab 1", true)
                    var onSecondTab = composerImpl.rememberedValue()
                    if (onSecondTab === empty) {
                        onSecondTab = ActionLambda(3)
                        composerImpl.updateRememberedValue(onSecondTab)
                    }
                    Components.TabItem(438, onSecondTab as Function0<Unit>, composer, "Tab 2", false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 6 draws a single icon and no layout node of its own. It sits wherever its
                // caller places it.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    // This loads the add drawable with an "Add" content description, unlike the
                    // "Edit" one used by kind 7.
                    val painter = PainterResources.painterResource(R.drawable.ic_add, composer, 6)
                    val themeColors = (composerImpl.consume(ThemeLocals.LocalAppTheme) as AppTheme).colors
                    // The tint comes straight from AppColors.IconTint, and the description string
                    // is what accessibility services read for the icon.
                    Icons.Icon(painter, "Add", null, AppColors.IconTint, composer, 3080, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 7 has the same structure as kind 6, with ic_edit and its matching
                // description.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val painter = PainterResources.painterResource(R.drawable.ic_edit, composer, 6)
                    val themeColors = (composerImpl.consume(ThemeLocals.LocalAppTheme) as AppTheme).colors
                    Icons.Icon(painter, "Edit", null, AppColors.IconTint, composer, 3080, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8 builds a padded column. Its first child is a row holding a weighted title and
            // a chevron; after that row come an 8 spacer and a body text.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val padding = 16f
                    val modifier = ModifierCompanion.INSTANCE
                    // padding (16) pads the outer column and is reused further down as the chevron
                    // icon's size.
                    val paddedModifier = LayoutModifiers.padding(modifier, padding)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = NodeOperations.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node setters are held in locals here so that the nested row below can
                    // reuse the same operations.
                    val setMeasurePolicy = NodeOperations.SetMeasurePolicy
                    ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = NodeOperations.SetResolvedCompositionLocals
                    ComposerHelpers.set(setLocals, composer, columnLocals)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    ComposerHelpers.set(setKeyHash, composer, columnKeyHash)
                    val onDeactivated = NodeOperations.ApplyOnDeactivatedNodeAssertion
                    ComposerHelpers.reconcile(composer, onDeactivated)
                    val setModifier = NodeOperations.SetModifier
                    ComposerHelpers.set(setModifier, composer, materializedColumn)
                    val centerVertically = Alignments.CenterVertically
                    // With IntrinsicSize.Max, the row's height follows the tallest intrinsic
                    // height of its children, so the title and the chevron share one height and
                    // are centered vertically within it.
                    val rowModifier = LayoutModifiers.height(modifier, IntrinsicSize.Max)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy)
                    ComposerHelpers.set(setLocals, composer, rowLocals)
                    // For the nested row, NodeUpdates.setCompositeKeyHash takes the key hash
                    // together with the deactivated-node operation, in place of the separate set
                    // and reconcile calls used for the outer node.
                    NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, onDeactivated)
                    ComposerHelpers.set(setModifier, composer, materializedRow)
                    // Weight 1.0 meets the greater-than-zero rule for LayoutWeightElement. A zero
                    // or negative value here would throw IllegalArgumentException through
                    // Preconditions.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // With fill set to true, the weighted title takes all the row width left over
                    // after the 16-wide chevron.
                    val weight = LayoutWeightElement(1.0f, true)
                    val localTypography = TypographyLocals.LocalTypography
                    val typographyComposer = composer as ComposerImpl
                    val titleStyle = (typographyComposer.consume(localTypography) as Typography).headlineMedium
                    val semiBold = FontWeight.SemiBold
                    val secondaryText = AppColors.TextSecondary
                    Texts.Text("Get PAC code", weight, secondaryText, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1573248, 0, 131000)
                    Icons.Icon(PainterResources.painterResource(R.drawable.ic_chevron_right, composer, 6), null,
                        SizeModifiers.size(modifier, padding), 0L, composer, 440, 8)
                    // This closes the row, so the spacer and the body text that follow become
                    // children of the column.
                    composerImpl.end(true)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 8f))
                    // Only the third padding value is non-zero here (16); the others are 0.0f.
                    Texts.Text("Your plan is disconnected, please contact us to get a PAC code.",
                        LayoutModifiers.paddingDefault(modifier, 0.0f, 0.0f, padding, 0.0f, 11), secondaryText, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, (typographyComposer.consume(localTypography) as Typography).bodyMedium,
                        composer, 432, 0, 131064)
                    // This closes the outer column opened at the top of the branch, which balances
                    // the two startReusableNode calls.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9 builds one row with three children, each a node of its own: an icon box, a
            // weighted text column and a chevron box. That makes four startReusableNode calls,
            // balanced by four end(true) calls.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val centerVertically = Alignments.CenterVertically
                    val max = IntrinsicSize.Max
                    val modifier = ModifierCompanion.INSTANCE
                    val rowModifier = LayoutModifiers.height(modifier, max)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeOperations.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.SetMeasurePolicy
                    ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = NodeOperations.SetResolvedCompositionLocals
                    ComposerHelpers.set(setLocals, composer, rowLocals)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    ComposerHelpers.set(setKeyHash, composer, rowKeyHash)
                    val onDeactivated = NodeOperations.ApplyOnDeactivatedNodeAssertion
                    ComposerHelpers.reconcile(composer, onDeactivated)
                    val setModifier = NodeOperations.SetModifier
                    ComposerHelpers.set(setModifier, composer, materializedRow)
                    val center = Alignments.Center
                    // background is applied before the padding, so AppColors.CardBackground fills
                    // the whole height of the box, padding included. The Rectangle shape gives it
                    // square corners.
                    val iconBackground = BackgroundKt.background(SizeModifiers.fillMaxHeight(modifier, 1.0f),
                        AppColors.CardBackground, Shapes.Rectangle)
                    val iconSpacing = 12f
                    // iconSpacing (12) is one of the box's padding values, and the text column
                    // uses the same 12 as its padding on every side.
                    val iconModifier = LayoutModifiers.paddingDefault(iconBackground, 14f, 0.0f, iconSpacing, 0.0f, 10)
                    // The icon box uses a center-aligned box policy, so the icon sits in the
                    // middle of the padded background.
                    val iconPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val iconKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val iconLocals = composerImpl.currentCompositionLocalMap()
                    val materializedIcon = ModifierMaterializer.materialize(composer, iconModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(setMeasurePolicy, composer, iconPolicy)
                    ComposerHelpers.set(setLocals, composer, iconLocals)
                    NodeUpdates.setCompositeKeyHash(iconKeyHash, composer, setKeyHash, composer, onDeactivated)
                    ComposerHelpers.set(setModifier, composer, materializedIcon)
                    Icons.Icon(PainterResources.painterResource(R.drawable.ic_switch_phone, composer, 6), null, null,
                        AppColors.Accent, composer, 3128, 4)
                    // This closes the icon box, so the text column that follows is its sibling
                    // inside the row.
                    composerImpl.end(true)
                    val textPadding = LayoutModifiers.padding(modifier, iconSpacing)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The padding is applied before the weight element. Weight 1 with fill lets
                    // the column take the width the two boxes leave free.
                    val textModifier = textPadding.then(LayoutWeightElement(1.0f, true))
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, textModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy)
                    ComposerHelpers.set(setLocals, composer, columnLocals)
                    NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, onDeactivated)
                    ComposerHelpers.set(setModifier, composer, materializedColumn)
                    val localTypography = TypographyLocals.LocalTypography
                    val typographyComposer = composer as ComposerImpl
                    val titleStyle = (typographyComposer.consume(localTypography) as Typography).headlineMedium
                    val secondaryText = AppColors.TextSecondary
                    Texts.Text("Haven't switched yet?", null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 384, 0, 131066)
                    // The spacer's only size comes from 2 of padding, which leaves a small gap
                    // between the title and the body line.
                    LayoutModifiers.spacer(composer, LayoutModifiers.symmetricPaddingDefault(modifier, 0.0f, 2f, 1))
                    Texts.Text("Switch your number to Contoso now in just a few steps.", null, secondaryText, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, (typographyComposer.consume(localTypography) as Typography).bodyMedium,
                        composer, 384, 0, 131066)
                    // This closes the text column before the chevron box is opened as the row's
                    // last child.
                    composerImpl.end(true)
                    // The chevron box fills the row height and has 16 of padding, and its icon is
                    // centered by the box policy.
                    val chevronModifier = LayoutModifiers.padding(SizeModifiers.fillMaxHeight(modifier, 1.0f), 16f)
                    val chevronPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val chevronKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val chevronLocals = composerImpl.currentCompositionLocalMap()
                    val materializedChevron = ModifierMaterializer.materialize(composer, chevronModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(setMeasurePolicy, composer, chevronPolicy)
                    ComposerHelpers.set(setLocals, composer, chevronLocals)
                    NodeUpdates.setCompositeKeyHash(chevronKeyHash, composer, setKeyHash, composer, onDeactivated)
                    ComposerHelpers.set(setModifier, composer, materializedChevron)
                    Icons.Icon(PainterResources.painterResource(R.drawable.ic_chevron_right, composer, 6), null, null,
                        secondaryText, composer, 3128, 4)
                    // The first end closes the chevron box and the second closes the row. Removing
                    // either call would leave a node group open.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10 is a restartable badge. It draws a box with a rounded background and a white
            // "Expired" label in the labelLarge style.
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                val changedFlags = ComposerHelpers.updateChangedFlags(7)
                val composerImpl = composer as ComposerImpl
                // startRestartGroup is paired with endRestartGroup below. Both run whether the
                // body is skipped or not, which keeps the group balanced.
                composerImpl.startRestartGroup(-350001966)
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val badgeColor = AppColors.BadgeBackground
                    // The badge background uses a corner radius of 4. VerticalAlignElement centers
                    // the badge vertically inside a row parent.
                    val badgeShape = RoundedCorners.roundedCornerShape(4)
                    val modifier = ModifierCompanion.INSTANCE
                    val badgeBackground = BackgroundKt.background(modifier, badgeColor, badgeShape)
                    val centerVertically = Alignments.CenterVertically
                    val badgeModifier = badgeBackground.then(VerticalAlignElement(centerVertically))
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, badgeModifier)
                    val factory = NodeOperations.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(NodeOperations.SetMeasurePolicy, composerImpl, boxPolicy)
                    ComposerHelpers.set(NodeOperations.SetResolvedCompositionLocals, composerImpl, localMap)
                    ComposerHelpers.set(NodeOperations.SetCompositeKeyHash, composerImpl, keyHash)
                    ComposerHelpers.reconcile(composerImpl, NodeOperations.ApplyOnDeactivatedNodeAssertion)
                    ComposerHelpers.set(NodeOperations.SetModifier, composerImpl, materialized)
                    // The label gets 24 of horizontal and 8 of vertical padding inside the badge.
                    val labelPadding = LayoutModifiers.symmetricPadding(modifier, 24f, 8f)
                    val themeColors = (composerImpl.consume(ThemeLocals.LocalAppTheme) as AppTheme).colors
                    val labelStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).labelLarge
                    Texts.Text("Expired", labelPadding, BaseColors.White, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                        labelStyle, composerImpl, 384, 0, 130040)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Registers a restart block so the badge can recompose on its own.
                val restartScope = composerImpl.endRestartGroup()
                if (restartScope != null) {
                    // The block is built with the (n, kind) constructor, so it keeps only kind 10
                    // and runs this same branch again when the scope restarts.
                    restartScope.block = PlanContentLambda(changedFlags, 10)
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 11 shows a fixed code string in the bodyMedium style. It takes a 0.4 weight
                // of its parent's free space and has 16 of padding.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val weight = 0.4f
                    if (!(0.4f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is capped at Float.MAX_VALUE before use. Since 0.4 is far below
                    // that cap, 0.4 is passed through unchanged.
                    Texts.Text("894420",
                        LayoutModifiers.padding(
                            LayoutWeightElement(if (0.4f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 16f),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyDefaults(
                            (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium,
                            0L, 0L, null, null, 0L, 0L, null, 16744447),
                        composer, 0, 0, 131068)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12 is a waiting layout: a full-width column, centered horizontally, with a
            // spinner, a 32 spacer, a headline, a 16 spacer and a body line.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeOperations.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(NodeOperations.SetMeasurePolicy, composer, columnPolicy)
                    ComposerHelpers.set(NodeOperations.SetResolvedCompositionLocals, composer, localMap)
                    ComposerHelpers.set(NodeOperations.SetCompositeKeyHash, composer, keyHash)
                    ComposerHelpers.reconcile(composer, NodeOperations.ApplyOnDeactivatedNodeAssertion)
                    ComposerHelpers.set(NodeOperations.SetModifier, composer, materialized)
                    // The spinner is the column's first child, so it appears above both text
                    // lines.
                    Components.LoadingSpinner(0, 3, 0L, composer, null)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 32f))
                    val localTypography = TypographyLocals.LocalTypography
                    val typographyComposer = composer as ComposerImpl
                    Texts.Text("Please wait...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (typographyComposer.consume(localTypography) as Typography).headlineLarge, composer, 0, 0, 131070)
                    LayoutModifiers.spacer(composer, SizeModifiers.height(modifier, 16f))
                    Texts.Text("Please do not leave this page.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (typographyComposer.consume(localTypography) as Typography).bodyMedium, composer, 0, 0, 131070)
                    // This closes the column opened at the start of the branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kind 13 renders the preview screen with freshly computed change flags. p2 is
                // only checked to be an Int.
                Components.PreviewScreen(composer, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            14 -> {
                // Kind 14 is a save step. It asks the holder for its saved values and turns an
                // empty result into null, so an empty holder saves nothing.
                p1 as SaverScope?
                val saved = (p2 as LazySaveableStateHolder).performSave()
                if (saved.isEmpty()) null else saved
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    // Kind 15 shows one line of body text in AppColors.TextSecondary, using the
                    // bodyMedium style read from LocalTypography.
                    val bodyStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                    Texts.Text("Select how you\u2019d like to receive your monthly bill.", null, AppColors.TextSecondary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 16 uses the same layout as kind 15, with the SIM card prompt as its text.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val bodyStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium
                    Texts.Text("Enter your SIM card number below.", null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 384, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kind 17 follows the pattern of kind 13 but renders PreviewScreens.Preview.
                PreviewScreens.Preview(composer, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
            18 -> {
                // Kinds 18 to 22 emit no UI. Each one forwards both arguments to a coroutine or
                // weak-map helper and returns that helper's result unchanged.
                CoroutineContextKt.hasCopyableStep(p1 as Boolean, p2 as CoroutineContext.Element)
            }
            19 -> {
                CoroutineContextKt.foldCopiesStep(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            }
            20 -> {
                // Kinds 20 and 21 pass both arguments through without any cast, so values of any
                // type reach keyOf and entryOf.
                ConcurrentWeakMap.keyOf(p1, p2)
            }
            21 -> {
                ConcurrentWeakMap.entryOf(p1, p2)
            }
            22 -> {
                SafeCollector.countContextElement(p1 as Int, p2 as CoroutineContext.Element)
            }
            23 -> {
                p1 as SaverScope?
                val pagerState = p2 as PagerState
                // Kind 23 saves a pager as a three-item list: current page, offset fraction and
                // page count. The offset is clamped to the range [-0.5, 0.5], so 0.7 is stored as
                // 0.5, -0.9 as -0.5, and 0.2 stays 0.2.
                listOf(
                    (pagerState.scrollPosition.currentPageState as MutableIntState).intValue,
                    (pagerState.scrollPosition.offsetFractionState as MutableFloatState).floatValue.coerceIn(-0.5f, 0.5f),
                    pagerState.pageCount(),
                )
            }
            24 -> {
                val scope = p1 as SaverScope?
                val value = p2 as TextFieldValue
                // Kind 24 saves the annotated text and the selection range, each with its own
                // saver under the same scope. The result is a two-item list with the text first.
                val annotated = Savers.save(value.annotatedString, Savers.AnnotatedStringSaver, scope)
                val selection = value.selection
                arrayListOf(
                    annotated,
                    Savers.save(TextRange(selection), Savers.TextRangeSaver, scope),
                )
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 25 shows one line of text in FontWeight.Medium; no style object is passed.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    Texts.Text("Your plan change will complete in the next 30 minutes or so, and the new details will show on your account.",
                        null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                // Kind 26 wraps the two nullable lists, in argument order, into a ListPair held by
                // a new ListPairState. A null argument is passed on as null.
                val first = p1 as List<*>?
                val second = p2 as List<*>?
                ListPairState(ListPair(first, second))
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                // Kind 27 shows one line of text in the bodyLarge style with the
                // AppColors.TextSecondary color.
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val bodyStyle = (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).bodyLarge
                    Texts.Text("Just so you know, your plan will continue after your contract ends until you choose to cancel or switch to another network.",
                        null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Kind 28 places a padded column of four text lines inside a centered box. A loading
            // spinner is added to the same box after the column, so it is drawn on top of it.
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldExecute(forced, notSkipping)) {
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.Center, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val modifier = ModifierCompanion.INSTANCE
                    val materializedBox = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOperations.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.SetMeasurePolicy
                    ComposerHelpers.set(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = NodeOperations.SetResolvedCompositionLocals
                    ComposerHelpers.set(setLocals, composer, boxLocals)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    ComposerHelpers.set(setKeyHash, composer, boxKeyHash)
                    val onDeactivated = NodeOperations.ApplyOnDeactivatedNodeAssertion
                    ComposerHelpers.reconcile(composer, onDeactivated)
                    val setModifier = NodeOperations.SetModifier
                    ComposerHelpers.set(setModifier, composer, materializedBox)
                    // The inner column gets 16 of padding on every side and keeps its children
                    // aligned to the start.
                    val paddedModifier = LayoutModifiers.padding(modifier, 16f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, paddedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy)
                    ComposerHelpers.set(setLocals, composer, columnLocals)
                    NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, onDeactivated)
                    ComposerHelpers.set(setModifier, composer, materializedColumn)
                    val localTypography = TypographyLocals.LocalTypography
                    val typographyComposer = composer as ComposerImpl
                    Texts.Text("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (typographyComposer.consume(localTypography) as Typography).bodyMedium, composer, 6, 0, 131070)
                    val titleStyle = (typographyComposer.consume(localTypography) as Typography).titleMedium
                    val titleSize = TextUnits.sp(32)
                    // The second text line uses titleMedium at 32 sp with 8 of vertical padding.
                    // The other three lines use the body styles read from LocalTypography.
                    Texts.Text("", LayoutModifiers.symmetricPaddingDefault(modifier, 0.0f, 8f, 1), 0L, titleSize, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 24630, 0, 131052)
                    Texts.Text("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (typographyComposer.consume(localTypography) as Typography).bodySmall, composer, 6, 0, 131070)
                    Texts.Text("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (typographyComposer.consume(localTypography) as Typography).bodySmall, composer, 6, 0, 131070)
                    // This closes the column, so the spinner that follows becomes a direct child
                    // of the box.
                    composerImpl.end(true)
                    Components.LoadingSpinner(0, 3, 0L, composer, null)
                    // This closes the box, which balances the first of the two startReusableNode
                    // calls in this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, ends up here and renders
                // the sample screen with freshly computed change flags.
                val composer = p1 as Composer
                p2 as Int
                SampleScreens.Sample(composer, ComposerHelpers.updateChangedFlags(1))
                Unit
            }
        }
    }
}
