package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.EmptyStateMessage

/**
 * An add-ons list with nothing in it (the minutes add-ons screen): the first commit's no-add-ons
 * message, as `addons/PortingUtils.kt`'s `NoAddOnsAvailable` words it (that file is off the list).
 */
@Composable
fun EmptyAddonsMessage() {
    EmptyStateMessage(
        "Looks like we don\u2019t have any add-ons available.",
        "Unfortunately we don\u2019t seem to have any add-ons available for you at the moment. Please check back later.",
        Modifier.padding(horizontal = 16.dp),
    )
}
