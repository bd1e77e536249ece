package com.solraren.android.survey

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.survey.SurveyEligibilityProvider
import app.util2.CommonUtils
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyModuleTest {
    @Test
    fun buildingRegistersTheProviderAndUnregisteringDropsTheHeldActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val module = SurveyModule()
        assertTrue(SurveyEligibilityProvider.instance in CommonUtils.registered)

        module.registerCallbacks(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, module.lifecycleCallbacks.reference.get())

        // Unregistering clears the reference although the activity is still resumed.
        module.unregisterCallbacks(app)
        assertNull(module.lifecycleCallbacks.reference.get())
    }
}
