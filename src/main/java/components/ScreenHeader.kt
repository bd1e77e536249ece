package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.ui5.LoadingIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Top of a screen: a back button when [onBack] is given (with [actions] at the end of its row), the
 * title, then an optional subtitle and content.
 */
@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    Column(modifier.padding(horizontal = 16.dp)) {
        if (actions != null) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                    }
                }
                Spacer(Modifier.weight(1f))
                actions()
            }
        } else if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
            }
        }
        Text(title, style = MaterialTheme.typography.headlineMedium, modifier = Modifier.padding(vertical = 8.dp))
        subtitle?.invoke()
        content?.invoke()
    }
}

/**
 * A destination screen: a column over the whole screen, [ScreenHeader] on top (with its [actions]), then [content]
 * [spacing] apart.
 */
@Composable
fun HeaderScreen(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    spacing: Dp = 16.dp,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(spacing)) {
        ScreenHeader(title = title, actions = actions, onBack = onBack)
        content()
    }
}

/** A spinner while [loaded] is null, then [content] of it. */
@Composable
fun <T : Any> LoadedOrSpinner(loaded: T?, content: @Composable (T) -> Unit) {
    if (loaded == null) LoadingIndicator() else content(loaded)
}
