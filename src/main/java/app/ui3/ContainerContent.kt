/*
 * Builds one box layout node, tagged with layout id "Container", whose children come from slot.
 * When the composer decides not to execute, the whole group is skipped. Otherwise the node is
 * created or reused, then its measure policy, locals, key hash and modifier are set in that order
 * before slot composes inside it. The layout modifier gets a reference to source's value, colors
 * and an alignment resolved from shape, so the measured result follows source without changing
 * this composition's inputs.
 */
package app.ui3

import app.coroutines.DispatchLambda2
import app.ui.AttachedAlignmentSpec
import app.ui.Dimensions
import lambdas.ComposableLambda
import layout.BoxLayoutFactory
import layout.PaddingValues
import layoutmodifier.LayoutModifiers
import measure.LayoutIds
import modifier.Alignment
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.LayoutNodeDefinitions
import outlined.ComposeOutlines
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.NodeUpdater

/**
 * Invoked by the composer with (composer, changed flags); all four properties are fixed when the
 * instance is built.
 */
class ContainerContent(val source: MutableState<*>,
    val shape: AttachedAlignmentSpec,
    val colors: PaddingValues,
    val slot: ComposableLambda) : Function2<Any?, Any?, Any?>
{
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Only the low two bits of changed are used: for example changed = 2 passes (0, false) and
        // changed = 3 passes (1, true).
        if((composer as ComposerImpl).shouldExecute(changed and 1, changed and 3 != 2))
        {
            val modifier = LayoutIds.layoutId(ModifierCompanion.instance, "Container")
            // A bound property reference reads source.value each time it is invoked, not once
            // here.
            val reference = source::value
            val alignment = AlignmentResolver.resolve(shape)
            val spacing = Dimensions.defaultSpacing
            val laidOut = LayoutModifiers.layout(modifier, DispatchLambda2(reference, colors, alignment, 4))
            val measurePolicy = BoxLayoutFactory.measurePolicy(Alignment.boxAlignment, true)
            val keyHash = NodeUpdater.compositeHash(composer)
            val locals = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, laidOut)
            val factory = LayoutNodeDefinitions.nodeFactory
            // The node must be started before the NodeUpdater calls, which apply to the current
            // node; useNode keeps the existing node on recomposition.
            composer.startReusableNode()
            if(composer.inserting)
                composer.createNode(factory)
            else
                composer.useNode()
            NodeUpdater.set(LayoutNodeDefinitions.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutNodeDefinitions.setLocals, composer, locals)
            val setKeyHash = LayoutNodeDefinitions.setKeyHash
            // The key hash is only written when inserting or when it changed.
            if(composer.inserting || composer.rememberedValue() != keyHash)
                ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            NodeUpdater.set(LayoutNodeDefinitions.setModifier, composer, materialized)
            // Called after the node is set up, so whatever slot emits becomes this node's
            // children.
            slot.invoke(composer, 0)
            // Closes the node started by startReusableNode.
            composer.endGroup(true)
        }
        else
            composer.skipToGroupEnd()
        return Unit
    }
}
