package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A thin divider with space above and below, between two sections of a list. */
@Composable
fun SpacedDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
}
