/*
 * Wraps a text field's inner content: when it runs, it builds the values named shape, border and
 * modifier from cursorColor and fixed numbers. It bundles the remaining fields with innerTextField
 * into TextFieldSurfaceContent through q1.h_2.d, then passes everything with textColor to
 * c1.g6_2.a. Otherwise it calls S.
 */
package app.ui5

import androidx.compose.foundation.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.account.AppState
import app.strings.GenericStrings

class TextFieldDecorator(
    val cursorColor: Long,
    val textColor: Long,
    val textStyle: AppState,
    val decorationBox: GenericStrings,
    val innerContent: (Any?) -> Any,
    val backgroundColor: Long,
    val focusState: g1.e1_2
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        var i: Int = changed
        // When bits 1 and 2 are clear, they are filled from i(innerTextField): 4 if true, 2 if
        // false.
        if ((changed and 6) == 0) {
            i = if (composerImpl.i(innerTextField)) {
                i or 4
            } else {
                i or 2
            }
        }
        // b is false only when bits 1 and 4 are set and bit 0 is clear. changed 16 becomes 18, and
        // 18 and 19 = 18, so false, while changed 0 becomes 2 or 4 and gives true.
        val b = (i and 0x13) != 18
        val groupIndex = i and 1
        if (composerImpl.P(
                groupIndex,
                b
            )) {
            val shape = o0.e_2.a(16)
            val border = o_2.a(1, cursorColor)
            val modifier = g0.g2_2.c(Modifier, 1.0f)
            val content = q1.h_2.d(
                -236650475,
                TextFieldSurfaceContent(
                    textStyle,
                    decorationBox,
                    innerContent,
                    backgroundColor,
                    innerTextField,
                    focusState
                ),
                composer
            )
            c1.g6_2.a(modifier, shape, textColor, 0L, 0.0f, 0.0f, border, content, composer, 12582918, 56)
        } else {
            composerImpl.S()
        }
    }
}
