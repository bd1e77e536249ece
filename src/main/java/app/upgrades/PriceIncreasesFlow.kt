package app.upgrades

import app.network.AppCheckState
import app.network.SuccessResult
import app.network.asState
import com.weltavik.engine.content.model.IdAmplianceUpgradePriceIncreases
import kotlinx.coroutines.flow.Flow

/**
 * The CMS's upgrade price increases through this cache: they do not depend on the line, so they
 * are kept under the one key "global".
 */
fun Fetcher.observePriceIncreases(): Flow<AppCheckState<*>> =
    observe({ repository.fetchUpgradePriceIncreases().asState() }, { SuccessResult((it as IdAmplianceUpgradePriceIncreases).toDomain()) }, "global")
