// Stand-in for the session SDK's checks of a path descriptor's kind (which kinds take a gesture's
// path, parseGestureEvent). The SDK is not served and the kinds it tests are shown nowhere, so both
// checks throw.
package wc

object n {
    @JvmStatic
    fun b(kind: Int): Boolean = throw UnsupportedOperationException("session SDK internal")

    @JvmStatic
    fun c(kind: Int): Boolean = throw UnsupportedOperationException("session SDK internal")
}
