package com.weltavik.ui

import android.app.Application
import app.injection.AnalyticsTracker
import app.injection.BannerDataClient
import app.injection.ServiceLocator
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IdMobileApplication : Application() {

    /**
     * The app's singleton component, which Hilt's generated application would create (its code
     * generation does not run here). Its providers build each dependency on first use.
     */
    lateinit var serviceLocator: ServiceLocator
        private set

    override fun onCreate() {
        super.onCreate()
        // Firebase's own content provider would do this before onCreate; its manifest is not merged
        // here. The options come from the app's resources.
        FirebaseApp.initializeApp(this)
        serviceLocator = ServiceLocator(BannerDataClient(this), AnalyticsTracker())
    }
}
