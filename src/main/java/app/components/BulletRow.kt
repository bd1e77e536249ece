package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One item of a bulleted list: a round bullet, then the item's content. */
@Composable
fun BulletRow(content: @Composable () -> Unit) {
    Row(Modifier.padding(vertical = 4.dp)) {
        Box(
            Modifier.padding(top = 8.dp).size(6.dp)
                .background(MaterialTheme.colorScheme.onSurface, CircleShape)
        )
        Spacer(Modifier.width(8.dp))
        content()
    }
}
