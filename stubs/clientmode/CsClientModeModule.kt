// Stand-in for the session SDK's (solraren) client-mode module: the one instance the app holds
// (made by ConsentJsonHelpers.getCsClientModeModule) and its logger.
package clientmode

import android.app.Application
import logging.Logger

class CsClientModeModule(val application: Application) {
    companion object {
        @JvmStatic
        var instance: CsClientModeModule? = null

        @JvmField
        val logger = Logger("CsClientModeModule")
    }
}
