package selbemex

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.bridge.AnalyticsBridge
import app.injection.SaveState
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.saving.options.BlockSimError
import app.saving.options.BlockSimLoaded
import app.saving.options.BlockSimViewModel
import app.saving.options.load
import app.saving.options.save
import app.strings.BlockSimStrings
import billing.subscription.FunctionReferenceAdapter
import components.HeaderScreen
import components.LoadedOrSpinner
import components.PrimaryButton
import subscription.SimRepos

/** The screens' holder that `ScreenDestination2` names (`selbemex.BillingEmailScreens`). */
object BillingEmailScreens {
    /**
     * block_sim_screen (`ScreenDestination2` 9, called as `EsimScreens.BillingEmailRoute`: `selbemex.EsimScreens` is a
     * Java class that holds no such member), on the view model SwitchingProvider 16 builds, whose load starts on entry:
     * BlockSimStrings' title, its block switch (FunctionReferenceAdapter 6 sets the choice) and Save while the choice
     * differs from the SIM's state; a refused save or load shows the error.
     */
    @JvmStatic
    @Composable
    fun BillingEmailRoute(viewModel: Any?, navigator: EventBus) {
        val model = viewModel as BlockSimViewModel? ?: locatorViewModel { l ->
            l.scoped { BlockSimViewModel(l.savingReposProvider.get() as SimRepos, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
        }
        val state by model.state.collectAsState()
        LaunchedEffect(model) { model.load() }
        HeaderScreen(title = BlockSimStrings.title, onBack = { navigator.pop() }) {
            if (state === BlockSimError) Text("Oops... something went wrong.")
            else LoadedOrSpinner(state as? BlockSimLoaded) { loaded ->
                val onToggle = FunctionReferenceAdapter(1, model, BlockSimViewModel::class.java, "onToggle", "onToggle(Z)V", 0, 6)
                Row(
                    Modifier.fillMaxWidth().toggleable(loaded.currentBlockState, onValueChange = { onToggle(it) }).padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(BlockSimStrings.title, Modifier.weight(1f))
                    Switch(checked = loaded.currentBlockState, onCheckedChange = null)
                }
                if (loaded.saveState == SaveState.SaveFailure) Text("Oops... something went wrong.")
                PrimaryButton(
                    onClick = { model.save() }, text = "Save", modifier = Modifier.padding(16.dp),
                    enabled = loaded.isDirty(), loading = loaded.saveState == SaveState.SaveInProgress,
                )
            }
        }
    }
}
