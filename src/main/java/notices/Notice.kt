package notices

import account.NoticeContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A notice: its title over its message; a tap passes [notice] to [onAction]. */
@Composable
fun Notice(notice: NoticeContent, onAction: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onAction(notice) }.padding(16.dp)) {
        Text(notice.title, style = MaterialTheme.typography.titleMedium)
        Text(notice.message, style = MaterialTheme.typography.bodyMedium)
    }
}
