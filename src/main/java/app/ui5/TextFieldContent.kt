/*
 * Builds the decoration for an outlined text field: each call records whether the inner text field
 * slot changed, skips if nothing changed, and otherwise wraps a lambda over the label, colors,
 * slot, flag and state in OutlinedLabelFrame.
 */
package app.ui5

import outlinefield.OutlinedLabelFrame

/**
 * Decoration content used by [OutlinedTextFieldBase]: wraps the inner text field in
 * [OutlinedLabelFrame], labelled with [text].
 */
class TextFieldContent(
    @JvmField val enabled: Boolean,
    @JvmField val text: String?,
    @JvmField val label: String?,
    @JvmField val labelColor: Long,
    @JvmField val textColor: Long,
    @JvmField val singleLine: Boolean,
    @JvmField val focusedState: g1.e1_2,
) : ex.o_2 {
    override fun invoke(
        innerTextFieldArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val innerTextField = innerTextFieldArg as ex.n
        val composer = composerArg as g1.n
        var changed = changedArg as Int
        // When the caller left the slot bits at zero, the composer is asked directly: 4 marks the
        // slot changed, 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as g1.l0_2).i(innerTextField)) 4 else 2)
        }
        // Example: changed 18 masks to 18 and skips; changed 20 masks to 16 and runs.
        val shouldRun = (changed and 0x13) != 18
        val force = changed and 1
        val composerImpl = composer as g1.l0_2
        if (composerImpl.P(force, shouldRun)) {
            val content = q1.h_2.d(
                -558133238,
                SubscriptionCardLambda(label, labelColor, textColor, innerTextField, singleLine, focusedState),
                composer
            )
            // The state's stored integer is read here and becomes the frame value.
            val frameValue = (focusedState.value as Number).toInt()
            OutlinedLabelFrame(enabled, text, content, frameValue, composer, 384, 0)
        } else {
            composerImpl.S()
        }
        return qw.b0_2.a

    }//invoke

}//class
