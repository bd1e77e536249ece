package addons

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.text.input.TextFieldValue as w_2
import validation.AccountNumberValidator

internal class MakeTopUpViewModel(
    val capUseCase: AccountNumberValidator,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * The first state holds updatedCap built from the string "20" before any update.
     */
    val state = MutableStateFlow(
        MakeTopUpState(
            updatedCap = w_2("20")
        )
    )
}
