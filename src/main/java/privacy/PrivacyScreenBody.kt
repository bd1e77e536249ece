package privacy

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.consent.CmpHelper
import app.consent7.SavingState
import app.valnofen.ValnoFenScreenNavArgs
import navigation.AppNavigator

/** The privacy preferences screen's content wired to its view model. */
@Composable
fun PrivacyScreenBody(
    viewModel: PrivacyViewModel,
    onDismissError: () -> Unit,
    navigator: AppNavigator,
    navArgs: ValnoFenScreenNavArgs,
    context: Context,
    state: State<SavingState>,
) {
    CmpHelper.PrivacyPreferencesContent(
        state.value, viewModel::updateSms, viewModel::updateEmail, viewModel::save, onDismissError,
        { viewModel.onSaved(it, navigator, navArgs) },
        { viewModel.openPrivacyPolicy(context) }, { viewModel.openTerms(context) }
    )
}
