/*
 * Shows the inner text field wrapped in TextFieldDecorationContent built from the stored colors,
 * hint and caption: through FieldLabels.labeled with singleLine when label is set, or by invoking
 * that content directly when label is null.
 */
package app.ui5

import model.FieldModel
import widgets.FieldLabels

class InnerTextFieldWrapper(
    val label: String?,
    val singleLine: Boolean,
    val textColor: Long,
    val cursorColor: Long,
    val hint: String?,
    val caption: String?,
    val colors: FieldModel
) : ex.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerTextField = p1 as ex.n<Any?, Any?, Any?>
        val composer = p2 as g1.n
        var changed = p3 as Int
        // When changed and 6 is 0, 4 is added if i returns true for innerTextField, else 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as g1.l0_2).i(innerTextField)) 4 else 2
        }
        // Example: changed = 18 gives false; changed = 4 gives true.
        val shouldCompose = (changed and 0x13) != 18
        val composerImpl = composer as g1.l0_2
        if (composerImpl.P(changed and 1, shouldCompose)) {
            val customContent = q1.h_2.d(
                1150003757,
                TextFieldDecorationContent(textColor, cursorColor, hint, caption, innerTextField, colors),
                composer
            )
            val title = label
            if (title != null) {
                composerImpl.X(-226048964)
                FieldLabels.labeled(singleLine, title, customContent, 0, composer, 384, 8)
                composerImpl.q(false)
            } else {
                composerImpl.X(-225924499)
                customContent.invoke(composer, 6)
                composerImpl.q(false)
            }
        } else {
            composerImpl.S()
        }
        return qw.b0_2.a
    }
}
