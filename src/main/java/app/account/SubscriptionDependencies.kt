/*
 * Groups the subscription, leaving, leaving-cost, remote-config and upgrade-state sources that
 * every SubscriptionFlowsLambda branch reads through its dependencies.
 */
package app.account

import app.flow3.StatusMessageRepository
import account.api.SubscriptionsRepository
import popup.UpgradeStateProvider

class SubscriptionDependencies(
    val subscriptionRepo: SubscriptionsRepository,
    val leaveIdRepo: LeaveServices,
    val leavingCostsRepo: CachedLeavingCostsA,
    val payGLeavingCostsRepo: CachedLeavingCostsB,
    val remoteConfigRepo: StatusMessageRepository,
    val upgradesUseCase: UpgradeStateProvider,
)
