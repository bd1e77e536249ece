package app.dashboard2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.SharedHelpers
import app.ui5.LabeledTintedButton
import app.ui5.LabeledValue
import com.weltavik.engine.network.api.PayGBalanceDTO

/**
 * The pay-as-you-go dashboard's top-up section (DashboardContent kind 0): the balance once it has
 * loaded (TopUpScreenStrings' "Your balance", in pounds) and the "Top-up" button, which calls
 * [onClick].
 */
@Composable
internal fun TopUpSection(state: Loaded, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val balance = state.balance.value as? PayGBalanceDTO
        if (balance != null) {
            LabeledValue("Your balance", SharedHelpers.formatPoundsAmount(balance.balance, true))
        }
        LabeledTintedButton(modifier = Modifier.fillMaxWidth(), onClick = onClick, label = "Top-up")
    }
}
