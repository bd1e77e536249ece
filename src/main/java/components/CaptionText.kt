package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** A short secondary label under a title, such as "Recurring" on an add-on card. */
@Composable
fun CaptionText(text: String) {
    Text(text = text, color = AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.labelMedium)
}
