package app.subscriptions

import app.settings2.Subscription

/** A row of a subscription list: its subscription (`overdue.ActionLambda` 13 hands on its address). */
data class SubscriptionItem(val subscription: Subscription)
