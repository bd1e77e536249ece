package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The PIN in large type (nothing while it is null); a tap calls [onClick]. */
@Composable
fun PinDisplay(pin: String?, modifier: Modifier?, onClick: () -> Unit) {
    Text(
        pin ?: "",
        modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(vertical = 8.dp),
        style = TextStyle(fontSize = 32.sp, letterSpacing = 8.sp),
    )
}
