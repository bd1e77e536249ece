package home

import account.AllowancePayMItem
import account.DashboardAction
import account.DashboardClickHandler
import account.DashboardLinkAction
import account.Loaded
import account.SubscriptionViewModel
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.addons.HelpLinkOpener
import app.payg.ComposeHelpers
import app.ui5.DispatchLambda1
import popup.PopupState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.settings2.Subscription
import app.strings.DataFormatsStrings
import app.strings.FlowCopyFunction
import app.strings.HomeScreenStrings
import app.subscription2.NavigatorAdapter
import app.ui.models.LinkHandler
import com.weltavik.R
import com.weltavik.engine.content.model.IdAmplianceBanner
import java.util.Date
import java.util.concurrent.TimeUnit
import referral.ReferralAvailable

/**
 * The pay-monthly home's cards on `account.SubscriptionViewModel`'s loaded state, in the order of the first
 * commit's `app.payg.ComposeHelpers.ContentSection` (whose card bodies are written nowhere, so drawn plainly with
 * `HomeScreenStrings`' texts) and with the actions `billing/subscription/ScreenLambda` kind 20 hands it:
 * the line (`ContentForState`; `MainScreen`'s top bar switches line, DashboardClickHandler 3), the CMS banners
 * (`ItemList`: each opens its CTA, LinkHandler 6), the switch-to-iD card (`ActionButton`: DashboardClickHandler 4,
 * shown while the loaded state offers it), the plan's allowances and the refer-a-friend, perks and add-ons cards
 * (`ProgressSection`: DashboardLinkAction 1 and DashboardAction 1, DashboardLinkAction 0, DashboardClickHandler 0), then the
 * upgrade card (`OptionalContent`).
 * The outstanding-payment banner is the bill header's (HomeScreen).
 */
@Composable
internal fun HomeCards(state: Loaded, model: SubscriptionViewModel, navigator: NavigatorAdapter, context: Context, strings: HomeScreenStrings) {
    (state.subscription.value as Subscription?)?.let { line ->
        TextButton(onClick = { DashboardClickHandler(model, navigator, 3).invoke() }) { Text(line.mobileNumber) }
    }
    (state.banners.value as List<*>?)?.filterIsInstance<IdAmplianceBanner>()?.forEach { banner ->
        HomeCard(onClick = { LinkHandler(context, 6).invoke(banner.CTA) }) { Text(banner.imageAltText) }
    }
    if (state.showSwitchToIdCard) {
        val texts = strings.switchToIdCardStrings
        HomeCard(onClick = { DashboardClickHandler(model, navigator, 4).invoke() }) {
            Text(texts.title)
            Text(texts.subtitle)
        }
    }
    (state.allowances.value as? AllowancePayMItem)?.let { Allowances(it, strings) }
    if (state.referFriendStatus == ReferralAvailable) {
        val texts = strings.referAFriendStrings
        HomeCard {
            Text(texts.title)
            Text(texts.description)
            TextButton(onClick = { DashboardLinkAction(model, context, 1).invoke() }) { Text(texts.buttonTitle) }
            IconButton(onClick = { DashboardAction(model, 1).invoke() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
        }
    }
    val perks = strings.idRewardStrings
    HomeCard {
        Text(perks.title)
        Text(perks.description)
        TextButton(onClick = { DashboardLinkAction(model, context, 0).invoke() }) { Text(perks.buttonTitle) }
    }
    // ViewAddonsStrings holds its two texts in its toString only.
    HomeCard(onClick = { DashboardClickHandler(model, navigator, 0).invoke() }) {
        Text("Need an add-on?")
        Text("Need more data, minutes, or planning a trip? Browse our add\u2011ons to stay connected.")
    }
    // The upgrade card (`OptionalContent`, shown for CanUpgrade): deal and all deals open the shop (DashboardClickHandler
    // 1 and 2), the delivery information's toggle is logged (DispatchLambda1 16), the returns link opens (HelpLinkOpener 19).
    ComposeHelpers.OptionalContent(
        state.upgradeState.value as PopupState?, { DashboardClickHandler(model, navigator, 1).invoke() }, { DashboardClickHandler(model, navigator, 2).invoke() },
        { DispatchLambda1(16, model).invoke(it) }, { HelpLinkOpener(context, 19).invoke() }, currentComposer, 0,
    )
}

/** The plan dashboard: each allowance's title and what is left of it (`PlanDashboardStrings`), then the renewal. */
@Composable
private fun Allowances(item: AllowancePayMItem, strings: HomeScreenStrings) {
    val texts = strings.planDashboardStrings
    HomeCard {
        Text(texts.dataAllowanceTitle)
        Text(texts.amountAndRemainingData.invoke(item.totalRemainingData, item.planDataAllowance, DataFormatsStrings(FlowCopyFunction(24))) as AnnotatedString)
        Text(texts.minutesAllowanceTitle)
        Text(texts.amountAndRemainingMinutes.invoke(item.totalRemainingMinutes, item.planMinutesAllowance) as AnnotatedString)
        Text(texts.textAllowanceTitle)
        Text(texts.amountAndRemainingTexts.invoke(item.totalRemainingTexts, item.planTextsAllowance) as AnnotatedString)
        val days = TimeUnit.MILLISECONDS.toDays(item.allowanceEndDate.time - Date().time).coerceAtLeast(0)
        Text(texts.renewDate.invoke(days.toString()) as AnnotatedString)
    }
}

@Composable
internal fun HomeCard(onClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    val modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
    Card(modifier) { Column(Modifier.padding(16.dp)) { content() } }
}
