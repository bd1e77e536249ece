package devices

import kotlinx.coroutines.flow.FlowCollector
import tasks.SessionRepository

/** The item ResumableTask 11 (started by no project code) acts on: its type (by ordinal) and id. */
interface DeviceItem {
    val type: Enum<*>
    val id: String
}

/** The view model ResumableTask 11 reads: its repository and account id. */
interface DeviceViewModel {
    val repository: SessionRepository
    val accountId: Any?
}

/** R8 flow collector (kind 1) of ResumableTask 11; its body is not in the first commit. */
class DeviceResultCollector(@Suppress("unused") private val viewModel: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("DeviceResultCollector $kind: its body is not in the first commit")
    }
}
