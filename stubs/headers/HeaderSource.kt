// Stand-in for the session-replay SDK's source of a captured call's headers: those of one direction
// (1 = request, else response), plain or the ones to encrypt. No call is captured here: none.
package headers

import capture.NetworkHeader

class HeaderSource {
    fun headers(direction: Int, encrypted: Boolean): ArrayList<NetworkHeader> = ArrayList()
}
