package app.semantics

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Provides utilities to attach a mask flag to the semantics tree.
 */
object SemanticsModifiers {
    /**
     * Composition local whose default value is null.
     */
    val semanticsKey = staticCompositionLocalOf<Any?>(NullResultLambda)

    /**
     * Sets [MaskConstants.srMasked] to [enabled] in the semantics of [modifier].
     *
     * @param modifier the modifier to attach to.
     * @param enabled the value to set.
     * @return the modifier with the semantics attached.
     */
    fun applySemantics(modifier: Modifier, enabled: Boolean): Modifier {
        // False means mergeDescendants is off, so this node does not absorb its children's
        // semantics into one node.
        return modifier.semantics(false, SemanticsEnabledLambda(enabled))
    }
}
