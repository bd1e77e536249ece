package app.saving2

import app.injection.SaveState
import java.time.LocalDate

/** The state of a date edit; StateCollector 14 hands the date on once a [DateSaved] reports SaveSuccess. */
sealed class DateEditState

/** A date edit that was sent: its save [status] and the [date] chosen. */
data class DateSaved(val status: SaveState, val date: LocalDate?) : DateEditState()
