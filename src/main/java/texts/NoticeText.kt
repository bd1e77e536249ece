package texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppColors

/** A note under a screen's content, in the muted body style. */
@Composable
fun NoticeText(text: AnnotatedString) {
    Text(text = text, color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium)
}
