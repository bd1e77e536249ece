package app.ui5

import app.draw.AlphaModifiers
import app.fonts.AccountLink
import app.functions.ThreeArgFunction
import app.network.mappers.ComposeDensity
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ButtonScope
import app.layout.ElevationDefaults
import app.layout.ModifierSizes
import app.layout.RowLayout
import app.modifiers.Alignment
import app.modifiers.ModifierChainKt
import app.modifiers.ModifierCompanion
import app.nodes.LayoutNodeDefinitions
import app.runtime.ComposableLambdaFactory
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.ui.ComposeFacade
import app.ui.ComposeLocalKey
import app.ui.IconKt
import app.ui.ThemeValues
import app.vector.ImageSource

/**
 * Button body that stacks an indicator and the label row in one box; checked decides which one is
 * visible.
 */
class ButtonContent(val checked: Boolean, val ripplePadding: Long, val icon: ImageSource?, val label: String) : ThreeArgFunction {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as ButtonScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body may be skipped only when bit 4 is set and bit 0 is clear, for example changed =
        // 16.
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
            val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentLocals()
            val modifier = ModifierCompanion.INSTANCE
            val boxMaterialized = ModifierChainKt.materialize(composer, modifier)
            val factory = LayoutNodeDefinitions.Factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = LayoutNodeDefinitions.SetMeasurePolicy
            ComposableLambdaFactory.set(setMeasurePolicy, composer, boxPolicy)
            val setLocals = LayoutNodeDefinitions.SetLocals
            ComposableLambdaFactory.set(setLocals, composer, boxLocals)
            val setKeyHash = LayoutNodeDefinitions.SetKeyHash
            ComposableLambdaFactory.set(setKeyHash, composer, boxKeyHash)
            val applyKeyHash = LayoutNodeDefinitions.ApplyKeyHash
            ComposableLambdaFactory.apply(composer, applyKeyHash)
            val setModifier = LayoutNodeDefinitions.SetModifier
            ComposableLambdaFactory.set(setModifier, composer, boxMaterialized)
            val isChecked = checked
            // Visibility is switched with alpha instead of removing nodes, so both children stay
            // composed and measured. The box size does not change when checked flips.
            val indicatorModifier = AlphaModifiers.alpha(modifier, if (isChecked) 1.0f else 0.0f)
            MonoTextKt.ibmTextDivider(0, 0, ripplePadding, composer, indicatorModifier)
            // The row fills the box width and is fully transparent when checked, the opposite of
            // the indicator.
            val rowModifier = ModifierSizes.fraction(AlphaModifiers.alpha(modifier, if (isChecked) 0.0f else 1.0f), 1.0f)
            val rowPolicy = RowLayout.rowPolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentLocals()
            val rowMaterialized = ModifierChainKt.materialize(composer, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposableLambdaFactory.set(setMeasurePolicy, composer, rowPolicy)
            ComposableLambdaFactory.set(setLocals, composer, rowLocals)
            ComposeDensity.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            ComposableLambdaFactory.set(setModifier, composer, rowMaterialized)
            val icon = this.icon
            // With no icon an empty group is opened under a key one less than the icon branch.
            // Adding or removing the icon then replaces the group.
            if (icon == null) {
                composerImpl.startReplaceGroup(2079949534)
            } else {
                composerImpl.startReplaceGroup(2079949535)
                IconKt.Icon(icon, null, null, 0L, composer, 56, 12)
                // The 12-unit gap exists only when an icon precedes the label.
                ElevationDefaults.spacer(composer, ModifierSizes.size(modifier, 12f))
            }
            composerImpl.end(false)
            val labelStyle = (composerImpl.consume(ComposeLocalKey.LocalTheme) as ThemeValues).labelStyle
            ComposeFacade.text(label, null, 0L, 0L, AccountLink.Emphasized, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131006)
            // This closes the row, and the next call closes the box.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
