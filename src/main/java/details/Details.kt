package details

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import models.ConfirmModel

/** The details state of `accordion/ContentLambda` kind 17: its result (a `SuccessResult` of a `SectionInfo` when loaded). */
class DetailsState(val result: Any?)

/**
 * The section content of `accordion/ContentLambda` kind 17 (a composable lambda, composer by hand): its body is
 * written nowhere; it shows nothing (guess).
 */
class DetailsLambdas(val onAction: () -> Unit, val confirm: ConfirmModel, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
