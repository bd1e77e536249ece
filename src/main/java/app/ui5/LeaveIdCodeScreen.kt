package app.ui5

import formatting.DateFormatter
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.strings.OtpText
import app.switching.PacOrStac
import components.HeaderScreen
import java.time.LocalDate

/**
 * A PAC or STAC code under LeaveIdSuccessStrings' title for it, then until when it is valid in the
 * words of [validity] (the strings' pacDescription or stacDescription, given the expiry date), and the
 * lines below it.
 */
@Composable
fun LeaveIdCodeScreen(pacOrStac: PacOrStac, code: String, expiresAfterDate: LocalDate, validity: OtpText, lines: List<String>) {
    HeaderScreen(title = if (pacOrStac == PacOrStac.STAC) "Here’s your STAC." else "Here’s your PAC.") {
        Text(code, style = MaterialTheme.typography.headlineMedium)
        Text(validity(DateFormatter.format(expiresAfterDate)) as AnnotatedString)
        lines.forEach { Text(it) }
    }
}
