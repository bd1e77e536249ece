/*
 * Bundles the CMS country sources with the NordaFen addon, purchase, allowance and bill
 * repositories, and turns the CMS country fetch into a cached flow of domain countries.
 */
package app.addons3

import account.api.SubscriptionsRepository
import addons2.TimedRequest
import app.network.SuccessResult
import app.network.asState
import com.weltavik.engine.content.model.IdAmplianceAddonCountries
import com.weltavik.engine.content.model.IdAmplianceAddonCountry
import app.session.timeout.TimedSessionTaskAlt
import app.upgrades.Reader2
import app.upgrades.Source

class NordaFenRepos(
    val cmsFrequentAddonCountriesRepo: Reader2,
    val cmsAddonCountriesRepo: Source,
    val subscriptionsRepo: SubscriptionsRepository,
    val nordaFenAddonsRepo: AddonRefreshTask,
    @JvmField val currentAddonsRepo: PurchaseRefreshTask,
    val allowancesRepo: TimedRequest,
    val upcomingBillsRepo: TimedSessionTaskAlt,
    val activeNordaFenAddonRepo: PurchaseCacheTask
) {
    // Countries are cached under the "global" key
    fun observeGlobalCountries() =
        cmsAddonCountriesRepo.observe(
            { cmsAddonCountriesRepo.repository.fetchAddonCountries().asState() },
            { SuccessResult((it as IdAmplianceAddonCountries).countries.map(IdAmplianceAddonCountry::toDomain)) },
            "global"
        )

}
