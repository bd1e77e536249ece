// Stand-in for a session-replay SDK class R8 merged under one name: the recorder's component bound to the
// SDK's coroutine scope, and a captured call's header part (kind, plain headers, encrypted payload).
package replaycore

import kotlinx.coroutines.CoroutineScope

class ReplayComponent private constructor(
    val kind: Int,
    val scope: CoroutineScope?,
    val headers: Map<*, *>?,
    val payload: ByteArray?
) {
    constructor(scope: CoroutineScope) : this(0, scope, null, null)

    constructor(kind: Int, headers: Map<*, *>?, payload: ByteArray?) : this(kind, null, headers, payload)
}
