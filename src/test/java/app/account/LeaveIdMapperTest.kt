package app.account

import app.account.LeaveIdMapper
import app.account.LeaveIdPayGResponse
import app.account.LeaveIdResponse
import app.network.SuccessResult
import app.switching.PacOrStac
import com.weltavik.engine.network.api.RequestLeaveIdPayGResponseDto
import com.weltavik.engine.network.api.RequestLeaveIdResponseDto
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class LeaveIdMapperTest {
    @Test
    fun kindPicksTheResponseShapeAndKeepsTheAskedCodeType() {
        val date = LocalDate.of(2026, 1, 31)

        // Kind 0: the pay-monthly answer, with line rental and extra charges.
        val monthly = LeaveIdMapper(PacOrStac.PAC, 0)
            .invoke(RequestLeaveIdResponseDto("ABC123", date, 1500L, 250L)) as SuccessResult<*>
        assertEquals(LeaveIdResponse(PacOrStac.PAC, "ABC123", date, 1500L, 250L), monthly.value)

        // Any other kind: the pay-as-you-go answer, whose third field is the remaining credit.
        val payg = LeaveIdMapper(PacOrStac.STAC, 1)
            .invoke(RequestLeaveIdPayGResponseDto("STAC99", date, 320L)) as SuccessResult<*>
        assertEquals(LeaveIdPayGResponse(PacOrStac.STAC, "STAC99", date, 320L), payg.value)
    }
}
