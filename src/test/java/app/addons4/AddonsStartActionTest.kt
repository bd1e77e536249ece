package app.addons4

import analytics.bridge.AnalyticsBridge
import app.addons3.AddonsRepos
import jobs.JobsRun
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AddonsStartAction 1 against the stand-in: the first list, even an empty one, ends AddonsLoading; an empty list hides the add-ons. */
@RunWith(RobolectricTestRunner::class)
class AddonsStartActionTest {

    @Test
    fun theFirstListLoadsTheStateAndPicksShowOrHide() = JobsRun().use { run ->
        run.account("sub-a", "paym")
        run.account("sub-b", "paym")
        val repos = run.locator.addonsReposProvider.get() as AddonsRepos
        fun started(subscriptionId: String): AddonsViewModel {
            repos.subscriptionsRepo.selectSubscription(subscriptionId)
            val model = AddonsViewModel(repos, run.scope, run.locator.analyticsBridgeProvider.get() as AnalyticsBridge)
            assertSame(AddonsState.AddonsLoading, model.addonsState.value)
            AddonsStartAction(model, 1).invoke()
            return model
        }

        // Nothing on sale: Loaded with no add-ons, and HideAddons.
        val none = started("sub-a")
        assertEquals(Loaded(emptyList()), run.await { none.addonsState.first { it is Loaded } })
        assertSame(HideAddons, run.await { none.events.receive() })

        // An offer on sale (read fresh: another line's cache entry): Loaded with it, and ShowAddons.
        run.backend.addons["data-5"] = JSONObject("{id:'data-5',addonType:'data',name:'data-5',amount:5.0,duration:{type:'month',amount:1},price:500}")
        val some = started("sub-b")
        assertEquals(listOf("data-5"), (run.await { some.addonsState.first { it is Loaded } } as Loaded).addons.map { it.id })
        assertSame(ShowAddons, run.await { some.events.receive() })
    }
}
