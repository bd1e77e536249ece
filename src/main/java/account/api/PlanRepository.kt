package account.api

import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow

/** The plans of the account, as StateCollector 21 reads them. */
interface PlanRepository {
    fun observePlans(): Flow<AppCheckState<*>>

    companion object {
        /** The plans flow of [repository] (the static form StateCollector 21 calls). */
        @JvmStatic
        fun observePlans(repository: PlanRepository): Flow<AppCheckState<*>> = repository.observePlans()
    }
}
