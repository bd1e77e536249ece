/*
 * Builds the Compose screens for one upgrade deal, shown as a dialog. SegmentDialog stacks a back
 * bar, SegmentCard (with ContractDetails), UpgradeSection (InfoRow lines plus two buttons),
 * PriceSummary and DeliveryReturnsSection, with dividers between them. One Segment flows down into
 * every section, and click callbacks flow back up to the caller. The only state is a remembered
 * boolean in SegmentDialog that opens and closes the delivery section. PriceSummary works out the
 * price after each upcoming 1 April rise from the deal's monthly cost plus a fee.
 */
package app.plans2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.DialogSurface
import app.ui5.LabeledButton
import app.ui5.LabeledTintedButton
import app.strings.AppStrings
import theme.LocalStrings as LocalAppStrings
import app.theme.AppColors
import app.countries.TopBackAppBar as PlanInfoRowContent
import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.Segment
import app.upgrades.UpgradePriceIncrease
import app.upgrades.UpgradePriceIncreases
import coil.compose.AsyncImage
import com.weltavik.R
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Sample data: two increases of 150 and 180, dated at the epoch and at the moment the list is
 * built.
 */
private val previewPriceIncreases = UpgradePriceIncreases(
    listOf(
        UpgradePriceIncrease(150L, Date(0L)),
        UpgradePriceIncrease(180L, Date())
    )
)

/**
 * The second entry is dated 86400 milliseconds after the list is built, because Date.time counts
 * milliseconds.
 */
private val previewUpcomingPriceIncreases = listOf(
    UpgradePriceIncrease(150L, Date(0L)),
    UpgradePriceIncrease(180L, Date(Date().time + 86400L))
)

/**
 * The data line comes from segment.dealData, while minutes and texts are fixed text. onClick goes
 * to the main button and onLinkClicked goes to the tinted link button.
 */
@Composable
fun UpgradeSection(
    segment: Segment,
    onClick: () -> Unit,
    onLinkClicked: () -> Unit) {
    val strings = LocalAppStrings.current.upgrade
    val general = LocalAppStrings.current.general
    Column(modifier = Modifier.padding(16.dp)) {
        InfoRow(painterResource(R.drawable.ic_data), "Data", segment.dealData)
        InfoRow(painterResource(R.drawable.ic_landline), "Minutes", "Unlimited")
        InfoRow(painterResource(R.drawable.ic_text), "Texts", "Unlimited")
        Spacer(Modifier.height(8.dp))
        LabeledButton(
            label = "Upgrade now",
            onClick = onClick,
        )
        Spacer(Modifier.height(16.dp))

        LabeledTintedButton(
            label = "View all upgrade deals",
            onClick = onLinkClicked)
    }
}

@Composable
fun PriceSummary(price: String, additionalFee: Long) {
    val strings = LocalAppStrings.current.upgrade
    Column {
        // IntrinsicSize.Max makes the row as tall as its tallest child, so the icon and a
        // multi-line text share one height.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 12.dp).size(24.dp),
                tint = AppColors.infoIcon,
            )

            // Upcoming 1 April dates, depending on the current month
            val d =
                LocalDate.now(ZoneId.of("Europe/London"))
            // Picks the coming 1 April rises from the UK month. In June 2025 the list is April
            // 2026 and April 2027. In March 2025 it is April 2026 only. In January 2025 it is
            // April 2025 and April 2026.
            val dates = when(
                d.month
            ) {
                Month.JANUARY -> listOf(
                    LocalDate.of(d.year, 4, 1),
                    LocalDate.of(d.year + 1, 4, 1)
                )
                Month.FEBRUARY, Month.MARCH, Month.APRIL -> listOf(
                    LocalDate.of(d.year + 1, 4, 1),
                )
                else -> listOf(
                    LocalDate.of(d.year + 1, 4, 1),
                    LocalDate.of(d.year + 2, 4, 1)
                )
            }

            // The extra is additionalFee divided by 100. If price does not parse as a number, the
            // whole summary becomes an empty AnnotatedString.
            val priceFmt =
                price.toFloatOrNull()?.let { p ->
                    val extra = additionalFee.toFloat() / 100

                    // One date: price "20.00" with fee 150 gives 21.50 from that April.
                    if (dates.size == 1) {
                        strings.priceRiseOnce(
                            AppStrings.formatPoundAmount(p + extra),
                            dates[0].format(DateTimeFormatter.ofPattern("MMMM yyyy",
                                Locale.getDefault()))
                        )
                    }
                    else if (dates.size == 2) {
                        // Two dates: the fee is added once for the first rise and twice for the
                        // second. So "20.00" with fee 150 gives 21.50, then 23.00.
                        strings.priceRiseTwice(
                            AppStrings.formatPoundAmount(p + extra),
                            dates[0].format(DateTimeFormatter.ofPattern("MMMM yyyy",
                                Locale.getDefault())),
                            AppStrings.formatPoundAmount(p + 2*extra),
                            dates[1].format(DateTimeFormatter.ofPattern("MMMM yyyy",
                                Locale.getDefault())))
                    }
                    else
                    {
                        AnnotatedString("")
                    }
                } ?: AnnotatedString("")

            // weight(1f) gives the text all the row width left after the icon, so long text wraps
            // instead of pushing the icon out.
            Text(priceFmt,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium)
        }
        // A 1dp-high box drawn as a separator under the summary.
        Box(Modifier.height(1.dp).fillMaxWidth().background(AppColors.separator))
    }
}

/**
 * The caller owns the expanded flag. The whole padded column is clickable, so a tap anywhere, even
 * inside the opened text, calls onClick.
 */
@Composable
fun DeliveryReturnsSection(
    dealType: DealType,
    expanded: Boolean, onClick: () -> Unit, onLinkClicked: () -> Unit
) {
    val strings = LocalAppStrings.current.upgrade
    Column(modifier = Modifier.clickable(onClick = onClick)
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Delivery & Returns information",
                modifier = Modifier.weight(1f),
                color = AppColors.accent,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The chevron points up when expanded and down when collapsed, matching the state
            // passed in.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                    contentDescription = null,
                    tint = AppColors.accent)
            }
        }
        // The content is composed only while expanded and animates in and out.
        AnimatedVisibility(visible = expanded) {
            Column {
                // strings.deliveryReturns is given dealType.value and a lambda that forwards link
                // taps to onLinkClicked.
                strings.deliveryReturns(dealType.value, {onLinkClicked() })
            }
        }
    }
}

/**
 * FlowRow wraps the value onto a new line when the width is too narrow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InfoRow(icon: Painter, label: String, value: String) {
    FlowRow(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp).semantics(mergeDescendants = true) {}) {
        // The icon has no description because the label text beside it carries the meaning.
        Icon(painter = icon, contentDescription = null)
        Text(label)
        Text(value)
    }
}

@Composable
fun SegmentCard(
    segment: Segment
) {
    val strings = LocalAppStrings.current.upgrade
    Box(
        modifier = Modifier.background(AppColors.cardBackground).padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row {
            // The image is 124dp high, and the 0.61 aspect ratio makes it about 75.6dp wide.
            AsyncImage(
                model = segment.dealImageUrl,
                contentDescription = null,
                modifier = Modifier.height(124.dp).aspectRatio(0.61f).align(Alignment.CenterVertically),
            )

            Spacer(Modifier.width(16.dp))

            Column {
                ContractDetails(segment)

                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = AppColors.divider)

                // The monthly cost string gets a "£" prefix before it is passed to strings.price.
                Text(
                    text = strings.price("£" + segment.dealMonthlyRecurringCost),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.headlineLarge,
                )

                // Copying the value to a local lets the null check smart-cast it. When it is null,
                // the upfront-cost line is left out.
                val c = segment.dealUpfrontCost
                if (c != null) {
                        Text(
                            text = strings.secondaryPrice("£$c"),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                }
            }
        }
    }
}

@Composable
fun ContractDetails(segment: Segment) {
    val strings = LocalAppStrings.current.upgrade
    Column {
        Text(
            text = segment.dealTitle,
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.headlineMedium,
        )

        // Churn shows a fixed 24 month text, Churnless formats segment.contractLength, and any
        // other model shows empty text.
        Text(
        when (segment.churnModel) {
            ChurnModel.Churn -> "24 month contract"
            ChurnModel.Churnless -> {
                strings.contractLength(segment.contractLength)
            }
            else -> ""
        },
        color = AppColors.textPrimary,
        style = MaterialTheme.typography.headlineMedium,)
    }

}

/**
 * sim is forwarded to PriceSummary as its additionalFee. Every other input is either the upgrade
 * Segment or a callback passed through unchanged.
 */
@Composable
fun SegmentDialog(
    upgrade: Segment,
    sim: Long,
    onUpgradeNowClicked: () -> Unit,
    onLinkClicked: () -> Unit,
    onUrlClicked: (String) -> Unit,
    onDismissRequest: () -> Unit,) {
    // Holds whether the delivery section is open. It starts false and is remembered, so it
    // survives recomposition but is reset when the dialog leaves composition.
    val passwordVisible = remember { mutableStateOf(false) }
    DialogSurface {
        Column(
            modifier = Modifier.background(AppColors.cardBackground, RoundedCornerShape(20.dp)),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The back action only calls onDismissRequest.
                PlanInfoRowContent(
                    "Upgrade Plan",
                    onBackClick = {
                        onDismissRequest()
                    },
                )

                SegmentCard(upgrade)
                HorizontalDivider()

                // Both of this section's buttons lead straight to the dialog's own callbacks.
                UpgradeSection(upgrade,
                    onClick = {
                        onUpgradeNowClicked()
                    }, onLinkClicked = {
                        onLinkClicked()
                    })
                HorizontalDivider()

                // The section receives the deal's monthly cost as a string and parses it itself.
                PriceSummary(upgrade.dealMonthlyRecurringCost, sim)
                HorizontalDivider()

                // Each tap flips the remembered flag, which recomposes the section opened or
                // closed.
                DeliveryReturnsSection(
                    dealType = upgrade.dealType,
                    expanded = passwordVisible.value,
                    onClick = { passwordVisible.value = !passwordVisible.value },
                    onLinkClicked = {
                        onLinkClicked()
                    }
                )
            }
        }
    }
}
