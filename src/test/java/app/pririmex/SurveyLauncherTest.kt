package app.pririmex

import app.flow3.StatusMessageRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pririmex.digital.Pririmex
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SurveyLauncherTest {

    // launchSurvey never reads the remote config, so a bare instance stands in for it.
    private val remoteConfig: FirebaseRemoteConfig = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseRemoteConfig::class.java) as FirebaseRemoteConfig
    }

    @Test
    fun launchingASurveyTurnsEveryOtherSurveyOffAndOnlyItsOwnOn() {
        val properties = Pririmex.instance().properties
        properties.setString(SurveyProperty.reportProblem.propertyName, "True")

        SurveyLauncher(PropertyDisabler(), StatusMessageRepository(remoteConfig, Moshi.Builder().build()))
            .launchSurvey(SurveyProperty.eSimSuccess, RuntimeEnvironment.getApplication())

        assertEquals("True", properties.getString(SurveyProperty.eSimSuccess.propertyName))
        assertEquals("False", properties.getString(SurveyProperty.reportProblem.propertyName))
    }
}
