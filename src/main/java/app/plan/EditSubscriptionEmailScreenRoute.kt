package app.plan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import components.ScreenHeader

/**
 * The billing email step of editing a subscription: the email and its confirmation as loaded, each
 * with its check message. [otpResult] receives the code the passcode screen hands back; the view
 * model has no step that takes it yet, so it is not listened to here.
 */
@Composable
fun EditSubscriptionEmailScreenRoute(
    viewModel: EditSubscriptionEmailViewModel?,
    eventBus: EventBus,
    otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>,
) {
    val model = viewModel ?: hiltViewModel<EditSubscriptionEmailViewModel>()
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Email address", onBack = { eventBus.pop() })
        val loaded = state as? Loaded
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            Text(loaded.firstEmail.text)
            emailErrorText(loaded.firstEmailError)?.let { Text(it) }
            Text(loaded.secondEmail.text)
            emailErrorText(loaded.secondEmailError)?.let { Text(it) }
        }
    }
}

private fun emailErrorText(error: EmailError): String? = when (error) {
    EmailError.Valid -> null
    EmailError.NotValidEmail -> "Enter a valid email address"
    EmailError.NotMatchEmail -> "The email addresses do not match"
}
