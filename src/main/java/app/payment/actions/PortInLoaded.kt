/*
 * Holds the loaded port-in form. Whether the form is read-only or editable is decided from its
 * save state alone.
 */
package app.payment.actions

import app.dashboard.ArrayUtils
import java.time.LocalDate
import java.util.Date

/**
 * blockedDates is recomputed on every read, and two holidays that fall on the same day collapse
 * into one set entry.
 */
data class PortInLoaded(
    val idMobileNumber: String,
    val numberToPortIn: String,
    val selectedDate: Date?,
    val isConsentChecked: Boolean,
    val saveState: PortInSaveState,
    val bankHolidays:List<BankHolidayEntity>
): PaymentActionOption_Base() {
    /** The bank holidays as days: no port date can fall on them (`FunctionReferenceAdapter` 9 adds the cut-off days to these). */
    val blockedDates: Set<LocalDate> get() = bankHolidays.map { ArrayUtils.epochMillisToLocalDate(it.date.time) }.toSet()

    /**
     * Only CodeExpired makes the form read-only and only SaveFailure makes it editable. Both
     * checks test the same single value, so no state is both read-only and editable.
     */
    override fun isReadOnly(): Boolean {
        return saveState == PortInSaveState.CodeExpired
    }

    override fun isEditable(): Boolean {
        return saveState == PortInSaveState.SaveFailure
    }

    override fun toString(): String {
        return "Loaded(idMobileNumber=$idMobileNumber, numberToPortIn=$numberToPortIn, selectedDate=$selectedDate, isConsentChecked=$isConsentChecked, saveState=$saveState, bankHolidays=$bankHolidays)"
    }
}
