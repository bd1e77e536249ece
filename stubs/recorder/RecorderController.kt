// Stand-in for the session-replay SDK's recorder control: stop with a stop-reason code.
package recorder

interface RecorderController {
    fun stop(reason: Int)
}
