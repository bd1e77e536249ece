package contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.consent5.ConsentStatus
import app.theme.AppColors
import androidx.compose.material3.MaterialTheme

/** A contact channel's row: its [label], then "Active" while its consent is active and "Inactive" otherwise. */
@Composable
fun ContactStatusLine(label: String, status: ConsentStatus, style: TextStyle) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = style)
        Text(if (status == ConsentStatus.Active) "Active" else "Inactive", style = style, color = AppColors.secondaryText)
    }
}

/** The same row for a consent known only as given (true) or not, in the body text style. */
@Composable
fun ContactStatusLine(label: String, active: Boolean?) {
    ContactStatusLine(label, if (active == true) ConsentStatus.Active else ConsentStatus.Withdrawn, MaterialTheme.typography.bodyLarge)
}
