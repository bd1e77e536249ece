package app.coroutines

/**
 * The frame callback that SuspendBlock hands withFrameMillis / withFrameNanos (kind 15 at both calls: the
 * magnifier refresh of case 8 and the per-frame loop of case 14) only to wait for the next frame; the
 * frame time is not used.
 */
class FrameAction(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) = Unit
}
