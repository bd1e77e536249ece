package partner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.consent.CmpHelper
import navigation.AppNavigator

/** The partner preferences screen's content wired to its view model; back leaves the screen. */
@Composable
fun PartnerPreferencesBody(
    viewModel: PartnerPreferencesViewModel,
    onRetry: () -> Unit,
    navigator: AppNavigator,
    source: String,
    state: State<PartnerPreferencesState>,
) {
    CmpHelper.PartnerPreferencesContent(state.value, { navigator.navigateUp() }, onRetry, { viewModel.edit(source) })
}
