package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import components.ErrorContent
import components.ScreenHeader

/**
 * The vertical arrangement of a list of stacked cards (`PlanScreensKt.showBillsList`): the cards sit
 * edge to edge from the top, their [ItemType] rounding only the group's outer corners.
 */
class CardListArrangement : Arrangement.Vertical by Arrangement.Top

/**
 * A card of a stacked list, [position] rounding only the outer corners of the first and last (as
 * [tileButton]); clickable only while [onClick] is given; the content is inset by [contentPadding].
 */
@Composable
fun ListCard(
    modifier: Modifier = Modifier,
    position: ItemType = ItemType.Single,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val shape = when (position) {
        ItemType.First -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ItemType.Middle -> RectangleShape
        ItemType.Last -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
        ItemType.Single -> RoundedCornerShape(8.dp)
    }
    if (onClick != null) {
        Surface(onClick = onClick, modifier = modifier, shape = shape, color = AppColors.white, contentColor = AppColors.textPrimary) {
            Box(Modifier.padding(contentPadding)) { content() }
        }
    } else {
        Surface(modifier = modifier, shape = shape, color = AppColors.white, contentColor = AppColors.textPrimary) {
            Box(Modifier.padding(contentPadding)) { content() }
        }
    }
}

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
