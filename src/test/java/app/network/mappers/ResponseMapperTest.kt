package app.network.mappers

import app.billing.BalanceOwed
import app.billing.BalanceStatus
import app.billing.NoTimeout
import com.weltavik.engine.network.api.BalanceStatusDto
import com.weltavik.engine.network.api.BalanceStatusWrapperDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Date

class ResponseMapperTest {

    @Test
    fun aBalanceStatusMapsToWhatIsOwedOnlyWhenItsTypeIsKnown() {
        val due = Date(1_700_000_000_000)
        val map = ResponseMapper(16)
        // The type is matched case-insensitively against the lowercase status values.
        assertEquals(BalanceOwed(BalanceStatus.OVERDUE, 1250L, due), map(BalanceStatusWrapperDto(BalanceStatusDto("Overdue", 1250L, due))))
        // An unknown type, and a response without a status, owe nothing.
        assertSame(NoTimeout.INSTANCE, map(BalanceStatusWrapperDto(BalanceStatusDto("settled", 0L, null))))
        assertSame(NoTimeout.INSTANCE, map(BalanceStatusWrapperDto(null)))
    }
}
