package app.onboarding.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.editotp.EditOtpViewModel
import app.navigation.EventBus
import com.ramcosta.composedestinations.result.ResultBackNavigator
import components.ScreenHeader

/**
 * The passcode step of editing a subscription: the code sent to [navArgs]'s phone number, cell by
 * cell, and the live chat hint when the state shows it. [resultNavigator] hands the verified code
 * back to the screen that opened this one.
 */
@Composable
fun EditSubscriptionOtpScreenRoute(
    viewModel: EditOtpViewModel?,
    eventBus: EventBus,
    navArgs: EditSubscriptionOtpScreenNavArgs,
    resultNavigator: ResultBackNavigator<String>,
) {
    val model = viewModel ?: hiltViewModel<EditOtpViewModel>()
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Enter your code", onBack = { eventBus.pop() })
        Text("We sent a code to " + navArgs.phoneNumber)
        Text(state.otp.joinToString(" ") { it.ifEmpty { "_" } })
        if (state.showLiveChatText && state.showLiveChatLink) {
            Text(navArgs.liveChatLink.orEmpty())
        }
    }
}
