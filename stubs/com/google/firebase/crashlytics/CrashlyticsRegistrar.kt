// Stand-in for firebase-crashlytics' component registrar (the library is not served here): it
// registers the crash reporter's core (logging.LogContext, itself a stand-in) with the Firebase app,
// where AppModule.provideCrashlyticsService looks it up. The manifest lists it as the library's
// manifest would.
package com.google.firebase.crashlytics

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import logging.LogContext

class CrashlyticsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(LogContext::class.java).factory { LogContext() }.build())
}
