package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tappable item: its [title], the [subtitle] below it, then the optional [action]; a tap runs [onClick]. */
@Composable
fun TitledItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: @Composable () -> Unit,
    action: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        subtitle()
        action?.invoke()
    }
}
