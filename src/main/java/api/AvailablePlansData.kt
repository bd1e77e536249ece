package api

import java.time.LocalDate
import plans2.AvailablePlan

/**
 * The plans a line can switch to, as the available-plans call answers them: the plans and the
 * price rise that goes with them ([isCpi], the call's cpiDisclaimer: a rise by the CPI rate;
 * [fixedIncreases], its fixedPriceDates: the dates of fixed rises, absent or empty when there are
 * none).
 */
data class AvailablePlansData(
    val plans: List<AvailablePlan>,
    val isCpi: Boolean,
    val fixedIncreases: List<LocalDate>?,
)
