package app.addons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import app.renewal.RenewalViewModel
import components.PrimaryButton
import java.text.SimpleDateFormat
import java.util.Locale
import components.HeaderScreen

/**
 * The success screen after an add-on purchase (NordaFenSuccessStrings' title): a one-off add-on
 * shows until when it lasts when the expiry date is known. Done leaves the screen.
 */
@Composable
internal fun AddOnDestinationScreen(eventBus: EventBus, viewModel: RenewalViewModel? = null) {
    val model = viewModel ?: hiltViewModel<RenewalViewModel>()
    val expiryDate = model.expiryDate
    HeaderScreen(title = "You're good to go!") {
        if (!model.recurring && expiryDate != null) Text(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(expiryDate))
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
