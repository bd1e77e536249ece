package screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui5.LoadingIndicator

/**
 * The country selector's fixed list items (`app.ui.StyledContentLambda` 1); their bodies are written nowhere:
 * [loading] is the spinner the app's lists show while they load, [footer] a bottom gap (guesses).
 */
object ScreenItems {
    @JvmField
    val loading: @Composable LazyItemScope.() -> Unit = { LoadingIndicator() }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
