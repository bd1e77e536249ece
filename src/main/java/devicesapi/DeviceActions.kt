package devicesapi

import kotlin.coroutines.Continuation

/** The target of ResumableTask 11's request: an item by id. */
class ItemTarget(@JvmField val id: String)

/** The target of ResumableTask 11's request: a name. */
class NamedTarget(@JvmField val name: String)

/** R8 step (kinds 0 and 1) of ResumableTask 11 (started by no project code); its body is not in the first commit. */
class DeviceActionBlock(
    @JvmField val repository: Any?,
    @JvmField val target: Any?,
    @JvmField val accountId: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
)
