package app.survey

import androidx.test.core.app.ApplicationProvider
import app.container.ServiceLocator
import app.survey.surveyEligibilityCheckerProvider
import eligibility.EligibilityCheck
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyEligibilityProviderTest {

    @After
    fun clear() {
        ServiceLocator.instance = null
    }

    @Test
    fun checkIsBuiltOnlyOnceTheServiceLocatorExists() {
        ServiceLocator.instance = null
        assertNull(surveyEligibilityCheckerProvider())

        ServiceLocator.getInstance(ApplicationProvider.getApplicationContext())
        val check = surveyEligibilityCheckerProvider() as EligibilityCheck
        assertEquals(22, check.case)
    }
}
