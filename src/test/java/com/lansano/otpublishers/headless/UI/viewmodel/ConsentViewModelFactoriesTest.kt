package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Internal.Preferences.a_2 as ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pref.keys.f_2

/** The consent SDK's view-model factories: which view model a tab gets, and which preferences the SDK's one works on. */
@RunWith(RobolectricTestRunner::class)
class ConsentViewModelFactoriesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    class Plain : ViewModel()

    @Test
    fun eachTabGetsItsVendorListModelAndTheStoreFactoryBuildsOtherClassesPlainly() {
        assertTrue(c_2(app, 0).create(d_2::class.java) is d_2)
        assertTrue(c_2(app, 1).create(e_2::class.java) is e_2)
        val store = f_2(app)
        assertSame(store, (c_2(store).create(fa.b_2::class.java) as fa.b_2).store)
        assertTrue(c_2(store).create(Plain::class.java) is Plain)
    }

    @Test
    fun theActiveProfilesPreferencesAreUsedOnlyWhenMultiProfileIsOn() {
        val sdk = OTPublishersHeadlessSDK(app)
        val defaults = app.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
        assertSame(defaults, a_2(app, sdk).create(b_2::class.java).preferences)

        app.getSharedPreferences(".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).edit()
            .putString("OT_ENABLE_MULTI_PROFILE", "true").commit()
        defaults.edit().putString("OT_ACTIVE_PROFILE_ID", "P1").commit()
        val model = a_2(app, null).create(b_2::class.java)
        assertTrue(model.preferences is ProfilePreferences)
        assertTrue((model.preferences as ProfilePreferences).profileId == "P1")
    }
}
