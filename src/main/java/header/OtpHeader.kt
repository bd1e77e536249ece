package header

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppColors
import components.ScreenHeader

/** The passcode screen's header: back (when [showBack]) and help at the top, the [title], then the [subtitle]. */
@Composable
fun OtpHeader(
    title: String,
    subtitle: AnnotatedString,
    showBack: Boolean,
    modifier: Modifier,
    onBack: () -> Unit,
    onHelp: () -> Unit,
) {
    ScreenHeader(
        modifier = modifier,
        title = title,
        subtitle = { Text(subtitle, color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium) },
        actions = { IconButton(onClick = onHelp) { Icon(Icons.Filled.Info, contentDescription = "") } },
        onBack = if (showBack) onBack else null,
    )
}
