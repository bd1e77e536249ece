package app.ui5

import androidx.compose.runtime.Composer

/**
 * The content of a text field's Surface (PlansScreenLambdas kind 8): the inner text field itself.
 * [kind] 0 is the only case.
 */
class SurfaceTextFieldContent(
    val kind: Int,
    val innerTextField: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            innerTextField(composer, 0)
        }
    }
}
