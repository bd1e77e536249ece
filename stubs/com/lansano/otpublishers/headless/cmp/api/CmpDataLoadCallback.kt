// Stand-in for the consent SDK's callback of a CMP data load (lansano): the loader, the key of the
// data, the SDK, and the screen's handler that the loaded data goes to.
package com.lansano.otpublishers.headless.cmp.api

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import loader.CmpDataLoader
import org.json.JSONObject

class CmpDataLoadCallback(
    val loader: CmpDataLoader,
    val key: String,
    val sdk: OTPublishersHeadlessSDK?,
    val onDataLoaded: (JSONObject?) -> Unit,
) {
    fun onLoaded(data: JSONObject?) = onDataLoaded(data)
}
