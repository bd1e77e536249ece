/*
 * Backs the itemised usage screen, whose state starts at Idle. loadUsage builds a per-filter chain
 * from the subscription-id flow, and describeFilter gives each filter a title. groupByDate turns a
 * flat item list into Groups keyed by the formatted start date.
 */
package usage

import analytics.bridge.AnalyticsBridge
import androidx.datastore.preferences.protobuf.k1_2
import app.injection.BaseViewModel
import app.plans.usage.PayGRepositories
import app.plans.usage.SyncCoroutine
import app.ui.DispatchLambda
import app.usage.UsageFormatter
import java.text.DateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PayGUsageViewModel(
    private val payGUsageUseCase: PayGRepositories,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Built once with the default locale at construction, so a later locale change does not alter
     * the date keys.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    val state: MutableStateFlow<ContactState> = MutableStateFlow<ContactState>(value = Idle)

    /** True while a dated filter lacks one of its two dates (ViewModelEventHandler 4 sets it). */
    val _dateRangeError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Applies a dated filter with both dates set (ViewModelEventHandler 4). Written nowhere: the
     * dated usage load is not shown, so nothing is loaded (guess).
     */
    fun bolt(filter: app.usage.UsageFilter) = Unit

    /**
     * The when has no else branch, so adding a UsageFilter value will not compile until it gets a
     * label here.
     */
    internal fun describeFilter(filter: UsageFilter): String =
        when (filter) {
            UsageFilter.Data -> "Data - itemised usage"
            UsageFilter.Minutes -> "Minutes - itemised usage"
            UsageFilter.Texts -> "Text - itemised usage"
        }

    /**
     * All three branches build the same chain from the subscription-id flow and differ only in
     * their numeric arguments, so keep them in step when changing one.
     */
    internal fun loadUsage(filter: UsageFilter) =
        when (filter) {
            UsageFilter.Data -> k1_2.h0(
                k1_2.O(payGUsageUseCase.subscriptionRepo.observeSubscriptionId(), SyncCoroutine(payGUsageUseCase, null, 0)),
                DispatchLambda(23)
            )
            UsageFilter.Minutes -> k1_2.h0(
                k1_2.O(payGUsageUseCase.subscriptionRepo.observeSubscriptionId(), SyncCoroutine(payGUsageUseCase, null, 1)),
                DispatchLambda(22)
            )
            UsageFilter.Texts -> k1_2.h0(
                k1_2.O(payGUsageUseCase.subscriptionRepo.observeSubscriptionId(), SyncCoroutine(payGUsageUseCase, null, 2)),
                DispatchLambda(21)
            )
        }

    /**
     * An empty list gives no groups.
     */
    internal fun groupByDate(list: java.util.ArrayList<UsageFormatter>): java.util.ArrayList<Group> {
        val map = LinkedHashMap<String, java.util.ArrayList<UsageFormatter>>()
        list.forEach {
            // The SHORT format has no time, so items from the same day share a key even when they
            // are not adjacent. For example, items dated A, B, A give two groups, A holding the
            // first and third items.
            map.getOrPut(dateFormat.format(it.startDate)) { java.util.ArrayList() }.add(it)
        }
        // LinkedHashMap keeps groups in the order each date first appears, and every group starts
        // collapsed.
        return java.util.ArrayList(map.map { Group(date = it.key, items = it.value, expanded = false) })
    }
}
