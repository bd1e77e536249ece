package usage

import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.usage.ItemisedUsageData
import app.usage.UsageFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the usage of [filter] into [PayGUsageViewModel.state], as `AddonFlowCollector` 3 collects the view model's
 * load: errors and failures are [LoadFailed], an empty state is [Loading], and a success logs the filter's screen
 * view and shows its items grouped by date with the filter ([Loaded]). The usage screen starts with Data (the
 * load that `StateCollector` 21 collects); its Data, Minutes and Texts tabs load theirs.
 */
fun PayGUsageViewModel.showUsage(filter: UsageFilter): Job = scope.launch {
    loadUsage(filter).collect { value ->
        state.value = when (value) {
            is ErrorResult, is FailureResult -> LoadFailed
            is EmptyState -> Loading
            is SuccessResult<*> -> {
                logScreenOnly(describeFilter(filter))
                @Suppress("UNCHECKED_CAST")
                Loaded(groupByDate((value.data as ItemisedUsageData).items as java.util.ArrayList<UsageFormatter>), filter)
            }
            else -> state.value
        }
    }
}

/** The retry (`ProRataRefAction` 19/20's task on the current state): the shown filter's usage again, Data when none is shown. */
fun PayGUsageViewModel.retry(): Job = showUsage(state.value.filter() ?: UsageFilter.Data)
