package app.addons3

import account.api.SubscriptionsRepository
import addons2.TimedRequest
import androidx.datastore.preferences.protobuf.k1_2
import app.flow2.MappingFunction
import app.session.timeout.TimedSessionTaskAlt
import app.upgrades.Reader2
import app.upgrades.Source

/**
 * All eight repositories must be supplied at construction. observeGlobalCountries reads only
 * cmsAddonCountriesRepo, so frequently called countries are not in its result.
 */
class NordaFenRepos(
    val cmsFrequentAddonCountriesRepo: Reader2,
    val cmsAddonCountriesRepo: Source,
    val subscriptionsRepo: SubscriptionsRepository,
    val nordaFenAddonsRepo: AddonRefreshTask,
    val currentAddonsRepo: PurchaseRefreshTask,
    val allowancesRepo: TimedRequest,
    val upcomingBillsRepo: TimedSessionTaskAlt,
    val activeNordaFenAddonRepo: PurchaseCacheTask
) {
    // Countries are cached under the "global" key
    fun observeGlobalCountries() =
        k1_2.h0(cmsAddonCountriesRepo.fetch(), MappingFunction(14))

}
