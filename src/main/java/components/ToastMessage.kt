package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** While [visible], [message] in a dark bubble at the bottom of the screen. */
@Composable
fun ToastMessage(message: String, visible: Boolean, modifier: Modifier?) {
    if (visible) {
        Box((modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                message,
                color = Color.White,
                modifier = Modifier.background(Color(0xE6000000), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
