@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.runtime.Composable
import app.settings2.Subscription

/**
 * The plan screen's header section (`app.payg.actions.PlanHeaderContent` 0): [SubscriptionSummary]
 * under [title] once the subscription has loaded; before that (null) it draws nothing.
 */
@Composable
fun SubscriptionSection(subscription: Subscription?, title: String, onViewSubscriptions: () -> Unit) {
    if (subscription != null) SubscriptionSummary(subscription, title, onViewSubscriptions)
}
