// Stand-in for the session SDK's path descriptor built from a default descriptor and a gesture's
// "path" string (parseGestureEvent, first kind check). The SDK is not served; it only holds both.
package dr

import ib.a_2
import ib.c_2

class f_2(@JvmField val parent: a_2, @JvmField val path: String) : c_2()
