package app.flow3

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StatusMessageRepositoryTest {

    // toState and parseStatusMessage never touch the config, so a bare instance stands in for it.
    private val remoteConfig: FirebaseRemoteConfig = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseRemoteConfig::class.java) as FirebaseRemoteConfig
    }
    private val repository = StatusMessageRepository(remoteConfig, Moshi.Builder().build())

    private fun dto(red: String?, consentScreen: String?, finalOffer: String? = null) = FirebaseRemoteConfigDto(
        42L, null, "Back soon", null, red, "", "{not json", true, false, true, null, null, finalOffer,
        true, false, true, consentScreen, false,
    )

    @Test
    fun parsesStatusMessagesAndTreatsEmptyOrMalformedAsAbsent() {
        val message = repository.parseStatusMessage("""{"title":"Outage","description":"Calls down","url":null,"enabled":true}""")
        assertEquals("Outage", message?.title)
        assertEquals("Calls down", message?.description)
        assertEquals(true, message?.enabled)
        assertNull(repository.parseStatusMessage(""))
        assertNull(repository.parseStatusMessage("{\"title\":"))
    }

    @Test
    fun mapsRemoteConfigValuesToState() {
        val state = repository.toState(dto("""{"title":"Down","description":"Works","url":"https://example.com","enabled":false}""", "screenA", "[1"))
        assertEquals(42L, state.minimumVersionNumber)
        assertEquals("", state.maintenanceTitle)
        assertEquals("Back soon", state.maintenanceMessage)
        assertEquals("Down", state.maintenanceStatus?.title)
        assertEquals(false, state.maintenanceStatus?.enabled)
        assertNull(state.serviceStatus)
        assertNull(state.infoStatus)
        assertNull(state.finalOfferConfig)
        assertEquals(ConsentExperimentScreen.EmailOnly, state.partnerConsentScreen)
        assertEquals(true, state.estimatedBillBreakdownEnabled)
        assertEquals(true, state.partnerCommunicationPrefsEnabled)

        assertEquals(ConsentExperimentScreen.EmailAndSms, repository.toState(dto(null, "screenB")).partnerConsentScreen)
        assertEquals(ConsentExperimentScreen.None, repository.toState(dto(null, "screenC")).partnerConsentScreen)
        assertEquals(ConsentExperimentScreen.None, repository.toState(dto(null, null)).partnerConsentScreen)
    }
}
