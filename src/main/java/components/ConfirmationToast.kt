package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A short confirmation at the bottom of the screen (e.g. "copied to clipboard") while [visible];
 * [text] is the strings' value (an annotated or a plain text).
 */
@Composable
fun ConfirmationToast(text: Any?, visible: Boolean) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = visible) {
            val modifier = Modifier
                .background(AppColors.primary, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp)
            if (text is AnnotatedString) {
                Text(text, modifier, color = AppColors.white, style = MaterialTheme.typography.bodyMedium)
            } else {
                Text(text?.toString() ?: "", modifier, color = AppColors.white, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
