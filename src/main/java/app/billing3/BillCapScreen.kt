package app.billing3

import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import android.text.TextUtils
import androidx.compose.ui.text.TextRange
import app.billing.BoundedCache
import app.consent2.SuspendActions
import app.injection.SaveState
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import components.HeaderScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import review.ReviewRequester
import app.billing4.BillingDependencies as BillCapDependencies

/**
 * The bill-capping screen (bill_capping_screen) on SwitchingProvider 12's view model, with BillCappingStrings' texts:
 * on entering it logs the screen (DispatchingAction 0) and loads the line's cap (SuspendActions 15); loaded, the cap
 * in pounds is typed into the field ([onCapTyped]: only digits up to the highest cap allowed, whose "£0" to "£max"
 * range shows under it), and "Update" saves it once it differs ([save]); the save's outcome shows under it.
 */
@Composable
fun BillCapScreen(viewModel: BillCappingViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorViewModel {
        it.scoped { scope ->
            BillCappingViewModel(it.billCapDependenciesProvider.get() as BillCapDependencies, BoundedCache(7), it.reviewRequesterProvider.get() as ReviewRequester,
                scope, it.analyticsBridgeProvider.get() as AnalyticsBridge)
        }
    }
    val state by model.state.collectAsState()
    LaunchedEffect(model) {
        DispatchingAction(0, model).invoke()
        model.scope.launch { SuspendActions(model, 15).invoke(this) }
    }
    HeaderScreen(title = "Bill capping.", onBack = { navigator.pop() }) {
        Text("What limit would you like to set for your extra usage?")
        val loaded = state as? BillCapLoaded
        if (loaded == null) {
            CircularProgressIndicator()
            return@HeaderScreen
        }
        Text("Set your bill cap by dragging the slider or entering an amount.")
        OutlinedTextField(
            value = loaded.updatedCap, onValueChange = { model.onCapTyped(it) }, prefix = { Text("£") }, label = { Text("Bill cap") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Text("£0 to £" + loaded.maximumBillCap)
        Button(onClick = { model.scope.launch { model.save() } }, enabled = loaded.isSaving() && loaded.saveState != SaveState.SaveInProgress) { Text("Update") }
        when (loaded.saveState) {
            SaveState.SaveSuccess -> Text("Your bill cap is £" + loaded.updatedCap.text + ".")
            SaveState.SaveFailure -> Text("Oops... something went wrong.")
            else -> Unit
        }
    }
}

/**
 * The cap field's edit, as the first commit's `androidx.compose.foundation.c_2` 26 makes it (that file is off the
 * list): the typed number without leading zeros, kept only when empty or all digits up to the highest cap allowed.
 */
fun BillCappingViewModel.onCapTyped(amount: TextFieldValue) {
    val loaded = state.value as? BillCapLoaded ?: return
    val typed = amount.text
    val normalized = typed.toIntOrNull()?.toString() ?: typed
    val updated = amount.copy(normalized, if (normalized != typed) TextRange(normalized.length) else amount.selection)
    val text = updated.text
    if (text.isEmpty() || TextUtils.isDigitsOnly(text) && text.toIntOrNull()?.let { it <= loaded.maximumBillCap } == true) {
        state.value = loaded.copy(updatedCap = updated)
    }
}
