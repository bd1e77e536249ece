package consent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import theme.LocalStrings

/**
 * The notes under the marketing preferences (`ElneTraStrings`): the privacy note, whose link calls [onPrivacyClick],
 * and the accessible-format note, whose "Contact our support team" link calls [onTermsClick].
 */
@Composable
fun ConsentFooter(onPrivacyClick: () -> Unit, onTermsClick: () -> Unit) {
    val strings = LocalStrings.current.elneTraStrings
    Column {
        Text(strings.explanationTextPrivcyPolicy.invoke({ _: Any? -> onPrivacyClick() }) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(strings.explanationTextAccessTitle, style = MaterialTheme.typography.titleSmall)
        Text(strings.explanationTextAccessText.invoke({ _: Any? -> onTermsClick() }) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
    }
}
