package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ScreenHeader
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A PAC or STAC code (named by [codeType]) with its expiry date and the lines below it. */
@Composable
fun LeaveIdCodeScreen(codeType: String, code: String, expiresAfterDate: LocalDate, lines: List<String>) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Your $codeType code")
        Text(code, style = MaterialTheme.typography.headlineMedium)
        Text("Valid until " + expiresAfterDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
        lines.forEach { Text(it) }
    }
}
