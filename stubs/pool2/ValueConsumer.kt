// Stand-in for the analytics SDK's consumer of a value posted to its component bus.
package pool2

fun interface ValueConsumer {
    fun accept(bus: Any)
}
