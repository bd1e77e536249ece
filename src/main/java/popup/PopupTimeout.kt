package popup

import app.network.ApiCallHandler
import app.plans.api.PlanApi
import authstorage.AuthRepository
import app.settings2.Subscription
import java.util.Date
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The wait after an upgrade was tracked with the server (PlanApi.upgradeTrack), during which
 * UpgradeStateProvider answers CanNotUpgrade(Timeout, getDate()) instead of showing the upgrade
 * popup. A wait runs from waitUntil (the dashboard's upgrade teaser, once seen); until one is
 * started, isTimeout() is true and getDate() is null.
 */
class PopupTimeout(
    private val authStorage: AuthRepository,
    private val productApi: PlanApi,
    private val requestExecutor: ApiCallHandler,
) {
    /** When the running wait ends; null while none runs. */
    private var endDate: Date? = null

    fun getDate(): Date? = endDate

    /** True once the wait is over, or when none was started. */
    fun isTimeout(): Boolean = endDate?.let { !Date().before(it) } ?: true

    /** Starts a wait that ends at [date]. */
    fun waitUntil(date: Date) {
        endDate = date
    }

    /**
     * Tells the server (PlanApi.upgradeTrack) that the upgrade popup was shown for this
     * subscription; the answer is not awaited and a failure is dropped.
     */
    fun saveLastPopupDate(subscription: Subscription) {
        productApi.upgradeTrack(subscription.id, UUID.randomUUID().toString()).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) = Unit
            override fun onFailure(call: Call<Unit>, t: Throwable) = Unit
        })
    }
}
