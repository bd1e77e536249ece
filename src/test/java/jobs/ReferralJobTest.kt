package jobs

import account.DashboardLinkAction
import account.SubscriptionViewModel
import account.api.SubscriptionsController
import addons2.AllowancesHolder
import addons2.RemoteConfigHolder
import analytics.bridge.AnalyticsBridge
import android.content.Intent
import androidx.activity.ComponentActivity
import app.addons3.AddonsRepos
import app.billing.BalanceOwedObserver
import app.cache2.DirectDebitUseCase
import app.config.ConfigRepository
import app.service.RemoteConfigSource
import app.subscription4.NodeTree
import app.upgrades.CmsRepositories
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import popup.UpgradeStateProvider
import resources.ResourceProvider

@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {

    /** Refer a friend (#19): the dashboard's referral link opens the refer-a-friend page, its perks link the perks page, each in a browser tab. */
    @Test
    fun theDashboardLinksOpenTheReferralAndPerksPages() = JobsRun().use { run ->
        val l = run.locator
        // As SwitchingProvider case 68 builds it.
        val model = SubscriptionViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.cmsRepositoriesProvider.get() as CmsRepositories,
            l.usageRepositoryProvider.get() as AllowancesHolder, l.upgradeStateProviderProvider.get() as UpgradeStateProvider,
            l.addonsReposProvider.get() as AddonsRepos, l.directDebitUseCaseProvider.get() as DirectDebitUseCase,
            l.balanceOwedObserverProvider.get() as BalanceOwedObserver, l.bundlesRepositoryProvider.get() as ConfigRepository,
            ResourceProvider(14), l.usageCacheProvider.get() as RemoteConfigHolder, l.remoteConfigSourceProvider.get() as RemoteConfigSource,
            l.offersRepositoryProvider.get() as NodeTree, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        DashboardLinkAction(model, activity, 1).invoke()
        val referral = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, referral.action)
        assertEquals("https", referral.data!!.scheme)
        assertEquals("/refer-a-friend", referral.data!!.path)
        assertEquals("dashboard", referral.data!!.getQueryParameter("utm_content"))

        DashboardLinkAction(model, activity, 0).invoke()
        assertEquals("/perks", shadowOf(activity).nextStartedActivity.data!!.path)
    }
}
