/*
 * Settled subscription state: current and previous ids, plan type, login state and pending
 * deep-link node.
 */
package app.subscription2

import account.api.SubscriptionType
import app.subscription4.Node
import auth.AuthState

data class Loaded(
    val subscriptionId: String,
    val previousSubscriptionId: String?,
    val subscriptionType: SubscriptionType,
    val authState: AuthState,
    val deepLink: Node?,
) : Handler2()
