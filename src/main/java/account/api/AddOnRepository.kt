package account.api

import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow

/** The add-ons of the account, as StateCollector 22 reads them: through its [source]. */
interface AddOnRepository {
    val source: AddOnSource
}

interface AddOnSource {
    fun observe(): Flow<AppCheckState<*>>
}
