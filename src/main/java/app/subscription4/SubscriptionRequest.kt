/*
 * Node aimed at the plan upgrades screen for one subscription, with an optional extra string.
 */
package app.subscription4

import app.navigation.destinations.ScreenDestination

class SubscriptionRequest(
    service: NodeTree,
    subscriptionId: String,
    val extra: String?,
) : Node(service, ScreenDestination.PLAN_UPGRADES, null, subscriptionId)
