package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.strings.LeaveRetentionStrings

/** Composables of the change-plan flow. */
object PlanChangeContent {
    /** The retention block shown before leaving: title, subtitle, explanation and the plans heading. */
    @JvmStatic
    @Composable
    fun AlternativePlans(strings: LeaveRetentionStrings) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(strings.title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.semantics { heading() })
            Text(strings.subtitle, style = MaterialTheme.typography.titleMedium)
            Text(strings.description, style = MaterialTheme.typography.bodyMedium)
            Text(strings.availablePlans, style = MaterialTheme.typography.titleSmall, modifier = Modifier.semantics { heading() })
        }
    }
}
