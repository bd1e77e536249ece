package app.consent5

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class PartnerElneTraTest {
    @Test
    fun statusComesFromTheFirstPreferenceOfTheChannel() {
        val partner = PartnerElneTra(arrayListOf(
            CommunicationPreference("CurrysSms", "WITHDRAWN", Date(1)),
            CommunicationPreference("CurrysEmail", "ACTIVE", Date(2)),
            CommunicationPreference("CurrysEmail", "WITHDRAWN", Date(3)),
            CommunicationPreference("SomethingElse", "NOT_OPT_OUT", Date(4)),
        ))
        assertEquals(ConsentStatus.Active, partner.getStatusFor(ContactChannel.Email))
        assertEquals(ConsentStatus.Withdrawn, partner.getStatusFor(ContactChannel.Sms))
        // Names of neither channel count as Unknown; unrecognised status text and no match give Empty.
        assertEquals(ConsentStatus.NotOptedOut, partner.getStatusFor(ContactChannel.Unknown))
        assertEquals(ConsentStatus.Empty, partner.getStatusFor(ContactChannel.Post))
        assertEquals(ConsentStatus.Empty,
            PartnerElneTra(arrayListOf(CommunicationPreference("CurrysEmail", "PENDING", Date(5)))).getStatusFor(ContactChannel.Email))
    }
}
