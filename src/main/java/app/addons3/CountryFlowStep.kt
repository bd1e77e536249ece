package app.addons3

import app.network.AppCheckState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The flatMap step of the call-abroad add-ons load (SuspendActions case 23, [kind] 1): for each
 * subscription id, the NordaFen add-ons on sale in [countryCode] (cached under the country code, as
 * AddonActionLambda.countryAddons reads them). The continuation argument is the R8 lambda's own.
 */
class CountryFlowStep(
    private val repos: NordaFenRepos,
    private val countryCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Flow<AppCheckState<*>> {
    override suspend fun invoke(value: Any?): Flow<AppCheckState<*>> = when (kind) {
        1 -> repos.nordaFenAddonsRepo.fetch(value as String, countryCode)
        else -> throw IllegalArgumentException("CountryFlowStep kind $kind is not written")
    }
}
