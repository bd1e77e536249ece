// Stand-in for the consent SDK's obfuscated view model e_2 (lansano) of its preference centre's vendor
// list, as the SDK's view-model factory (UI.viewmodel.c_2, tab 1) builds it over its repository.
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.consent6.m

class e_2(application: Application, val repository: m) : AndroidViewModel(application)
