// Stand-in for the session SDK's path descriptor built from a default descriptor and a gesture's
// "path" string (parseGestureEvent, second kind check). The SDK is not served; it only holds both.
package gb

import ib.a_2

class c_2(@JvmField val parent: a_2, @JvmField val path: String) : ib.c_2()
