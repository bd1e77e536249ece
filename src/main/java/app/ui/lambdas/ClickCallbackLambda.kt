package app.ui.lambdas

import androidx.compose.ui.focus.FocusState

/** A focus listener that runs [callback] when its field gains focus (app.plans.ui.ScreenLambda 5). */
class ClickCallbackLambda(private val kind: Int, private val callback: () -> Unit) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) callback()
    }
}
