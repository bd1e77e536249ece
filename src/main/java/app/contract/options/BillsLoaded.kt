/*
 * Represents the loaded previous bills together with their download status. The option counts as
 * enabled only when that status reports itself eligible.
 */
package app.contract.options

import app.billing6.PreviousBill as BillEntity
import app.subscription3.AppScreens

data class BillsLoaded(
    val bills: List<BillEntity>, val downloadStatus: AppScreens
): ContractOption() {
    override fun isEnabled(): Boolean {
        return downloadStatus.isEligible()
    }

    /** Bills are available when the list holds any. */
    override fun isAvailable(): Boolean = bills.isNotEmpty()

    override fun toString(): String {
        return "Loaded(bills=$bills, downloadStatus=$downloadStatus)"
    }
}
