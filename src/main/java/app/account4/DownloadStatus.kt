package app.account4

import app.billing6.PreviousBill
import app.network.AppCheckState
import app.network.EmptyState
import app.subscription3.AppScreens

/**
 * Download of one bill's PDF: the bill and the latest result of its download call. Idle is no
 * download at all.
 */
class DownloadStatus(val bill: PreviousBill?, val result: AppCheckState<*>?) : AppScreens() {

    /** True while the given bill's download is still running (its result is EmptyState). */
    override fun isEligible(bill: PreviousBill): Boolean = this.bill == bill && result is EmptyState

    /** True while a download (of any bill) is still running. */
    override fun isEligible(): Boolean = result is EmptyState

    companion object {
        @JvmField
        val Idle = DownloadStatus(null, null)
    }
}
