package gv

/** The session that StateCollector 19 resets and then sends the auto-read event to. */
interface SessionController {
    fun reset()
    fun send(event: Any?)
}
