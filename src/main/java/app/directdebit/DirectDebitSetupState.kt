/*
 * Records whether a direct debit is set up and its stored details, if any.
 */
package app.directdebit

import app.cache2.DirectDebitState

data class DirectDebitSetupState(
    val isSetup: Boolean,
    val directDebit: DirectDebitState?
) {

    override fun toString(): String {
        return "SetupState(isSetup=$isSetup, directDebit=$directDebit)"
    }
}
