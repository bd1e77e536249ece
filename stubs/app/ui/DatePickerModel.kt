/*
 * Stands in for material3's DatePickerStateImpl (package-private in the library), which the app's
 * copy of rememberDatePickerState builds (DeferredTask kind 2): the picked day and the shown month
 * (UTC midnight millis), the display mode (0 picker, 1 input), the years offered, the days the
 * filter lets be picked, and the locale.
 */
package app.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerModel(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    override val yearRange: IntRange,
    initialDisplayMode: Int,
    filter: LongFilter,
    override val locale: Locale,
) : DatePickerState {
    override var selectedDateMillis: Long? by mutableStateOf(initialSelectedDateMillis)
    override var displayedMonthMillis: Long by mutableLongStateOf(
        Instant.ofEpochMilli(initialDisplayedMonthMillis ?: initialSelectedDateMillis ?: System.currentTimeMillis())
            .atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    )
    override var displayMode: DisplayMode by mutableStateOf(if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker)
    override val selectableDates: SelectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = filter.accepts(utcTimeMillis)
    }
}
