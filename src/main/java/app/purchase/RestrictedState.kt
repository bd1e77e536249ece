package app.purchase

import app.settings2.Subscription

/** The state StateCollector 9 emits at once for a restricted subscription, without the account lookup. */
data class RestrictedState(val subscription: Subscription)
