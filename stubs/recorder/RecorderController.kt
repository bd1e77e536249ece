// Stand-in for the session-replay SDK's recorder control: stop with a stop-reason code. Nothing is
// recorded here, so stopping only keeps the reason.
package recorder

abstract class RecorderController {
    @Volatile var stopReason: Int = 0
        private set

    fun stop(reason: Int) {
        stopReason = reason
    }
}
