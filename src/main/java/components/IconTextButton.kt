package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** A text button with its [icon] before the [text]. */
@Composable
fun IconTextButton(onClick: () -> Unit, text: String, icon: Painter) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null, tint = AppColors.primary)
        Spacer(Modifier.width(8.dp))
        Text(text, color = AppColors.primary)
    }
}
