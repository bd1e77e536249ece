@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.flags.ConfigSupplier
import app.flags.FlagSupplier
import auth.SessionManager
import subscription3.AddSubscriptionUseCase
import app.injection.SaveState
import app.navigation.EventBus
import app.ui5.LoadingIndicator
import components.HeaderScreen
import formatting.DateFormatter
import subscription2.AddSubscriptionViewModel

/**
 * The add-a-number form (AddSubscriptionStrings' texts; the repeat wording after the first number
 * of the flow): the phone number, last name and date of birth the view model holds, the phone
 * number error, and a spinner while saving. During onboarding there is no back arrow.
 */
@Composable
fun BindViewModelContent(
    viewModel: AddSubscriptionViewModel?,
    navigator: EventBus,
    comingFromOnBoarding: Boolean,
    firstTimeInFlow: Boolean,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 5.
        AddSubscriptionViewModel(
            it.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase, ConfigSupplier(23), FlagSupplier(23), it.sessionManagerProvider.get() as SessionManager,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by model.state.collectAsState()
    HeaderScreen(
        title = if (firstTimeInFlow) "Add your iD Mobile number." else "Add another iD Mobile number.",
        onBack = if (comingFromOnBoarding) null else ({ navigator.pop() }),
    ) {
        Text(
            if (firstTimeInFlow) "We just need a few details from you to add your number."
            else "You'll be able to access each mobile plan whenever you need them."
        )
        Text("Phone number.")
        Text(state.phoneNumber.text)
        if (state.phoneNumberError) Text("Your phone number should be 11 digits starting with 07.")
        Text("Last name.")
        Text(state.lastName.text)
        Text("Date of birth.")
        state.dateOfBirth?.let { Text(DateFormatter.format(it)) }
        if (state.saveState == SaveState.SaveInProgress) LoadingIndicator()
    }
}
