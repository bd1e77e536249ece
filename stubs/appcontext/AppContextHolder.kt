// Stand-in for the session-replay SDK's application holder: the application it was started with
// (none here: the SDK is not started) and the options set by name.
package appcontext

import android.app.Application

object AppContextHolder {
    @JvmField
    var application: Application? = null

    @JvmField
    val options = mutableSetOf<String>()

    @JvmStatic
    fun setOption(name: String) {
        options.add(name)
    }
}
