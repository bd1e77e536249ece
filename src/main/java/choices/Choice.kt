package choices

import app.injection.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An option picked on a choice list (FunctionReferenceAdapter's last branch hands one to
 * [ChoiceViewModel]). Written nowhere; no field of it is read.
 */
class Choice

/**
 * The view model FunctionReferenceAdapter's last branch picks a [Choice] on, through
 * `BackgroundTaskLambda` 24 launched in its [scope]. Written nowhere; nothing builds it.
 */
class ChoiceViewModel : BaseViewModel() {
    /** The choice last picked (guess: BackgroundTaskLambda 24 only records it). */
    val selected = MutableStateFlow<Choice?>(null)
}
