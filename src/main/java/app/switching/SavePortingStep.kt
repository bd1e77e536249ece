package app.switching

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * R8 flatMap step (k1_2.O) of the porting save (SuspendActions case 25, [kind] 0): for the porting
 * repository's value, the save of [phoneNumber] with its [codeType] code [pacStacCode]. Its body is
 * shown nowhere, so it is not written yet. The continuation argument is the R8 lambda's own and is not kept.
 */
class SavePortingStep(
    private val repository: Any?,
    private val codeType: PacOrStac,
    private val phoneNumber: String,
    private val pacStacCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> =
        throw IllegalStateException("SavePortingStep case $kind is not written")
}
