// Stand-in for the session SDK's injectable time source (wall-clock milliseconds).
package clock

open class TimeSource {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
