package app.ui5

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.service.ServiceMessage

/** Sets the window's status and navigation bar colours; light bars get dark icons. */
@Composable
fun SystemBarColors(lightSystemBars: Boolean, statusBarColor: Color, navigationBarColor: Color) {
    val view = LocalView.current
    SideEffect {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = statusBarColor.toArgb()
        window.navigationBarColor = navigationBarColor.toArgb()
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = lightSystemBars
            isAppearanceLightNavigationBars = lightSystemBars
        }
    }
}

/** Runs the latest resume, stop and pause callbacks that ThumbprintPanel keeps in updated states. */
class LifecycleCallbacksObserver(
    val onResume: State<() -> Unit>,
    val onStop: State<() -> Unit>,
    val onPause: State<() -> Unit>,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = onResume.value()
    override fun onPause(owner: LifecycleOwner) = onPause.value()
    override fun onStop(owner: LifecycleOwner) = onStop.value()
}

/** Clickable card in the given colours. */
@Composable
fun SurfaceCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, colors = colors, content = content)
}

/** Title and subtitle of a service message. */
@Composable
fun ServiceMessageText(serviceMessage: ServiceMessage) {
    Column(Modifier.padding(16.dp)) {
        Text(serviceMessage.title, style = MaterialTheme.typography.titleMedium)
        Text(serviceMessage.subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Clickable tile in the given colour with its content inset by contentPadding. */
@Composable
fun tileButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier, color = containerColor, shape = MaterialTheme.shapes.small) {
        Box(Modifier.padding(contentPadding)) { content() }
    }
}
