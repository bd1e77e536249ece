// Stand-in for the session-replay SDK's markers sent in place of headers over their size limit (told apart by identity;
// the SDK's own marker values are not known here).
package headerlimits

object OversizeMarkers {
    @JvmField val HEADERS: Map<String, String> = emptyMap()
    @JvmField val PAYLOAD: ByteArray = ByteArray(0)
}
