// Stand-in for the consent SDK's (lansano) network helper Internal.Network.h_2, as the CMP
// migration reads it: whether the user is anonymous (no data subject identifier stored in the
// preferences given; the start parameters carry none in this stand-in).
package com.lansano.otpublishers.headless.Internal.Network

import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

class h_2(val context: Context) {
    fun j(params: OTSdkParams?, preferences: SharedPreferences): Boolean =
        preferences.getString("OTT_DATA_SUBJECT_IDENTIFIER", "").isNullOrEmpty()
}
