package app.navigation.destinations

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultDestinationsTest {

    @Test
    fun eSimSuccessRouteEncodesTheEmailAndMarksAnEmptyOne() {
        val dest = ReplacementESimSuccessDestination
        assertEquals("replacement_e_sim_success_screen/a%2Fb%40c.d/true", dest(ReplacementESimSuccessScreenDestinationNavArgs("a/b@c.d", true)).route)
        assertEquals("replacement_e_sim_success_screen/%02%03/false", dest("", false).route)
        val handle = SavedStateHandle(mapOf("email" to "e@x"))
        val error = assertThrows(RuntimeException::class.java) { dest.argsFrom(handle) }
        assertEquals("'isEsimPending' argument is mandatory, but was not present!", error.message)
    }

    @Test
    fun pacResultCarriesTheOutcomeAndAMissingOneIsAnError() {
        val dest = DisconnectedGetPacResultDestination
        assertEquals("disconnected_get_pac_result_screen/false", dest.buildRoute(false).route)
        assertFalse(dest.argsFrom(SavedStateHandle(mapOf("isSuccess" to false))).isSuccess)
        val error = assertThrows(RuntimeException::class.java) { dest.argsFrom(SavedStateHandle()) }
        assertEquals("'isSuccess' argument is mandatory, but was not present!", error.message)
    }
}
