// Stand-in for the session SDK's module contract (com.solraren survey module and its siblings): a module
// hooks its activity callbacks onto the application and takes them off again.
package app.modules

import android.content.Context

interface SdkModule {
    fun registerCallbacks(context: Context)

    fun unregisterCallbacks(context: Context)
}
