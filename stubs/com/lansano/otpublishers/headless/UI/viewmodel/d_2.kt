// Stand-in for the consent SDK's obfuscated view model d_2 (lansano) of its universal-consent vendor
// list, as the SDK's view-model factory (UI.viewmodel.c_2, tab 0) builds it over its repository.
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.consent6.m

class d_2(application: Application, val repository: m) : AndroidViewModel(application)
