package bills

import java.util.Date

/** A bill; its row shows [date] (`app.coroutines.ScreenContentLambda` 20). */
data class Bill(val date: Date)
