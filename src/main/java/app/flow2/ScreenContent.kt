/*
 * Composes a text field's layout node together with its selection and cursor handles. invoke takes
 * a Composer and a changed bitmask and skips the whole group when nothing relevant changed;
 * otherwise it emits a reusable layout node measured by a FieldMeasurePolicy built from the stored
 * values. It then decides from the field's handle state and attachment whether to show selection
 * handles and a cursor handle.
 */
package app.flow2

import androidx.compose.runtime.Composer
import density.DensityScope
import input.AppState
import input.LayoutProvider
import modifiers.BaseModifier
import modifiers.ModifierFactory
import nodes.NodeSetters
import runtime.NodeComposer
import runtime.NodeUpdater
import selection.SelectionManager

public class ScreenContent(
    public val padding: SelectionManager,
    public val state: EditorViewModel,
    public val onBuiltToPick: Boolean,
    public val isSnapping: Boolean,
    public val hitPathList: Function1<Any?, Any?>,
    public val viewModel: AppState,
    public val suspendBlock: LayoutProvider,
    public val action: DensityScope,
    public val listener: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val changed = o1 as Int
        var showHandles = true
        // A low-bit pair of 2 marks the call as skippable; any other value forces execution.
        val forceExecute = (changed and 3) != 2
        val skipBit = changed and 1
        val impl = composer as NodeComposer
        if (impl.shouldExecute(skipBit, forceExecute)) {
            val fieldState = state
            val measurePolicy = FieldMeasurePolicy(fieldState, hitPathList, viewModel, suspendBlock, action, listener)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val transform = ModifierFactory.materialize(composer, BaseModifier.Empty)
            val constructor = NodeSetters.constructor
            // Emit the layout node that hosts the text field
            impl.startReusableNode()
            // A new node is created while the composer is inserting; otherwise the node from the
            // previous composition is reused and its properties are set again.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.setLocals, composer, locals)
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
            NodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash)
            NodeUpdater.set(NodeSetters.setModifier, composer, transform)
            impl.end(true)
            // Selection handles show only when the handle state is not None, the layout
            // coordinates exist and are attached, and onBuiltToPick is true.
            if (fieldState.handleState != BannerState.None && fieldState.layoutCoordinates != null) {
                val coordinates = fieldState.layoutCoordinates!!
                if (!coordinates.isAttached || !onBuiltToPick) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }
            TextFieldSupport.selectionHandles(padding, showHandles, composer, 0)
            // Both branches open a replace group with its own key, so the composition stays
            // consistent whether or not the cursor handle is emitted.
            if (fieldState.handleState == BannerState.Cursor && !isSnapping && onBuiltToPick) {
                impl.startReplaceGroup(-714666198)
                TextFieldSupport.cursorHandle(padding, composer, 0)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-714589318)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
