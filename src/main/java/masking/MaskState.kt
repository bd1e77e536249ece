package masking

/** Whether a captured view is masked, unmasked or left to its parent, with the rule that decided it. */
sealed class MaskState

/** No masking rule applies. */
object NoMask : MaskState()
