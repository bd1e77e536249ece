package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/**
 * A titled section (app.plans.ui.ScreenLambda 1 and 8): [title], then [content]; the title row runs
 * [onAction] when one is given ([subtitle], never passed, is shown under the title). Called with the
 * caller's composer.
 */
fun showTitledList(
    modifier: Modifier?,
    title: String,
    content: ((Composer, Int) -> Any?)?,
    subtitle: String?,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = emit(composer) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        val titleModifier = if (onAction != null) Modifier.clickable { onAction() } else Modifier
        Text(title, titleModifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(subtitle, Modifier.padding(horizontal = 16.dp))
        }
        content?.invoke(currentComposer, 0)
    }
}
