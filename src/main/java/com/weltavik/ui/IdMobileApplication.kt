package com.weltavik.ui

import analytics.AnalyticsServiceType
import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.injection.AnalyticsTracker
import app.injection.BannerDataClient
import app.injection.ServiceLocator
import com.google.firebase.FirebaseApp
import com.weltavik.engine.onetrust.OneTrustReceiver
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
        // The consent SDK's broadcasts (one action per analytics SDK id; no manifest action name).
        val consentChanges = IntentFilter().apply { AnalyticsServiceType.entries.forEach { addAction(it.sdkId) } }
        ContextCompat.registerReceiver(this, OneTrustReceiver(), consentChanges, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
