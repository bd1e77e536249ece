/*
 * Shared composable building blocks for screens: list sheets, titled cards, dated item cards,
 * link-bearing template text, an error panel with retry, a progress spinner, and logout and help
 * controls. Most of them wrap a content composable inside a container such as AppSheet, AppCard or
 * PositionedCard and pass their parameters straight through. showStateContent is the one that
 * picks what to render: it switches on a ScreenState, showing showErrorWithRetry for an error and
 * the spinner from showDivider while loading. Clicks go to callbacks supplied by the caller,
 * except template links, which go to onTemplateLinkClick.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.AppColors as ColorSet
import com.weltavik.R
import app.strings.AppStrings
import theme.LocalStrings
import components.PrimaryButton
import app.ui5.ContentError as ErrorState
import app.ui5.LoadingState.Loading as LoadingState
import app.ui5.LoadingState as ScreenState
import app.usage.UsageFormatter
import java.text.DateFormat

@Composable
fun showTitledList(title: String, list: List<Any>, onMoreClicked: (Any) -> Unit) {
    // The title, list and click callback are handed unchanged to TitledListContent inside an
    // AppSheet built with default SheetOptions.
    AppSheet(SheetOptions()) {
        TitledListContent(title, list, onMoreClicked)
    }
}

@Composable
fun showTitleWithSubtitle(
    title: String,
    subTitle: AnnotatedString,
    isError: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // onClick may be null and is forwarded as is to AppCard, while isError goes only to the
    // content, so the card colors stay the same for error and normal subtitles.
    AppCard(
        colors = androidx.compose.material3.CardDefaults.cardColors(ColorSet.cardBackground),
        onClick = onClick
    ) {
        TitleWithSubtitleContent(title, subTitle, isError)
    }
}

@Composable
fun showErrorWithRetry(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    val strings = LocalStrings.current
    // Centers an error icon, a headline message and a full-width retry button that calls onRetry;
    // the modifier applies to this column, which is how showStateContent adds its 16 dp padding.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_error_outline),
            contentDescription = "error",
            tint = ColorSet.error
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = "Oops... something went wrong.",
            color = ColorSet.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onRetry,
            text = "Try again"
        )
    }
}

@Composable
fun showDatedItem(
    item: UsageFormatter,
    length: CardPosition,
    strings: AppStrings,
    format: DateFormat
) {
    // mergeDescendants makes accessibility services treat the card and all its text as one node,
    // so the item is read as a single unit; length is passed through as the card's CardPosition.
    PositionedCard(Modifier.semantics(mergeDescendants = true) {}, length) {
        DatedItemContent(item, format, strings)
    }
}

@Composable
fun showTemplate(
    modifier: Modifier = Modifier,
    template: AnnotatedString,
    subscriptions: List<Any>,
    style: TextStyle = MaterialTheme.typography.bodyMedium
) {
    // ClickableText reports the tapped character offset, which onTemplateLinkClick receives along
    // with the template and subscriptions. The semantics block builds link actions from the same
    // subscriptions list, so the touch and accessibility paths use one source.
    ClickableText(
        text = template,
        modifier = modifier.semantics { setTemplateLinkActions(subscriptions) },
        style = style,
        onClick = { offset -> onTemplateLinkClick(template, subscriptions, offset) }
    )
}

@Composable
fun showStateContent(
    state: ScreenState,
    onRetry: () -> Unit,
    onBack: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier.systemBarsPadding().navigationBarsPadding().fillMaxSize(1.0f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a back callback a TopBarSpacer is placed first, and the top bar is still drawn,
        // with an empty title and onBack left null.
        if (onBack == null) {
            TopBarSpacer(false)
        }
        AppTopBar(title = "", actions = null, onBack = onBack)
        // Any state other than error or loading draws nothing between the top bar and the bottom
        // spacer.
        when (state) {
            is ErrorState -> {
                showErrorWithRetry(modifier = Modifier.padding(16.dp), onRetry = onRetry)
            }
            is LoadingState -> {
                // While loading, this spacer and the final one each have weight 1f and so split
                // the leftover height equally, which puts the spinner midway between the top bar
                // and the bottom. In the error case only the final spacer takes the gap.
                Spacer(Modifier.weight(1f))
                showDivider()
            }
            else -> {}
        }
        // Keeps the state content pushed up against a flexible bottom gap
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun showDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Draws a full-width box with a centered, indeterminate CircularProgressIndicator, tinted with
    // the theme's primary color unless a color is given.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = color)
    }
}

@Composable
fun showLogoutButton(onClick: () -> Unit) {
    // The whole text is the tap target, and onClick runs directly with no confirmation step in
    // this composable.
    Text(
        text = "Log out",
        modifier = Modifier.clickable { onClick() },
        color = MaterialTheme.colorScheme.secondary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun showFaqButton(onClick: () -> Unit) {
    val strings = LocalStrings.current
    // The icon is fixed at 26 dp and is itself the tap target; its tint comes from the app color
    // set rather than the Material color scheme.
    Icon(
        painter = painterResource(R.drawable.ic_help_transparent),
        contentDescription = "Frequently asked questions",
        modifier = Modifier.size(26.dp).clickable(onClick = onClick),
        tint = ColorSet.primary
    )
}
