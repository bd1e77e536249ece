/*
 * Builds per-subscription flows for one addon id: a combined fetch flow, and a flow that expires
 * that addon's cached entry.
 */
package app.addons3

import app.payments.effects.SuspendAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

private class FetchAddonsByIdLambda(
    private val repos: AddonsRepos, private val addonId: String
) {
    operator fun invoke(subscriptionId: String) = combine(
        repos.addonsRepo.fetch(subscriptionId),
        repos.roamingAddonsRepo.subscriptionFlow(subscriptionId),
        SuspendAction(addonId)
    )

    /**
     * The expiry runs only when this flow is collected, and the flow emits nothing.
     */
    fun addonFlow(subscriptionId: String) =
        flow { repos.addonsRepo.expire(subscriptionId, addonId) }
}
