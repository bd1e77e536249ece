package bills

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.navigation.EventBus

/**
 * The leave-iD check (leave_id_check_screen): the first commit holds nothing of it but its name (no
 * view model, strings or body), so it is an empty frame; the destination passes no view model.
 */
@Composable
fun LeaveIdCheckScreen(viewModel: ViewModel?, navigator: EventBus) {
    Column(Modifier.fillMaxSize()) {}
}
