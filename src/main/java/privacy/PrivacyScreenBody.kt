package privacy

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.addons.HelpLinkOpener
import app.consent.CmpHelper
import app.consent7.Loaded
import app.consent7.NotSavingState
import app.injection.SaveState
import app.lambda.LambdaDispatch
import app.navigation.EventBus
import app.valnofen.OnboardingAction
import app.valnofen.SaveStatus
import app.valnofen.ValnoFenScreenNavArgs
import navigation.AppNavigator

/**
 * The privacy preferences screen's content wired to its view model: on entry the screen view is logged and both
 * channels start kept (OnboardingAction 0 and 1); the view model's state is drawn as the content's loaded state. Once
 * saved the step makes way for the next (LambdaDispatch 1: the partner's screens where a consent was given and the
 * partner's preferences are on, else the number's status check). The privacy policy opens in a custom tab
 * (HelpLinkOpener 1, the onboarding preferences' link); no terms page for this screen is named.
 */
@Composable
fun PrivacyScreenBody(
    viewModel: PrivacyViewModel,
    onDismissError: () -> Unit,
    navigator: AppNavigator,
    navArgs: ValnoFenScreenNavArgs,
    context: Context,
    state: State<SaveStatus>,
) {
    LaunchedEffect(viewModel) {
        OnboardingAction(viewModel, 0).invoke()
        OnboardingAction(viewModel, 1).invoke()
    }
    val shown = (state.value as? app.valnofen.Loaded)?.let { Loaded(it.saveState, it.consentStatusForSms, it.consentStatusForEmail) } ?: NotSavingState.INSTANCE
    CmpHelper.PrivacyPreferencesContent(
        shown, viewModel::updateSms, viewModel::updateEmail, viewModel::save, onDismissError,
        { saved ->
            if (saved.saveState == SaveState.SaveSuccess) {
                LambdaDispatch(1, navigator as EventBus, navArgs).invoke(saved.consentStatusForSms == true || saved.consentStatusForEmail == true)
            }
        },
        { HelpLinkOpener(context, 1).invoke() }, {}
    )
}
