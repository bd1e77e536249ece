@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.QuestionContentStrings
import app.usage.UsageFormatter
import java.text.DateFormat

/**
 * A usage history row (`plans.ClickActionWrapper`'s last variant; its body is in no first-commit
 * file): the entry's title and its date in [dateFormat]; the position and strings are not drawn (guess).
 */
@Composable
fun UsageItem(formatter: UsageFormatter, position: ItemType, strings: QuestionContentStrings, dateFormat: DateFormat) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(formatter.title)
        Text(formatter.formatDate(dateFormat))
    }
}
