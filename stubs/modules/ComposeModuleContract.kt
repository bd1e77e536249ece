// Stand-in for the session SDK's (solraren) contract of its Compose module: set up once, and drop
// the cached drawings when asked.
package modules

import android.content.Context

interface ComposeModuleContract {
    fun init(context: Context)

    fun clearCache(context: Context)
}
