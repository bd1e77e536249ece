// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (firebase-appcheck, not served here):
// getInstance(), installAppCheckProviderFactory and getAppCheckToken(forceRefresh). With no
// attestation provider installed, as the real SDK does then, every token request fails; the only
// provider here (Play Integrity) cannot attest either, so requests fail with it too.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAppCheck private constructor() {
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        Tasks.forException(FirebaseException(if (providerFactory == null) "No AppCheckProvider installed." else "Attestation is not available here."))

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
