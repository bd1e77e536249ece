package appshell

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The colour of tappable text links. */
val LinkColor: Color = AppColors.link

/** A screen's surface over the whole window; [transparent] leaves the window's background showing (a guess at the flag). */
@Composable
fun AppScreen(transparent: Boolean, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = if (transparent) Color.Transparent else Color.White) {
        content()
    }
}
