// Stand-in for the consent SDK's obfuscated view model b_2 (lansano) that UI.viewmodel.a_2 builds: the
// SDK and the preferences of the active profile (or the default ones) that its screen works with.
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class b_2(application: Application, val sdk: OTPublishersHeadlessSDK, val preferences: SharedPreferences) :
    AndroidViewModel(application)
