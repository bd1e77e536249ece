package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ErrorContent
import components.ScreenHeader

/**
 * The vertical arrangement of a list of stacked cards (`PlanScreensKt.showBillsList`): the cards sit
 * edge to edge from the top, their [ItemType] rounding only the group's outer corners.
 */
class CardListArrangement : Arrangement.Vertical by Arrangement.Top

/**
 * A screen that failed to load: a header with a back arrow over the shared error content with its
 * retry button. The [error] it failed with is not shown.
 */
@Composable
fun FullScreenError(error: Any?, onRetry: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(title = "", onBack = onBack)
        ErrorContent(modifier = Modifier.padding(horizontal = 16.dp), onRetry = onRetry)
    }
}
