/*
 * Turns a subscription into addon flows: roaming and current addons combined, the plain addon
 * fetch by id, or roaming addons alone.
 */
package app.addons3

import app.billing5.CombineSuspend
import app.settings2.Subscription
import kotlinx.coroutines.flow.combine

private class FetchAddonsLambda(
    private val repos: AddonsRepos
) {
    /**
     * Both repositories are keyed by subscription.id, while CombineSuspend receives the whole
     * Subscription.
     */
    operator fun invoke(subscription: Subscription) = combine(
        repos.roamingAddonsRepo.subscriptionFlow(subscription.id),
        repos.currentAddonsRepo.fetch(subscription.id),
        CombineSuspend(subscription)
    )

    operator fun invoke(subscriptionId: String) = repos.addonsRepo.fetch(subscriptionId)

    fun roamingAddons(subscriptionId: String) =
        repos.roamingAddonsRepo.subscriptionFlow(subscriptionId)
}
