package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A banner: [content] on a card with a close button that calls [onDismiss]. */
@Composable
fun BannerCard(modifier: Modifier = Modifier, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Card(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.Top) {
            Column(Modifier.weight(1f).padding(16.dp)) { content() }
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "close") }
        }
    }
}
