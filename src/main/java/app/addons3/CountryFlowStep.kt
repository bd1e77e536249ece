package app.addons3

import app.billing5.AddonType
import app.billing5.AvailableNordaFenAddon
import app.flows.mapResult
import app.network.AppCheckState
import com.weltavik.engine.network.api.NordaFenAddonDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The flatMap step of the call-abroad add-ons load (SuspendActions case 23, [kind] 1): for each
 * subscription id, the NordaFen add-ons on sale in [countryCode] (cached under the country code, as
 * AddonActionLambda.countryAddons reads them), as the domain add-ons that StateUpdateCollector kind 7
 * takes; add-ons of a type or duration the app does not know are left out. The continuation argument
 * is the R8 lambda's own and is not kept.
 */
class CountryFlowStep(
    private val repos: NordaFenRepos,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Flow<AppCheckState<*>> {
    override suspend fun invoke(value: Any?): Flow<AppCheckState<*>> = when (kind) {
        1 -> repos.nordaFenAddonsRepo.fetch(value as String, countryCode)
            .mapResult { dtos: List<NordaFenAddonDto> -> dtos.mapNotNull(::toDomain) }
        else -> throw IllegalArgumentException("CountryFlowStep kind $kind is not written")
    }

    private fun toDomain(dto: NordaFenAddonDto): AvailableNordaFenAddon? {
        val duration = dto.duration.toDurationType() ?: return null
        val type = AddonType.findConstant(dto.addonType) ?: return null
        return AvailableNordaFenAddon(dto.id, dto.recurring_id, type, dto.name, dto.amount, duration, dto.price, dto.countries)
    }
}
