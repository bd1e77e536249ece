package deactivation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.container.ServiceLocator
import deactivation.TelemetryPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pref.keys.CallAction

@RunWith(RobolectricTestRunner::class)
class TelemetryPolicyTest {
    @After
    fun tearDown() {
        ServiceLocator.instance = null
    }

    @Test
    fun enabledOnlyWhenFeatureOnAndUserNotOptedOut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val policy = TelemetryPolicy(app)
        assertEquals(5, policy.getPriority())

        // No locator yet: the feature counts as off.
        ServiceLocator.instance = null
        policy.preferencesStore.putBoolean(CallAction.IS_OPT_OUT, false)
        assertFalse(policy.isEnabled())

        val locator = ServiceLocator(app)
        ServiceLocator.instance = locator
        locator.settingsStore.preferences.edit().putBoolean("feature_telemetry", true).commit()
        assertTrue(policy.isEnabled())

        // A missing opt-out value counts as opted out.
        policy.preferencesStore.preferences.edit().remove(CallAction.IS_OPT_OUT.name).commit()
        assertFalse(policy.isEnabled())

        policy.preferencesStore.putBoolean(CallAction.IS_OPT_OUT, true)
        assertFalse(policy.isEnabled())
    }
}
