package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.strings.AppStrings
import app.theme.AppColors
import app.usage.UsageFormatter
import java.text.DateFormat

/*
 * The containers and rows that the screens of BillingScreensKt.kt are built from.
 */

/** How a sheet is shown. */
class SheetOptions

/** A sheet: a surface with rounded top corners over the screen's bottom. */
@Composable
fun AppSheet(options: SheetOptions, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = AppColors.dialogContainer,
    ) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** A titled list; each item has a "More" action that hands it to [onMoreClicked]. */
@Composable
fun TitledListContent(title: String, list: List<Any>, onMoreClicked: (Any) -> Unit) {
    Text(title, Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
    list.forEach { item ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(item.toString(), Modifier.weight(1.0F))
            TextButton(onClick = { onMoreClicked(item) }) { Text("More") }
        }
    }
}

/** A card in [colors]; tappable when [onClick] is given; [contentPadding] around its content. */
@Composable
fun AppCard(
    colors: CardColors = CardDefaults.cardColors(),
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier.fillMaxWidth(), colors = colors) {
            Column(Modifier.padding(contentPadding), content = content)
        }
    } else {
        Card(modifier.fillMaxWidth(), colors = colors) {
            Column(Modifier.padding(contentPadding), content = content)
        }
    }
}

/** A title and its subtitle; an error subtitle is written in the error colour. */
@Composable
fun TitleWithSubtitleContent(title: String, subTitle: AnnotatedString, isError: Boolean) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subTitle, color = if (isError) AppColors.error else AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A card of a stacked group: only the outer corners of the group are rounded (the top of [Top],
 * the bottom of [Bottom], all of [Single]).
 */
@Composable
fun PositionedCard(modifier: Modifier, position: CardPosition, content: @Composable ColumnScope.() -> Unit) {
    val r = 12.dp
    val shape = when (position) {
        CardPosition.Top -> RoundedCornerShape(topStart = r, topEnd = r)
        CardPosition.Middle -> RoundedCornerShape(0.dp)
        CardPosition.Bottom -> RoundedCornerShape(bottomStart = r, bottomEnd = r)
        CardPosition.Single -> RoundedCornerShape(r)
    }
    Card(modifier.fillMaxWidth(), shape = shape, border = BorderStroke(1.dp, AppColors.cardBorder), content = content)
}

/** A usage entry: its title and date, then its description with the amount and unit. */
@Composable
fun DatedItemContent(item: UsageFormatter, format: DateFormat, strings: AppStrings) {
    Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(item.title, Modifier.weight(1.0F), style = MaterialTheme.typography.titleMedium)
            Text(item.formatDate(format), color = AppColors.TEXT_SECONDARY)
        }
        Row(Modifier.fillMaxWidth()) {
            Text(item.getDescription(strings), Modifier.weight(1.0F))
            Text(item.getAmount(strings) + " " + item.getUnit(strings))
        }
    }
}

/** The room of the status bar above a screen that has no top bar of its own; [large] doubles it. */
@Composable
fun TopBarSpacer(large: Boolean) {
    Spacer(Modifier.statusBarsPadding().height(if (large) 16.dp else 0.dp))
}

/** A screen's top bar: back action when [onBack] is given, the [title], then the [actions]. */
@Composable
fun AppTopBar(title: String, actions: (@Composable () -> Unit)?, onBack: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
        }
        Text(title, Modifier.weight(1.0F), style = MaterialTheme.typography.titleLarge)
        actions?.invoke()
    }
}

/** Each [LinkedAction] of [links] becomes an accessibility action named by its tag. */
fun SemanticsPropertyReceiver.setTemplateLinkActions(links: List<Any>) {
    customActions = links.filterIsInstance<LinkedAction>().map { link ->
        CustomAccessibilityAction(link.tag) {
            link.action()
            true
        }
    }
}

/**
 * A tap at [offset] of [template] runs the [LinkedAction] whose tag annotates that spot, or whose
 * tag text covers it.
 */
fun onTemplateLinkClick(template: AnnotatedString, links: List<Any>, offset: Int) {
    val link = links.filterIsInstance<LinkedAction>().firstOrNull { link ->
        template.getStringAnnotations(link.tag, offset, offset).isNotEmpty() ||
            template.text.indexOf(link.tag).let { start -> start >= 0 && offset >= start && offset < start + link.tag.length }
    }
    link?.action?.invoke()
}
