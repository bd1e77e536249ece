/*
 * Holds several plan-screen bodies in one function type. id picks the body: 0 measures a single
 * child, and the rest compose UI from a composer and changed flags, with onClick as the action.
 * The two secondary constructors fix id at 6 and 2. Each composing body runs only if the composer
 * allows it, otherwise it skips its group, and it returns Unit to fit the Any? result.
 */
package app.ui3

import app.helpers.ComposeUtils
import app.strings.PlanStrings
import app.strings.ViewSubscriptionStrings
import app.theme.AppColors
import app.ui.ComposeLocalKey
import app.ui.DrawLambda
import app.ui.ThemeValues
import app.ui.styledText
import app.ui5.LabeledButton
import app.ui5.LabeledTintedButton
import app.ui5.showErrorWithRetry
import com.weltavik.R
import layout.Arrangement
import layout.ColumnLayoutFactory
import layout.ElevationDefaults
import layout.ModifierSizes
import measure.Measurable
import measure.MeasureScope
import modifier.Alignment
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.LayoutNodeDefinitions
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeUpdater
import units.ConstraintUtils
import units.Constraints
import units.Dp

// id selects which body runs when invoked.
class PlanContent(val id: Int, val onClick: (() -> Any?)?) : Function3<Any?, Any?, Any?, Any?>
{
    constructor(onClick: (() -> Any?)?, strings: ViewSubscriptionStrings) : this(6, onClick)

    constructor(strings: PlanStrings, onClick: (() -> Any?)?) : this(2, onClick)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when(id)
        {
            0 ->
            {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Here onClick supplies the minimum height as a Dp and must not be null.
                val minimum = (onClick!!.invoke() as Dp).value
                // A NaN minimum, for example, gives 0 px; any other value is rounded to pixels,
                // and the result goes through constrainHeight with the incoming constraints.
                val height = ConstraintUtils.constrainHeight(
                    if(!Dp.valuesEqual(minimum, Float.NaN)) scope.roundToPx(minimum) else 0,
                    constraints.value)
                val placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, height, 0, 11))
                // The layout takes the child's measured width and height.
                scope.layout(placeable.width, placeable.height, emptyMap(), DrawLambda(placeable, 2))
            }

            1 ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Uses bit 0 and bit 4 of changed: for example changed = 16 passes (0, false) and
                // changed = 17 passes (1, true).
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                    // onClick is passed through as the retry action of the error view.
                    showErrorWithRetry(ElevationDefaults.symmetricPadding(ModifierCompanion.instance, 16f, 0f, 2), onClick, composer, 6, 2)
                else
                    composer.skipToGroupEnd()
                Unit
            }

            2 ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                {
                    val padding = 16f
                    val modifier = ModifierCompanion.instance
                    val padded = ElevationDefaults.padding(modifier, padding)
                    // The column's children are the texts, spacers and optional button below, in
                    // that order.
                    val measurePolicy = ColumnLayoutFactory.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = LayoutNodeDefinitions.nodeFactory
                    composer.startReusableNode()
                    if(composer.inserting)
                        composer.createNode(factory)
                    else
                        composer.useNode()
                    NodeUpdater.set(LayoutNodeDefinitions.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.set(LayoutNodeDefinitions.setLocals, composer, locals)
                    NodeUpdater.set(LayoutNodeDefinitions.setKeyHash, composer, keyHash)
                    // Runs after the measure policy, locals and key hash are set and before the
                    // modifier is set.
                    NodeUpdater.update(composer, LayoutNodeDefinitions.finishUpdate)
                    NodeUpdater.set(LayoutNodeDefinitions.setModifier, composer, materialized)

                    val themeKey = ComposeLocalKey.themeValues
                    val color = AppColors.textColor
                    styledText("Your plan.", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(themeKey) as ThemeValues).headlineStyle, composer, 384, 0, 131066)
                    ElevationDefaults.spacer(composer, ElevationDefaults.symmetricPadding(modifier, 0f, 4f, 1))
                    styledText("You currently don\u2019t have an active plan.", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(themeKey) as ThemeValues).bodyStyle, composer, 384, 0, 131066)

                    // The two branches open groups with different keys, so the composer tells the
                    // button and no-button layouts apart when onClick changes between null and
                    // non-null.
                    if(onClick != null)
                    {
                        composer.startGroup(-584862916)
                        ElevationDefaults.spacer(composer, ModifierSizes.height(modifier, padding))
                        LabeledButton(null, null, null, false, onClick, false, null, "Purchase a plan", 0L, composer, 0, 367)
                    }
                    else
                        composer.startGroup(-584862917)

                    // Closes whichever branch group was opened; the next call closes the column
                    // node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                else
                    composer.skipToGroupEnd()
                Unit
            }

            3 ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                    showErrorWithRetry(ElevationDefaults.symmetricPadding(ModifierCompanion.instance, 16f, 0f, 2), onClick, composer, 6, 2)
                else
                    composer.skipToGroupEnd()
                Unit
            }

            4 ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                    showErrorWithRetry(ElevationDefaults.symmetricPadding(ModifierCompanion.instance, 16f, 0f, 2), onClick, composer, 6, 2)
                else
                    composer.skipToGroupEnd()
                Unit
            }

            5 ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                {
                    val modifier = ModifierCompanion.instance
                    ElevationDefaults.spacer(composer, ModifierSizes.height(modifier, 24f))
                    // Same error view as ids 1, 3 and 4, placed below a 24 dp spacer.
                    showErrorWithRetry(ElevationDefaults.symmetricPadding(modifier, 16f, 0f, 2), onClick, composer, 6, 2)
                }
                else
                    composer.skipToGroupEnd()
                Unit
            }

            else ->
            {
                val composer = p2 as Composer
                val changed = p3 as Int
                if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 0x11 != 16))
                {
                    val modifier = ModifierCompanion.instance
                    ElevationDefaults.spacer(composer, ModifierSizes.height(modifier, 46f))
                    // The button fills the full width and gets the add icon; tapping it calls
                    // onClick.
                    LabeledTintedButton(ModifierSizes.fillWidth(modifier, 1f),
                        null,
                        null,
                        onClick,
                        false,
                        "Add new plan",
                        ComposeUtils.loadVectorPainter(R.drawable.ic_add, composer, 6),
                        false,
                        composer,
                        2097158,
                        150)

                    ElevationDefaults.spacer(composer, ModifierSizes.height(modifier, 32f))
                }
                else
                    composer.skipToGroupEnd()
                Unit
            }
        }
}
