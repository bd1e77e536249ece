// Stand-in for firebase-crashlytics' analytics event logger interface (R8 name vs.a_2; the library is not
// a dependency): `j` logs an event's parameters.
package vs

import android.os.Bundle

interface a_2 {
    fun j(bundle: Bundle?)
}
