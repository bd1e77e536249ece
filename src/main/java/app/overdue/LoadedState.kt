/*
 * Holds the loaded overdue-balance payment state and turns it into the amount to pay in minor
 * units, either the full overdue amount or the user's parsed entry.
 */
package app.overdue

import app.injection.SaveState
import androidx.compose.ui.text.input.TextFieldValue as AppState
import kotlin.math.roundToLong as roundToLongSafe
import kotlin.text.toDoubleOrNull as parseDoubleOrNull

/**
 * overdueAmount is returned as it is by getAmount, while amountToPay holds the raw user text.
 * ActionReference uses copy to set validationError and saveState.
 */
data class LoadedState(val overdueAmount: Long, val currentPaysFull: Boolean, val amountToPay: AppState, val saveState: SaveState, val validationError: Boolean) : PaymentAmountResult() {

    // The entered amount is in major units; the result is in minor units (x100).
    override fun getAmount(): Long? = if (currentPaysFull) overdueAmount else amountToPay.text.parseDoubleOrNull()?.let { (it * 100).roundToLongSafe() }

    /**
     * The name printed is Loaded, not LoadedState, followed by the five fields in constructor
     * order.
     */
    override fun toString() = "Loaded(overdueAmount=" + overdueAmount + ", currentPaysFull=" + currentPaysFull + ", amountToPay=" + amountToPay + ", saveState=" + saveState + ", validationError=" + validationError + ")"
}
