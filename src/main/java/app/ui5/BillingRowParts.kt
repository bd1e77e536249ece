package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.semantics.SemanticsModifiers
import app.theme.AppColors

/**
 * The content of BillingScreensKt's DetailText tile, in the named shape its caller uses. It draws
 * what `BannerLambda`'s mode 0 (`BannerLambda(isImportant, onClick, header, footer, isEmpty, details)`,
 * off the list) draws: the header over the details, which are read out as [footer], masked for
 * screen capture when [isEmpty] says so and written in the accent colour when the row has an
 * action; the round button only when [isImportant] and there is an action.
 */
fun BannerLambda(
    header: String,
    footer: String,
    details: String,
    isImportant: Boolean,
    isEmpty: Boolean,
    onClick: (() -> Unit)?,
): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).semantics(mergeDescendants = true) {}) {
            Text(header, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
            Text(
                details,
                SemanticsModifiers.applySemantics(Modifier.semantics { contentDescription = footer }, isEmpty),
                color = if (onClick != null) AppColors.textAccent else AppColors.textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        if (isImportant && onClick != null) {
            IconButton(onClick = onClick) { circleIconContent() }
        }
    }
}

/** A section header: its text in the title style. */
@Composable
fun HeaderText(text: String) {
    Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}

/** A section header with an action: the text, then a text button labelled [actionLabel] when [onClick] is given. */
@Composable
fun ActionableHeader(text: String, onClick: (() -> Unit)?, actionLabel: String) {
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (onClick != null) {
            TextButton(onClick = onClick) { Text(actionLabel) }
        }
    }
}
