package toggles

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** The links under the privacy choices: the privacy policy and the terms. */
@Composable
fun PrivacyLinks(onPrivacyPolicy: () -> Unit, onTerms: () -> Unit) {
    Column {
        TextButton(onClick = onPrivacyPolicy) { Text("Privacy policy", color = AppColors.primary) }
        TextButton(onClick = onTerms) { Text("Terms & conditions", color = AppColors.primary) }
    }
}
