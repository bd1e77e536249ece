package addons

import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow

/** The add-on details view model as StateCollector 13 reads it: the usage of a subscription. */
class DetailsViewModel(val usageRepository: UsageRepository)

/** Usage by subscription id or uuid, through its [source] (StateCollector 13 and 15). */
interface UsageRepository {
    val source: UsageSource
}

interface UsageSource {
    fun observe(id: String): Flow<AppCheckState<*>>
}
