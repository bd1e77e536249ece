package app.ui.pin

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
import app.pin.EditPinViewModel
import app.pin.LoadedState
import com.ramcosta.composedestinations.result.ResultBackNavigator
import components.ScreenHeader

/**
 * The account PIN screen: a spinner until the subscription is loaded, then the PIN fields' values.
 * [resultNavigator] hands the outcome back to the screen that opened this one.
 */
@Composable
fun EditPinScreenContent(
    viewModel: EditPinViewModel?,
    eventBus: EventBus,
    resultNavigator: ResultBackNavigator<String>,
) {
    val model = viewModel ?: hiltViewModel<EditPinViewModel>()
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = if (model.isEditing) "Change your PIN" else "Set up a PIN", onBack = { eventBus.pop() })
        val loaded = state as? LoadedState
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            Text(loaded.firstPin.text)
            Text(loaded.secondPin.text)
        }
    }
}
