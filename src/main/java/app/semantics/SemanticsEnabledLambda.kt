package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets [MaskConstants.srMasked] to the given [enabled] state on the semantics receiver.
 */
class SemanticsEnabledLambda(val enabled: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(node: SemanticsPropertyReceiver) {
        // Writes the flag on every call, so false is stored explicitly rather than left unset.
        node.set(MaskConstants.srMasked, enabled)
    }
}
