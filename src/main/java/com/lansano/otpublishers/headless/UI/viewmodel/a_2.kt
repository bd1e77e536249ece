/*
 * Pairs the supplied SDK instance, or a new one, with one SharedPreferences store chosen at
 * creation time. create opens the default-user preferences, then checks a multi-profile flag read
 * from a config store in up to two passes. The first pass runs only under
 * CmpHelper.cmpDefaultUserEnabled. The second runs only if the first enabled nothing. The final
 * selection reads the store variable matching the flag state.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel as c1_2
import androidx.lifecycle.ViewModelProvider.Factory as e1_2
import app.consent.CmpHelper
import app.onetrust.config.MultiSourceConfig as f_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Creates the view model with the given or a new SDK instance and the preferences of the
 * active profile when multi-profile is enabled, else the default preferences.
 */
class a_2 :
    e1_2 {
    /**
     * Used for preference access and, when b is null, to construct a new SDK instance.
     */
    @JvmField val a_3: Application
    @JvmField val b: OTPublishersHeadlessSDK?

    constructor(application: Application, sdk: OTPublishersHeadlessSDK?) {
        this.a_3 = application
        this.b = sdk
    }

    /**
     * Returns b_2 with one of three stores: the mode-0 profile store when CmpHelper.cmpDefaultUserEnabled is set and
     * multi-profile is enabled, otherwise the mode-1 profile store when enabled, otherwise the
     * default preferences.
     */
    override fun <T : c1_2> create(modelClass: Class<T>): T {
        val application = a_3
        val defaultSharedPref = application.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // Each pass fills only its own store variable; savePreferenceSDKCalls records that some
        // pass found the flag on.
        var profilePersistor: SharedPreferences? = null
        var profileViewModel: b_2? = null
        var savePreferenceSDKCalls = false
        var multiProfilePersistor: SharedPreferences? = null
        if (CmpHelper.cmpDefaultUserEnabled) {
            // This pass runs only with the flag set, so the config here is always named
            // .OT_CMP_DEFAULT_USER.
            val config: f_2 =
                if (CmpHelper.cmpDefaultUserEnabled) f_2(
                    application,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else f_2(
                    application,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            val checkIsMultiProfileEnabled =
                com.lansano.otpublishers.headless.Internal.Helper.b_2.y(false, config.d(), "OT_ENABLE_MULTI_PROFILE")
            if ((checkIsMultiProfileEnabled)) {
                // A missing active profile id is passed on as an empty string.
                val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.c(3, "OTCMP", "activeprofileId = $activeProfileId")
                multiProfilePersistor =
                    com.lansano.otpublishers.headless.Internal.Preferences.a_2(application, defaultSharedPref, activeProfileId, 0)
                // Set to the flag's value, which is true here, so the second pass is skipped.
                savePreferenceSDKCalls = (checkIsMultiProfileEnabled)
            }
        }
        // This second pass runs only when the first did not enable profiles, either because
        // CmpHelper.cmpDefaultUserEnabled is false or because the flag was off.
        if (!savePreferenceSDKCalls) {
            // Same name choice as the first pass: .OT_CMP_DEFAULT_USER when cmpDefaultUserEnabled
            // is set, else OTT_DEFAULT_USER.
            val config: f_2 =
                if ((CmpHelper.cmpDefaultUserEnabled)) f_2(
                    application,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                ) else f_2(
                    application,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            val checkIsMultiProfileEnabled =
                com.lansano.otpublishers.headless.Internal.Helper.b_2.y(false, config.d(), "OT_ENABLE_MULTI_PROFILE")
            if ((checkIsMultiProfileEnabled)) {
                val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePersistor =
                    com.lansano.otpublishers.headless.Internal.Preferences.a_2(application, defaultSharedPref, activeProfileId, 1)
                savePreferenceSDKCalls = (checkIsMultiProfileEnabled)
            }
        }
        // Example: with cmpDefaultUserEnabled false and the flag on in OTT_DEFAULT_USER, only the
        // second pass runs and profilePersistor is chosen; with the flag off, the default
        // preferences stay.
        var sharedPreferences: SharedPreferences? = defaultSharedPref
        if (CmpHelper.cmpDefaultUserEnabled && savePreferenceSDKCalls) {
            sharedPreferences = multiProfilePersistor
        } else if (savePreferenceSDKCalls) {
            sharedPreferences = profilePersistor
        }
        val umpViewModel: b_2 =
            b_2(
                application,
                if ((b != null)) b
                else OTPublishersHeadlessSDK(application),
                sharedPreferences!!
            )
        profileViewModel = umpViewModel
        // The cast is unchecked at runtime, so a request for another class fails only where the
        // caller uses the result.
        return profileViewModel as T
    }
}
