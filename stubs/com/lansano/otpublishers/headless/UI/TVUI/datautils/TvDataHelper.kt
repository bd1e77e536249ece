// Stand-in for the consent SDK's TV data helper (lansano): the SDK list (the SDK categories to filter
// by) that it keeps from the consent server's data; there is none here.
package com.lansano.otpublishers.headless.UI.TVUI.datautils

import android.content.Context
import org.json.JSONArray

class TvDataHelper private constructor() {
    fun getSdkList(context: Context): JSONArray? = null

    companion object {
        private val instance = TvDataHelper()

        @JvmStatic
        fun getInstance(): TvDataHelper = instance
    }
}
