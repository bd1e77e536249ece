/*
 * Routes a two-argument call to one of eighteen numbered bodies or a fallback, chosen by
 * caseIndex, each casting payload and captured to the types it needs. Most bodies take a Composer
 * and an int of change flags and either skip their group or emit UI: text, an icon, a styled slot,
 * or a layout node. Each node is built in the same order: create or reuse the node, set the
 * measure policy, set the composition locals, conditionally set the key hash, set the modifier,
 * run the content, then end the node. Several bodies keep a callback object remembered in the
 * composer and reuse it across passes. Cases 12 to 15 instead take an item span scope and an index
 * and return an ItemSpan.
 */
package app.ui

import app.leaveid.SemanticsLambda
import app.coroutines.ActionDispatcher
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import animation.AnimatedScope
import app.banner2.PlaybackConfig
import composable.ComposableLambda
import composable.ComposableLambdas
import grid.ItemSpan
import grid.ItemSpanScope
import helpers.StringBuilderHelper
import layout.Arrangements
import layout.BoxLayout
import layout.CardScope
import layout.ColumnLayoutFactory
import layout.ElevationDefaults
import layout.HorizontalAlignModifier
import layout.ModifierSizes
import layout.PaddingValues
import layout.PainterKt
import layout.RowScopeInstance
import measure.LayoutIds
import navcompose.ComposableDestination
import navcompose.EntryDestination
import navigation.BackStackEntry
import node.LayoutNodeDefinitions
import providers.ModifierProvider
import provision.ProviderScopes
import runtime.AnimatedState
import runtime.ComposableLambdaFactory
import runtime.Composer
import runtime.ComposerCore
import runtime.ComposerDefaults
import runtime.MutableHolder
import semantics.SemanticsModifiers
import support.ContentScope
import support.ContentStyles
import tokens.HeaderTokens
import tokens.ShapeTokens
import ui.Alignments
import ui.ModifierChainKt
import vector.VectorImage

// Several composable lambda bodies in one class: [caseIndex] picks the body,
// [payload] and [captured] are the values it closes over.
@Suppress("UNCHECKED_CAST")
class SwitchLambda2(
    val caseIndex: Int,
    val payload: Any?,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the content lambda first and stores it as captured, so this form fills the same fields
     * as the primary constructor in a different argument order.
     */
    constructor(content: ComposableLambda, payload: Any?, caseIndex: Int) : this(caseIndex, payload, content)

    /**
     * p1 and p2 mean different things per case: a Composer and a change-flags int for most cases,
     * or an item span scope and an item index for cases 12 to 15. A value of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            // The body runs only if shouldExecute accepts the low bit of changed and whether its
            // low two bits differ from 2: changed = 2 passes false, 3 passes true. Otherwise the
            // group is skipped. Cases 1 to 11 open with the same gate.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The node's modifier is a minimum-size modifier padded by the PaddingValues
                // payload; its policy arranges children from the start and centres them
                // vertically.
                val modifier = ElevationDefaults.padding(
                    ModifierSizes.minSize(Modifier.Companion, InsetDefaults.minHeight, InsetDefaults.iconSize),
                    payload as PaddingValues
                )
                val rowMeasure = Arrangements.Start
                val verticalAlignment = Alignments.CenterVertically
                val block = captured as ComposableLambda
                val rowMeasurePolicy = PainterKt.rowMeasurePolicy(rowMeasure, verticalAlignment, composer, 54)
                // The key hash and composition locals are read before the node is opened, so they
                // can be written into it below.
                val paddingValues = ComposableLambdaFactory.compositeKeyHash(composer)
                val density = composer.currentCompositionLocalMap()
                val modifier2 = ModifierChainKt.materialize(composer, modifier)
                val companion = LayoutNodeDefinitions.nodeFactory
                composer.startReusableNode()
                // A new node is created from the factory only while the composer is inserting; on
                // recomposition the existing node at this position is reused.
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setMeasurePolicy, composer, rowMeasurePolicy)
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setCompositionLocals, composer, density)
                val compositionLocalMap2 = LayoutNodeDefinitions.setCompositeKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from the current hash; an equal hash leaves the node as it is.
                if (composer.inserting || composer.rememberedValue() != paddingValues) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        paddingValues,
                        composer,
                        paddingValues,
                        compositionLocalMap2
                    )
                }
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setModifier, composer, modifier2)
                // The captured content runs inside the node with RowScopeInstance as its receiver,
                // so whatever it emits lands under this node.
                block.invoke(RowScopeInstance, composer, 6)
                // Closes the node opened by startReusableNode; every node opened in this class is
                // paired with exactly one end(true).
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        1 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val label = captured as String
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Shows the payload string as text whose semantics come from an ActionDispatcher
                // over that text and the captured label.
                val item = payload as String
                // `or` evaluates both changed calls even when the first is true, so each string is
                // checked on every pass.
                val zero = composer.changed(item) or composer.changed(label)
                val currentValue = payload as String
                val modifier = composer.rememberedValue()
                // The dispatcher is rebuilt and stored when either string changed or nothing is
                // stored yet (the Empty sentinel). Otherwise the stored instance is reused, so the
                // semantics lambda stays the same object across passes.
                val selectableMaterialThemeModifier = if (zero || modifier === ComposerDefaults.Empty) {
                    ActionDispatcher(7, currentValue, label).also { p4 ->
                        composer.updateRememberedValue(p4)
                    }
                } else modifier

                val modifier2 = SemanticsModifiers.semantics(
                    Modifier.Companion,
                    false,
                    selectableMaterialThemeModifier as Function1<*, *>
                )

                TextComponents.Text(
                    item, modifier2, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262140
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            val owner = composer.applier
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Builds a column node holding two boxes. The first box is weighted and runs the
                // captured content. The second is end-aligned and padded, and shows the payload
                // subheading.
                val heightMeasure = Arrangements.Top
                val content = captured as ComposableLambda
                val subheading = payload as ComposableLambda
                val rowMeasurePolicy = ColumnLayoutFactory.columnMeasurePolicy(heightMeasure, Alignments.Start, composer, 6)
                val paddingValues = ComposableLambdaFactory.compositeKeyHash(composer)
                val density = composer.currentCompositionLocalMap()
                val emptyModifier = Modifier.Companion
                val modifier = ModifierChainKt.materialize(composer, emptyModifier)
                val companion = LayoutNodeDefinitions.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                // The setter handles sit in locals because both inner boxes write their policy,
                // locals, key hash and modifier through the same setters.
                val rowMeasureResult = LayoutNodeDefinitions.setMeasurePolicy
                ComposableLambdaFactory.setNodeValue(rowMeasureResult, composer, rowMeasurePolicy)
                val any = LayoutNodeDefinitions.setCompositionLocals
                ComposableLambdaFactory.setNodeValue(any, composer, density)
                val compositionLocalMap2 = LayoutNodeDefinitions.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != paddingValues) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        paddingValues,
                        composer,
                        paddingValues,
                        compositionLocalMap2
                    )
                }
                val setModifier = LayoutNodeDefinitions.setModifier
                ComposableLambdaFactory.setNodeValue(setModifier, composer, modifier)

                val columnLayoutPolicy = CardScope
                // The first box's modifier comes from CardScope.weight, and CardScope is also the
                // receiver handed to the content inside that box.
                val modifier2 = columnLayoutPolicy.weight(emptyModifier, false)
                val topStart = Alignments.TopStart
                val instance = BoxLayout.measurePolicy(topStart, false)
                val baselineLayoutMeasurerFactory2 = ComposableLambdaFactory.compositeKeyHash(composer)
                val baselineLayoutMeasurerFactory3 = composer.currentCompositionLocalMap()
                val boxWithConstraintsMeasurePolicy = ModifierChainKt.materialize(composer, modifier2)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(rowMeasureResult, composer, instance)
                ComposableLambdaFactory.setNodeValue(any, composer, baselineLayoutMeasurerFactory3)
                // Each box reads its own key hash and locals and repeats the column's conditional
                // hash write.
                if (composer.inserting || composer.rememberedValue() != baselineLayoutMeasurerFactory2) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        baselineLayoutMeasurerFactory2,
                        composer,
                        baselineLayoutMeasurerFactory2,
                        compositionLocalMap2
                    )
                }
                ComposableLambdaFactory.setNodeValue(setModifier, composer, boxWithConstraintsMeasurePolicy)
                content.invoke(columnLayoutPolicy, composer, 6)
                composer.end(true)

                val alignment = Alignments.End
                // The second box is aligned to End and padded with ItemPadding.values.
                val modifier3 = ElevationDefaults.padding(HorizontalAlignModifier(alignment), ItemPadding.values)
                val instance2 = BoxLayout.measurePolicy(topStart, false)
                val baselineLayoutMeasurerFactory2b = ComposableLambdaFactory.compositeKeyHash(composer)
                val baselineLayoutMeasurerFactory3b = composer.currentCompositionLocalMap()
                val boxWithConstraintsMeasurePolicy2 = ModifierChainKt.materialize(composer, modifier3)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(rowMeasureResult, composer, instance2)
                ComposableLambdaFactory.setNodeValue(any, composer, baselineLayoutMeasurerFactory3b)
                if (composer.inserting || composer.rememberedValue() != baselineLayoutMeasurerFactory2b) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        baselineLayoutMeasurerFactory2b,
                        composer,
                        baselineLayoutMeasurerFactory2b,
                        compositionLocalMap2
                    )
                }
                ComposableLambdaFactory.setNodeValue(setModifier, composer, boxWithConstraintsMeasurePolicy2)
                // The subheading is wrapped in a SlotLambda remembered under a fixed key, and runs
                // with the content color and text font taken from HeaderTokens.
                ContentStyles.provideContentColorTextStyle(
                    ColorSchemes.fromToken(HeaderTokens.ContentColor, composer),
                    Typographies.fromToken(HeaderTokens.TextFont, composer),
                    ComposableLambdas.rememberLambda(-1103927529, SlotLambda(subheading, 3), composer),
                    composer,
                    384
                )
                // The first end closes the second box and the next closes the column; the first
                // box was already closed right after its content ran.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            // Draws an Icon from the payload image, with the captured string as its second
            // argument.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) IconComponents.Icon(
                payload as VectorImage,
                captured as String,
                null,
                0L,
                composer,
                0,
                12
            )
            else composer.skipToGroupEnd()

            Unit
        }
        4 -> {
            val label = payload as String
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val item = composer.changed(label)
                val listenBackHandlerState = composer.rememberedValue()
                // A SemanticsLambda over the label is stored and replaced only when the label
                // changes or nothing is stored yet.
                val toastHost = if (item || listenBackHandlerState === ComposerDefaults.Empty) SemanticsLambda(
                    label,
                    6
                ).also { p3 ->
                    composer.updateRememberedValue(p3)
                }
                else listenBackHandlerState
                val modifier = SemanticsModifiers.semantics(Modifier.Companion, false, toastHost as Function1<*, *>)

                // The text is tinted with the contentColor of the captured ItemColors.
                TextComponents.Text(
                    label, modifier, (captured as ItemColors).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262136
                )
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            // Applies the body style of the payload TypeScale to the captured content.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) TextComponents.ProvideTextStyle(
                (payload as TypeScale).bodyStyle,
                captured as ComposableLambda,
                composer,
                0
            )
            else composer.skipToGroupEnd()

            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val step = payload as AnimatedState
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Tags the indicator box with the layout id "indicator".
                val selectStepChipModifier = LayoutIds.layoutId(Modifier.Companion, "indicator")
                val step2 = composer.changed(step)
                val toastHost = composer.rememberedValue()
                // An IndicatorLayerBlock over the animated step is remembered and rebuilt only
                // when the step reports a change.
                val layerBlock = if (step2 || toastHost === ComposerDefaults.Empty) IndicatorLayerBlock(
                    step,
                    0
                ).also { lambda ->
                    composer.updateRememberedValue(lambda)
                } else toastHost
                val modifier =
                    selectStepChipModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                // The background comes after graphicsLayer in the chain, so the layer block also
                // applies to the painted indicator color and shape.
                val modifier2 = modifier.background(
                    (captured as IndicatorColors).indicatorColor,
                    ShapeSchemes.fromToken(ShapeTokens.IndicatorShape, composer)
                )

                BoxLayout.Box(modifier2, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifierChainMethod = captured as ComposableLambda
                val content = payload as DelegatingPaddingValues
                // Emits a top-start box node and runs the captured content with the
                // DelegatingPaddingValues payload as its first argument.
                val rowMeasure = BoxLayout.measurePolicy(Alignments.TopStart, false)
                val paddingValues = ComposableLambdaFactory.compositeKeyHash(composer)
                val density = composer.currentCompositionLocalMap()
                val modifier = ModifierChainKt.materialize(composer, Modifier.Companion)
                val companion = LayoutNodeDefinitions.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setMeasurePolicy, composer, rowMeasure)
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setCompositionLocals, composer, density)
                val modifierChainMethod2 = LayoutNodeDefinitions.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != paddingValues) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        paddingValues,
                        composer,
                        paddingValues,
                        modifierChainMethod2
                    )
                }

                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setModifier, composer, modifier)
                modifierChainMethod.invoke(content, composer, 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        8 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            // Passes the payload list straight to the captured content; this case emits no node of
            // its own.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) (captured as ComposableLambda).invoke(
                payload as ArrayList<*>,
                composer,
                0
            ) else composer.skipToGroupEnd()

            Unit
        }
        9 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val step = payload as MutableHolder
                val modifier = composer.rememberedValue()
                // The PlaybackConfig over the holder is built only while nothing is stored. There
                // is no changed check here, so a later payload does not replace the stored
                // callback.
                val expandSpec = if (modifier === ComposerDefaults.Empty) PlaybackConfig(
                    step,
                    2
                ).also { p3 ->
                    composer.updateRememberedValue(p3)
                }
                else modifier
                val selectableThemeAwareContent =
                    LayoutIds.onPositioned(Modifier.Companion, expandSpec as Function1<*, *>)

                val modifierChainMethod = captured as ComposableLambda
                val rowMeasure = BoxLayout.measurePolicy(Alignments.TopStart, false)
                val paddingValues = ComposableLambdaFactory.compositeKeyHash(composer)
                val density = composer.currentCompositionLocalMap()
                val modifier2 = ModifierChainKt.materialize(composer, selectableThemeAwareContent)
                val companion = LayoutNodeDefinitions.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setMeasurePolicy, composer, rowMeasure)
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setCompositionLocals, composer, density)
                val modifierChainMethod2 = LayoutNodeDefinitions.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != paddingValues) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        paddingValues,
                        composer,
                        paddingValues,
                        modifierChainMethod2
                    )
                }

                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setModifier, composer, modifier2)
                // This content receives only the composer and flags, unlike case 7, which also
                // passes a payload.
                modifierChainMethod.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        10 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val onClick = payload as String
            composer as ComposerCore
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val zero = composer.changed(onClick)
                val currentValue = composer.rememberedValue()
                // Follows the same remember rule as case 4, with a SemanticsLambda over the
                // payload string used as the box's semantics.
                val toastHost = if (zero || currentValue === ComposerDefaults.Empty) SemanticsLambda(
                    onClick,
                    9
                ).also { p3 ->
                    composer.updateRememberedValue(p3)
                }
                else currentValue
                val clickableRipple =
                    SemanticsModifiers.semantics(Modifier.Companion, false, toastHost as Function1<*, *>)

                val content = captured as ComposableLambda
                val rowMeasure = BoxLayout.measurePolicy(Alignments.TopStart, false)
                val paddingValues = ComposableLambdaFactory.compositeKeyHash(composer)
                val density = composer.currentCompositionLocalMap()
                val modifier = ModifierChainKt.materialize(composer, clickableRipple)
                val companion = LayoutNodeDefinitions.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(companion) else composer.useNode()
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setMeasurePolicy, composer, rowMeasure)
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setCompositionLocals, composer, density)
                val modifierChainMethod = LayoutNodeDefinitions.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != paddingValues) {
                    StringBuilderHelper.applyCompositeKeyHash(
                        paddingValues,
                        composer,
                        paddingValues,
                        modifierChainMethod
                    )
                }
                ComposableLambdaFactory.setNodeValue(LayoutNodeDefinitions.setModifier, composer, modifier)

                content.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            Unit
        }
        11 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer as ComposerCore
            // Calls the payload three-argument lambda with the captured ContentScope as its
            // receiver.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) (payload as Function3<Any?, Any?, Any?, Any?>).invoke(
                captured as ContentScope,
                composer,
                6
            ) else composer.skipToGroupEnd()

            Unit
        }
        12 -> {
            val scope = p1 as ItemSpanScope
            val index = (p2 as Number).toInt()
            // Takes the item at index from the captured list, asks the payload function for its
            // span, and rewraps its packedValue in a new ItemSpan. An index outside the list
            // throws.
            val value = ((payload as Function2<Any?, Any?, Any?>).invoke(scope, (captured as List<*>)[index]) as ItemSpan).packedValue
            ItemSpan(value)
        }
        13 -> {
            val scope = p1 as ItemSpanScope
            val index = (p2 as Number).toInt()
            // Does the same as case 12, but over an array.
            val value = ((payload as Function2<Any?, Any?, Any?>).invoke(scope, (captured as Array<*>)[index]) as ItemSpan).packedValue
            ItemSpan(value)
        }
        14 -> {
            val scope = p1 as ItemSpanScope
            val index = (p2 as Number).toInt()
            // Works like case 12, except the span function also receives the index; case 15 does
            // the same over an array.
            val value = ((payload as Function3<Any?, Any?, Any?, Any?>).invoke(scope, index, (captured as List<*>)[index]) as ItemSpan).packedValue
            ItemSpan(value)
        }
        15 -> {
            val scope = p1 as ItemSpanScope
            val index = (p2 as Number).toInt()
            val value = ((payload as Function3<Any?, Any?, Any?, Any?>).invoke(scope, index, (captured as Array<*>)[index]) as ItemSpan).packedValue
            ItemSpan(value)
        }
        16 -> {
            val composer = p1 as Composer
            // Uses a different gate: the group is skipped only when the low two bits equal 2 and
            // the composer is skipping. With changed = 0 the `&&` stops early, and the content
            // runs without asking isSkipping.
            if ((((p2 as Number).toInt() and 3) == 2) && (composer as ComposerCore).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                (payload as EntryDestination).content.invoke(captured as BackStackEntry, composer, 0)
            }

            Unit
        }
        17 -> {
            val composer = p1 as Composer
            if ((((p2 as Number).toInt() and 3) == 2) && (composer as ComposerCore).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Provides the payload ModifierProvider around the captured content.
                ProviderScopes.provide(
                    payload as ModifierProvider,
                    captured as ComposableLambda,
                    composer,
                    0
                )
            }

            Unit
        }
        else -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val selectStepChipContainer = payload as BackStackEntry
            // Every caseIndex outside 0 to 17 lands here, negatives included. The entry's
            // destination must be a ComposableDestination, whose content receives the captured
            // AnimatedScope and the entry.
            if (((changed and 3) == 2) && (composer as ComposerCore).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val step = selectStepChipContainer.destination
                (step as ComposableDestination).content.invoke(
                    captured as AnimatedScope,
                    selectStepChipContainer,
                    composer,
                    0
                )
            }

            Unit
        }
    }
}
