package app.addons3

import kotlinx.coroutines.flow.flow

private class AddonActionLambda(
    private val repos: NordaFenRepos, private val argument: String
) {
    // Cached under the subscription id followed by the product id
    operator fun invoke(subscriptionId: String) =
        repos.activeNordaFenAddonRepo.fetch(subscriptionId, argument)

    // Cached under the country code
    fun countryAddons(subscriptionId: String) =
        repos.nordaFenAddonsRepo.fetch(subscriptionId, argument)

    /**
     * Nothing runs until collected; every collection expires the call-abroad entry again and emits
     * no value.
     */
    fun addonFlow(subscriptionId: String) =
        flow<Unit> { repos.nordaFenAddonsRepo.expire(subscriptionId, argument) }
}
