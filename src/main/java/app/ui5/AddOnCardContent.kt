package app.ui5

import app.checks.Preconditions
import app.functions.ThreeArgFunction
import app.network.mappers.ComposeDensity
import app.layout.AlignmentModifier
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
import app.runtime.ComposerImpl
import app.theme.AppColors
import app.ui.ComposeFacade
import app.ui.ComposeLocalKey
import app.ui.IconKt
import app.ui.ThemeValues
import com.weltavik.R

/**
 * Card body for the add-on prompt. It is a padded row holding a leading badge or icon, a weighted
 * text column and a trailing chevron. isCompact picks the badge over the speed icon.
 */
class AddOnCardContent(val isCompact: Boolean) : ThreeArgFunction {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as CardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The masked value equals 16 only when bit 4 is set and bit 0 is clear, and only then may
        // the body be skipped. Example: changed = 16 gives 16, so skipping is allowed; changed =
        // 17 gives 17, so the body runs.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
            val modifier = ModifierCompanion.INSTANCE
            val rowModifier = ElevationDefaults.sizedBy(ElevationDefaults.padded(modifier, 16f), SizeMode.Max)
            val rowPolicy = RowLayout.rowPolicy(Arrangement.spacedBy(8f), Alignment.Top, composer, 6)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentLocals()
            val rowMaterialized = ModifierChainKt.materialize(composer, rowModifier)
            val factory = LayoutNodeDefinitions.Factory
            // Every node follows the same order. It starts the node, creates it when inserting or
            // reuses it otherwise, then sets the policy, locals, key hash and modifier, so the
            // setters apply to the node just opened.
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
            // The two branches use different replace-group keys, so flipping isCompact replaces
            // the slot contents instead of reusing the other branch's.
            if (isCompact) {
                composerImpl.startReplaceGroup(-976603583)
                NewBadge(ModifierSizes.size(modifier, 30f), composer, 6, 0)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-976532035)
                IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_speed, composer, 0), null, ModifierSizes.fixedSize(modifier, 30f), AppColors.primary, composer, 3512, 0)
                composerImpl.end(false)
            }
            // Weights must be positive; with the literal 1.0 this never throws.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill lets the text column take the width left after the 30-unit icon
            // and the chevron.
            val columnModifier = WeightModifier(1.0f, true)
            val columnPolicy = ColumnLayout.columnPolicy(Arrangement.spacedBy(8f), Alignment.Start, composer, 6)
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
            val localTheme = ComposeLocalKey.LocalTheme
            ComposeFacade.text("Need an add-on?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTheme) as ThemeValues).titleStyle, composer, 0, 0, 131070)
            ComposeFacade.text("Need more data, minutes, or planning a trip? Browse our add\u2011ons to stay connected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(localTheme) as ThemeValues).bodyStyle, composer, 0, 0, 131070)
            // This closes the column; the two later end(true) calls close the chevron box, then
            // the outer row.
            composerImpl.end(true)
            val boxAlignment = Alignment.TopStart
            val boxModifier = AlignmentModifier(Alignment.CenterVertically)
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
            ComposeDensity.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            ComposableLambdaFactory.set(setModifier, composer, boxMaterialized)
            IconKt.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_thin_chevron_right, composer, 6), null, ModifierSizes.fixedSize(modifier, 24f), AppColors.primary, composer, 3512, 0)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            // When skipped, the output from the previous composition of this group is kept.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
