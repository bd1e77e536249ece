@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass

package app.ui5

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.service.ServiceMessage
import app.theme.AppColors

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

/**
 * Runs the latest callbacks that ThumbprintPanel keeps in updated states, as its callers fill its three slots: the
 * second slot (a load) on each resume, the third (a load or fetch: the landing's status messages, the login
 * details' user info) on each start, the fourth (the screen impression) on each resume, after the load, so a
 * screen is logged each time it shows.
 */
class LifecycleCallbacksObserver(
    val onResume: State<() -> Unit>,
    val onStart: State<() -> Unit>,
    val onScreenImpression: State<() -> Unit>,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = onStart.value()
    override fun onResume(owner: LifecycleOwner) {
        onResume.value()
        onScreenImpression.value()
    }
}

/** Clickable card in the given colours, with an optional border. */
@Composable
fun SurfaceCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, colors = colors, border = border, content = content)
}

/**
 * Card in the given colours that only holds its content: SurfaceCard without a click or border
 * (DispatchLambda 3 passes modifier, colors, content; callers leave either of the first two out).
 */
@Composable
fun SurfaceContainer(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, colors = colors, content = content)
}

/** Title and subtitle of a service message. */
@Composable
fun ServiceMessageText(serviceMessage: ServiceMessage) {
    Column(Modifier.padding(16.dp)) {
        Text(serviceMessage.title, style = MaterialTheme.typography.titleMedium)
        Text(serviceMessage.subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Clickable tile of a list: its position (itemType) rounds only the outer corners of the first and
 * last tiles; the content is inset by contentPadding.
 */
@Composable
@JvmName("tileButton")
fun tileButton(
    modifier: Modifier = Modifier,
    itemType: ItemType = ItemType.Single,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    containerColor: Color = AppColors.white,
    contentColor: Color = AppColors.textPrimary,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val shape = when (itemType) {
        ItemType.First -> RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        ItemType.Middle -> RectangleShape
        ItemType.Last -> RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius)
        ItemType.Single -> RoundedCornerShape(cornerRadius)
    }
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = elevation,
    ) {
        Box(Modifier.padding(contentPadding)) { content() }
    }
}

/** CheckboxRow labelled with a title and an optional subtitle; while disabled the row does not toggle. */
@Composable
@JvmName("checkboxRow")
fun checkboxRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    backgroundColor: Color,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Box(modifier) {
        CheckboxRow(
            label = {
                Column {
                    Text(title)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            },
            checked = checked,
            backgroundColor = backgroundColor,
            onCheckedChange = { if (enabled) onCheckedChange(it) },
        )
    }
}

/** Row of chips, one per item, all selected or not together, in the given selected and unselected colours. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("chipList")
fun chipList(selected: Boolean, items: List<*>, selectedColor: Color, color: Color) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            FilterChip(
                selected = selected,
                onClick = {},
                label = { Text(item.toString()) },
                colors = FilterChipDefaults.filterChipColors(containerColor = color, selectedContainerColor = selectedColor),
            )
        }
    }
}
