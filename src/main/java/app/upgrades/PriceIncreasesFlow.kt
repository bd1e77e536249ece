package app.upgrades

import app.network.AppCheckState
import app.network.SuccessResult
import app.network.asState
import com.weltavik.engine.content.model.IdAmplianceUpgradePriceIncreases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The CMS's upgrade price increases through this cache: they do not depend on the line, so they
 * are kept under the one key "global", as the CMS gives them (as the plan screen's load, SwitchedSuspendLambda 11,
 * keeps them: MappingFunction 20), and read as the app's own [UpgradePriceIncreases].
 */
fun Fetcher.observePriceIncreases(): Flow<AppCheckState<*>> =
    observe({ repository.fetchUpgradePriceIncreases().asState() }, { it as IdAmplianceUpgradePriceIncreases }, "global")
        .map { state -> state.map { SuccessResult((it as? IdAmplianceUpgradePriceIncreases)?.toDomain() ?: it) } }
