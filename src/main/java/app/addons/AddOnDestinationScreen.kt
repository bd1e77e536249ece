package app.addons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import app.renewal.RenewalViewModel
import components.PrimaryButton
import components.ScreenHeader
import java.text.DateFormat

/**
 * The success screen after an add-on purchase: a renewing add-on says so; a one-off says until when
 * it lasts when the expiry date is known. Done leaves the screen.
 */
@Composable
internal fun AddOnDestinationScreen(eventBus: EventBus, viewModel: RenewalViewModel? = null) {
    val model = viewModel ?: hiltViewModel<RenewalViewModel>()
    val expiryDate = model.expiryDate
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "You're good to go!")
        Text(
            when {
                model.recurring -> "Your add-on renews automatically."
                expiryDate != null -> "Your add-on lasts until " + DateFormat.getDateInstance().format(expiryDate) + "."
                else -> "Your add-on is ready to use."
            },
        )
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
