package wallet

import addons.MakeTopUpViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The top-up amount screen (make_top_up_screen; `account/ReferralScreenLambda.java` case 17 restarts
 * it as `PortingUtils.showPortingScreen(MakeTopUpViewModel, EventBus)`), with the fixed texts of
 * MakeTopUpStrings: the title, the slider title and the amount the view model holds, after the
 * strings' pound sign.
 */
@Composable
internal fun MakeTopUpScreen(viewModel: MakeTopUpViewModel?, navigator: EventBus) {
    val model = viewModel ?: hiltViewModel<MakeTopUpViewModel>()
    val state by model.state.collectAsState()
    HeaderScreen(title = "Top-up.", onBack = { navigator.pop() }) {
        Text("Drag the slider or add an amount to top-up your account.")
        Text("£" + state.updatedCap.text)
    }
}
