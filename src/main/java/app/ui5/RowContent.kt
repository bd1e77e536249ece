/*
 * Serves two unrelated three-argument calls from one object, chosen by which constructor built it.
 * Variant 0 composes a card row: an illustration box beside a column holding a title row, body
 * text and a full-width button. It opens every layout node by hand on the composer and must close
 * each with end(true) in reverse nesting order. Variant 1 remembers an AnimationScope and a
 * KeyState across calls and returns a key-event Modifier whose handler is rebuilt only when its
 * processor changes. The untyped fields are cast back to the types their constructor stored, so a
 * mismatch fails at those casts.
 */
package app.ui5

import app.coroutines.AnimationOptions
import app.animation.AnimationScope
import app.checks.Preconditions
import app.flow2.KeyEventHandler
import app.flow2.KeyProcessor
import app.flow2.KeyState
import app.flow2.TextLayoutHolder
import app.functions.Action
import app.functions.OneArgFunction
import app.functions.ThreeArgFunction
import app.input.KeyInput
import app.network.mappers.ComposeDensity
import app.lambdas.ComposableLambdas
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.CardScope
import app.layout.ColumnLayout
import app.layout.ElevationDefaults
import app.layout.ModifierSizes
import app.layout.RowLayout
import app.layout.SizeMode
import app.layout.WeightModifier
import app.modifiers.Alignment
import app.modifiers.ModifierChainKt
import app.modifiers.ModifierCompanion
import app.nodes.LayoutNodeDefinitions
import app.helpers.ComposeUtils
import app.runtime.ComposableLambdaFactory
import app.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.ComposerImpl
import app.services.AppState
import app.services.LayoutProvider
import app.shapes.Shapes
import app.strings.GenericStrings
import app.theme.AppColors
import app.ui.AlertDialogs
import app.ui.ComposeFacade
import app.ui.ComposeLocalKey
import app.ui.ThemeValues
import billing.subscription.FunctionReferenceAdapter

// Variant 0 renders the card row; variant 1 builds the key-event modifier and reuses the fields with other types.
class RowContent : ThreeArgFunction {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends any value other than 0 to the
     * key-event branch.
     */
    val variant: Int
    /**
     * Drawable id of the card illustration in variant 0; in variant 1 it is handed to KeyProcessor
     * as its last argument.
     */
    val iconRes: Int
    /**
     * A String shown in body style in variant 0; a TextLayoutHolder in variant 1.
     */
    val header: Any?
    val action: Any?
    val text: Any?
    val enabled: Boolean
    /**
     * A String shown in title style in variant 0; an AppState in variant 1.
     */
    val detail: Any?
    val showExtra: Boolean
    /**
     * The Action given to the dialog in variant 0; a KeyEventHandler in variant 1.
     */
    val trailing: Any?
    val content: Any?

    constructor(
        iconRes: Int,
        header: String,
        action: Action,
        text: String,
        enabled: Boolean,
        detail: String,
        showExtra: Boolean,
        trailing: Action,
        content: GenericStrings
    ) {
        // Every val is assigned exactly once here; the Any? field types let the second constructor
        // store different types in the same fields.
        variant = 0
        this.iconRes = iconRes
        this.header = header
        this.action = action
        this.text = text
        this.enabled = enabled
        this.detail = detail
        this.showExtra = showExtra
        this.trailing = trailing
        this.content = content
    }

    /**
     * Variant 0 needs p1 to be a CardScope and returns Unit; variant 1 ignores p1 and p3 and
     * returns a Modifier.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (variant) {
            0 -> {
                val header = this.header as String
                val action = this.action as Action
                val text = this.text as String
                val detail = this.detail as String
                val trailing = this.trailing as Action
                val content = this.content as GenericStrings
                p1 as CardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked values: changed 0 gives shouldRun true; changed 16 gives false, so the
                // else branch skips the whole row.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val maxSize = SizeMode.Max
                    val modifier = ModifierCompanion.INSTANCE
                    val rowModifier = ElevationDefaults.sizedBy(modifier, maxSize)
                    val rowPolicy = RowLayout.rowPolicy(Arrangement.spacedBy(16f), Alignment.Top, composer, 6)
                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode, and the same order is kept for each node below.
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentLocals()
                    val rowMaterialized = ModifierChainKt.materialize(composer, rowModifier)
                    val factory = LayoutNodeDefinitions.Factory
                    // While inserting, a new node comes from the factory; otherwise the node
                    // already in this slot is reused, and the setters below are applied to it
                    // either way.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = LayoutNodeDefinitions.SetMeasurePolicy
                    ComposableLambdaFactory.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = LayoutNodeDefinitions.SetLocals
                    ComposableLambdaFactory.set(setLocals, composer, rowLocals)
                    val setKeyHash = LayoutNodeDefinitions.SetKeyHash
                    ComposableLambdaFactory.set(setKeyHash, composer, rowKeyHash)
                    val applyKeyHash = LayoutNodeDefinitions.ApplyKeyHash
                    ComposableLambdaFactory.apply(composer, applyKeyHash)
                    val setModifier = LayoutNodeDefinitions.SetModifier
                    ComposableLambdaFactory.set(setModifier, composer, rowMaterialized)
                    val boxAlignment = Alignment.TopStart
                    // The illustration box takes a 1.0 height fraction, so it stretches to the
                    // row's height, and carries AppColors.muted with a Rectangle shape.
                    val boxModifier = androidx.compose.foundation.o_2.e(ModifierSizes.heightFraction(modifier, 1.0f), AppColors.muted, Shapes.Rectangle)
                    val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentLocals()
                    val boxMaterialized = ModifierChainKt.materialize(composer, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableLambdaFactory.set(setMeasurePolicy, composer, boxPolicy)
                    ComposableLambdaFactory.set(setLocals, composer, boxLocals)
                    // For inner nodes the set-and-apply pair for the key hash goes through one
                    // updateKeyHash call using the same SetKeyHash and ApplyKeyHash.
                    ComposeDensity.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposableLambdaFactory.set(setModifier, composer, boxMaterialized)
                    // iconRes is loaded as a vector painter and drawn with a fixed 118 size, which
                    // also sets the width of the box that wraps it.
                    androidx.compose.foundation.o_2.c(ComposeUtils.loadVectorPainter(iconRes, composer, 0), null, ModifierSizes.fixedSize(modifier, 118f), null, null, 0.0f, null, composer, 440, 120)
                    // Closes the box node. The remaining nodes close in reverse order: the title
                    // row at 334, the column at 337 and the outer row at 338.
                    composerImpl.end(true)
                    // 1.0f is above zero, so this throw is never reached; the same holds for the
                    // check before the title modifier.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is capped at Float.MAX_VALUE and stays 1.0f here; with fill on,
                    // the column takes all the width left after the 118-wide box and the 16 gap.
                    val columnModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierChainKt.materialize(composer, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableLambdaFactory.set(setMeasurePolicy, composer, columnPolicy)
                    ComposableLambdaFactory.set(setLocals, composer, columnLocals)
                    ComposeDensity.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposableLambdaFactory.set(setModifier, composer, columnMaterialized)
                    val centerVertically = Alignment.CenterVertically
                    val titleRowModifier = ElevationDefaults.sizedBy(modifier, maxSize)
                    val titleRowPolicy = RowLayout.rowPolicy(Arrangement.spacedBy(8f), centerVertically, composer, 54)
                    val titleRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val titleRowLocals = composerImpl.currentLocals()
                    val titleRowMaterialized = ModifierChainKt.materialize(composer, titleRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposableLambdaFactory.set(setMeasurePolicy, composer, titleRowPolicy)
                    ComposableLambdaFactory.set(setLocals, composer, titleRowLocals)
                    ComposeDensity.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposableLambdaFactory.set(setModifier, composer, titleRowMaterialized)
                    // Each branch opens a replace group with its own key, even the one that draws
                    // nothing, so toggling enabled swaps one group for the other; the end(false)
                    // below closes whichever was opened.
                    if (enabled) {
                        composerImpl.startReplaceGroup(2016812745)
                        NewBadge(null, composer, 0, 1)
                    } else {
                        composerImpl.startReplaceGroup(2009710242)
                    }
                    composerImpl.end(false)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted detail text takes the free width of the title row, so the
                    // optional dialog trigger composed after it ends up at the row's end.
                    val titleModifier = ElevationDefaults.paddedEdges(WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0f, 12f, 0f, 12f, 5)
                    val localTheme = ComposeLocalKey.LocalTheme
                    // The detail field, not header, is drawn here with the theme's title style;
                    // header is drawn below the title row in body style.
                    ComposeFacade.text(detail, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTheme) as ThemeValues).titleStyle, composer, 0, 0, 131068)
                    if (showExtra) {
                        composerImpl.startReplaceGroup(2017218349)
                        // Only when showExtra is set is AlertDialogs.show composed, with the
                        // trailing action and a DialogBody built over content.
                        AlertDialogs.show(trailing, null, false, null, null, ComposableLambdas.rememberLambda(-1467347408, DialogBody(content, 1), composer), composer, 1572864, 62)
                    } else {
                        composerImpl.startReplaceGroup(2009710242)
                    }
                    composerImpl.end(false)
                    // The title row closes before the header text and the button, so both are
                    // stacked in the column under it.
                    composerImpl.end(true)
                    ComposeFacade.text(header, ElevationDefaults.paddedEdges(modifier, 0f, 0f, 8f, 0f, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTheme) as ThemeValues).bodyStyle, composer, 48, 0, 131068)
                    // The button receives action and text and is the last child of the column.
                    LabeledTintedButton(ElevationDefaults.paddedEdges(ModifierSizes.fraction(modifier, 1.0f), 0f, 16f, 16f, 16f, 1), null, null, action, false, text, null, false, composer, 0, 214)
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val textHolder = this.header as TextLayoutHolder
                val animationOptions = this.text as AnimationOptions
                val appState = this.detail as AppState
                val layoutProvider = this.action as LayoutProvider
                val keyEventHandler = this.trailing as KeyEventHandler
                val onValueChange = this.content as OneArgFunction
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // The whole key path runs inside one replace group, closed by end(false) before
                // returning, so the three remembered slots keep a fixed order.
                composerImpl.startReplaceGroup(851809892)
                var rememberedScope = composerImpl.rememberedValue()
                val empty = ComposerDefaults.Empty
                // When the slot still holds ComposerDefaults.Empty, a new AnimationScope is
                // created and stored; later calls read the stored one back, so the scope lasts
                // across recompositions.
                if (rememberedScope === empty) {
                    rememberedScope = AnimationScope()
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val animationScope = rememberedScope as AnimationScope
                var rememberedState = composerImpl.rememberedValue()
                // KeyState is remembered in the next slot the same way, so key state is not lost
                // when this runs again.
                if (rememberedState === empty) {
                    rememberedState = KeyState()
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val keyState = rememberedState as KeyState
                // A new KeyProcessor is built on every call from the fields and the two remembered
                // objects.
                val processor = KeyProcessor(textHolder, animationOptions, appState, enabled, showExtra, animationScope, layoutProvider, keyEventHandler, keyState, onValueChange, iconRes)
                val processorChanged = composerImpl.changed(processor)
                var rememberedHandler = composerImpl.rememberedValue()
                // A new handler is stored only when changed reports a different processor or
                // nothing is stored yet; otherwise the earlier reference is reused.
                if (processorChanged || rememberedHandler === empty) {
                    // Wraps the processor's process method, which takes a KeyEvent, as a
                    // one-argument function.
                    val reference = FunctionReferenceAdapter(1, processor, KeyProcessor::class.java, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 12)
                    composerImpl.updateRememberedValue(reference)
                    rememberedHandler = reference
                }
                val onKeyEvent = rememberedHandler as OneArgFunction
                // The result is a Modifier built from the empty modifier companion with the
                // remembered handler attached for key events.
                val result = KeyInput.onKeyEvent(ModifierCompanion.INSTANCE, onKeyEvent)
                composerImpl.end(false)
                return result
            }
        }
    }

    constructor(
        textHolder: TextLayoutHolder,
        animationOptions: AnimationOptions,
        appState: AppState,
        enabled: Boolean,
        showExtra: Boolean,
        layoutProvider: LayoutProvider,
        keyEventHandler: KeyEventHandler,
        onValueChange: OneArgFunction,
        iconRes: Int
    ) {
        // Fields take other meanings here: header holds the text holder, text the animation
        // options, detail the app state, action the layout provider, trailing the key handler and
        // content the value-change callback.
        variant = 1
        this.header = textHolder
        this.text = animationOptions
        this.detail = appState
        this.enabled = enabled
        this.showExtra = showExtra
        this.action = layoutProvider
        this.trailing = keyEventHandler
        this.content = onValueChange
        this.iconRes = iconRes
    }
}
