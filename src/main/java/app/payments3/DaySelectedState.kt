/*
 * Holds the day chosen on screen, the day last saved and the save progress; isSaving is true while
 * the two days differ.
 */
package app.payments3

import app.injection.SaveState

data class DaySelectedState(
    val daySelected: Int,
    val savedDay: Int,
    val saveState: SaveState
) : PaymentState() {
    override fun getSavingState() = saveState
    override fun isSaving(): Boolean = daySelected != savedDay

    override fun toString(): String =
        "Loaded(daySelected=$daySelected, savedDay=$savedDay, saveState=$saveState)"
}
