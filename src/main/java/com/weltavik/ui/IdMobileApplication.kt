package com.weltavik.ui

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IdMobileApplication : Application()
