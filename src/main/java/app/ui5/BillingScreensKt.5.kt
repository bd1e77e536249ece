/*
 * Compose building blocks for billing screens, driven only by their parameters, the theme and
 * AppColors. The help banner and the service-message banner share one shape: a row whose height
 * comes from its tallest child, a coloured icon box stretched to that height, and a weighted text
 * column that fills the rest of the width. The list selector wraps an Android AutoCompleteTextView
 * and holds two remembered states, the view and whether its drop-down is open, which connect the
 * view's listeners to a back-press handler. The other pieces delegate to a custom measure policy,
 * a dialog helper or a shared detail row.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass
package app.ui5

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.service.ServiceMessage
import theme.LocalStrings as LocalAppStrings
import app.theme.AppColors
import com.weltavik.R

/*
 * Primary-coloured overview surface followed by the content, both placed by
 * a measure policy that uses a 40dp offset in pixels.
 */
@Composable
fun ContentContainer(
    overview: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Converts 40dp to whole pixels for the current density, so at density 2.0 this is 80; toInt
    // drops any fraction.
    val overlap = with(LocalDensity.current) { 40.dp.toPx() }.toInt()
    // Keyed on the pixel value, so a new policy is built only when that value changes, for example
    // after a density change.
    val measurePolicy = remember(overlap) { SpacingMeasurePolicy(overlap) }

    // The surface is the first child and the content the second, so the measure policy receives
    // the measurables in that order.
    Layout(
        content = {
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.primary) {
                overview()
            }
            content()
        },
        modifier = Modifier,
        measurePolicy = measurePolicy
    )
}

/*
 * Row with a help icon, a title and an annotated description.
 */
@Composable
fun LabeledFieldWithHelp(title: String, help: AnnotatedString, showHelp: Boolean) {
    // IntrinsicSize.Max sets the row height to the tallest child's height, which lets
    // fillMaxHeight stretch the icon background over the full row rather than just around the
    // icon.
    Row(Modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .fillMaxHeight()
                .background(AppColors.infoBackground, RectangleShape)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(R.drawable.ic_help),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The weight gives the text column whatever width the icon box leaves.
        Box(Modifier.padding(16.dp).weight(1f), contentAlignment = Alignment.CenterStart) {
            Column {
                Text(
                    title,
                    fontWeight = FontWeight.Medium,
                    style = when {
                        // The showHelp flag only switches the title between the headline and body
                        // styles; the help text is shown in either case.
                        showHelp -> MaterialTheme.typography.headlineMedium
                        else -> MaterialTheme.typography.bodyMedium
                    }
                )
                // Vertical padding of 2dp on an empty spacer adds 2dp above and below it, giving a
                // 4dp gap.
                Spacer(Modifier.padding(vertical = 2.dp))
                Text(help, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/*
 * Notice asking the user to wait and stay on the page.
 */
@Composable
private fun PleaseWaitNotice() {
    // The empty onDismiss lambda makes dismiss requests do nothing, so the notice stays up.
    showDialog(PaddingValues(16.dp, 24.dp, 16.dp, 24.dp), onDismiss = {}) {
        Column() {
            Text("Please wait...")
            Text("Please do not leave this page.")
        }
    }
}

/*
 * Banner for a service message; background and icon depend on the message type,
 * and a chevron is shown when the message has a url.
 */
@Composable
private fun StatusMessage(message: ServiceMessage) {
    Row(Modifier.height(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically) {
        // Colours are chosen by enum ordinal: 0, 3 and 4 map to warning, 1 to error and 2 to info,
        // and any other ordinal throws.
        val background = when (message.type.ordinal) {
            0 -> AppColors.warningBackground
            1 -> AppColors.errorBackground
            2 -> AppColors.infoBackground
            3 -> AppColors.warningBackground
            4 -> AppColors.warningBackground
            else -> throw NoWhenBranchMatchedException()
        }
        Box(
            Modifier
                .fillMaxHeight()
                .background(background, RectangleShape)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(
                    when (message.type.ordinal) {
                        // Only ordinal 2 uses the help icon, and every other handled ordinal uses
                        // the triangle.
                        0, 1 -> R.drawable.ic_alert_triangle
                        2 -> R.drawable.ic_help
                        3, 4 -> R.drawable.ic_alert_triangle
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Box(Modifier.padding(12.dp).weight(1f), contentAlignment = Alignment.CenterStart) {
            Column {
                // An empty title or subtitle is skipped, and the spacer is added only together
                // with the subtitle, so a lone title has no trailing gap.
                if (message.title.isNotEmpty()) {
                    Text(
                        message.title,
                        color = AppColors.subtle,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
                if (message.subtitle.isNotEmpty()) {
                    Spacer(Modifier.padding(vertical = 2.dp))
                    Text(
                        message.subtitle,
                        color = AppColors.subtle,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        // The chevron appears only when a url is present; this function attaches no click
        // handling.
        if (message.url != null) {
            Box(
                Modifier.fillMaxHeight().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = AppColors.subtle
                )
            }
        }
    }
}

/*
 * List selector backed by an Android view; while its drop-down is open,
 * a back press closes it.
 */
@Composable
fun SelectableList(
    title: String,
    items: List<String>,
    name: (String) -> Unit
) {
    // Holds the created view so the back handler can close its drop-down.
    val choice = remember { mutableStateOf<AutoCompleteTextView?>(null) }
    // Set when the drop-down is opened by a click and cleared by the dismiss listener, so it
    // follows the popup's visibility.
    val menuOpen = remember { mutableStateOf(false) }

    // Remembered with name, items and title as keys, so a change to any of them yields a new
    // factory lambda.
    val factory: (Context) -> AutoCompleteTextView = remember(name, items, title) {
        { context ->
            AutoCompleteTextView(context).apply {
                hint = title
                setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items))
                // Reads the chosen entry back from the adapter and casts it to String before
                // passing it to the callback.
                setOnItemClickListener { parent, _, position, _ ->
                    name(parent.getItemAtPosition(position) as String)
                }
                // Opening the list by a click also sets the flag that enables the back handler.
                setOnClickListener {
                    showDropDown()
                    menuOpen.value = true
                }
                // Every dismissal of the drop-down clears the flag, so back presses are no longer
                // intercepted.
                setOnDismissListener { menuOpen.value = false }
                choice.value = this
            }
        }
    }

    // The update block stores the current view again, so choice points at the view shown after
    // recomposition.
    AndroidView(
        factory = factory,
        modifier = Modifier,
        update = { view -> choice.value = view }
    )

    // Enabled only while the drop-down is open; at other times back presses pass on to the other
    // handlers.
    BackHandler(menuOpen.value) {
        choice.value?.dismissDropDown()
    }
}

/*
 * Row for the billing email address.
 */
@Composable
fun BillingEmailRow(
    modifier: Modifier = Modifier,
    summary: String?,
    onClick: () -> Unit
) {
    val strings = LocalAppStrings.current.subscription

    Box(modifier = modifier) {
        // Passes a fixed title and a fixed prompt text together with the nullable summary, a null
        // fourth argument and the click callback.
        OptionalDetailRow(
            "Billing email address.",
            "Add billing email address.",
            summary,
            null,
            onClick
        )
    }
}
