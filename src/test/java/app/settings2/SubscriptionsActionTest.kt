package app.settings2

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import jobs.JobsRun
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import review.ReviewRequester

@RunWith(RobolectricTestRunner::class)
class SubscriptionsActionTest {

    /** The list's reload shows every line the user holds and the current one, none picked yet. */
    @Test
    fun reloadListsEveryLineWithTheCurrentOne() = JobsRun().use { run ->
        run.account("sub-a", "monthly")
        run.account("sub-b", "payg")
        val l = run.locator
        // As SwitchingProvider builds app.settings2.SubscriptionsViewModel.
        val model = SubscriptionsViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.reviewRequesterProvider.get() as ReviewRequester,
            run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        SubscriptionsAction(model, SubscriptionsAction.Identifier.ReloadData).invoke()

        val loaded = run.await { model.state.first { it is LoadedSubscriptions } } as LoadedSubscriptions
        assertEquals(setOf("sub-a", "sub-b"), loaded.subscriptions.map { it.id }.toSet())
        assertEquals(run.currentSubscription()?.id, loaded.current?.id)
        assertFalse(loaded.subscriptionSelected)
    }
}
