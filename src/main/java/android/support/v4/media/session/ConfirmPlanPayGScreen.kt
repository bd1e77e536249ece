package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.consent.SharedHelpers
import app.coroutines2.PlanChangeViewModel
import app.coroutines2.PlanLoaded
import components.ScreenHeader

/**
 * The new PAYG plan's details before payment (its view model is the one of [entry]): allowances,
 * price, activation date and whether it renews; Cancel goes back through [extra].
 */
@Composable
internal fun ConfirmPlanPayGScreen(entry: NavBackStackEntry, extra: NavController) {
    val viewModel = hiltViewModel<PlanChangeViewModel>(entry)
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "New plan details.")
        val loaded = state as? PlanLoaded
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            val plan = loaded.plan
            Text("${plan.dataAllowance} GB, ${plan.callAllowance} minutes, ${plan.textAllowance} texts")
            Text(SharedHelpers.formatPoundsAmount(plan.price, true))
            loaded.renewalDate?.let { Text("Activation date."); Text(it.toString()) }
            if (loaded.isAutoRenew) Text("Automatically renew.")
            // The view model holds no confirm action (the first commit's confirm is in an R8-merged dispatcher off the list).
            Button(onClick = {}) { Text("Continue to payment") }
        }
        TextButton(onClick = { extra.popBackStack() }) { Text("Cancel") }
    }
}
