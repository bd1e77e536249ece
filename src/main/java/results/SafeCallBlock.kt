package results

import kotlin.coroutines.Continuation

/** R8 suspend lambda (kind 2) that wraps ResumableTask 0's transaction [block]; the case is started by no project code and its body is not in the first commit. */
class SafeCallBlock(@JvmField val block: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int)
