package app.dashboard2

import account.api.SubscriptionType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.PlanCycleStatus
import app.ui5.ServiceMessageList

/**
 * The dashboard of a disconnected number (`DashboardContentLambda`, `address.ui.ScreenContentLambda`): the column
 * that `DashboardContentLambda` kind 0 draws — the pay-as-you-go status, then the state's service messages, each
 * handed to [onMessageClick] when tapped.
 */
@Composable
fun AlertBanner(state: Disconnected, onMessageClick: (ServiceMessagePreview) -> Unit) {
    Column {
        PlanCycleStatus(SubscriptionType.AsYouGo)
        Spacer(Modifier.height(16.dp))
        ServiceMessageList(state.serviceMessages, onMessageClick, Modifier.padding(horizontal = 16.dp))
    }
}
