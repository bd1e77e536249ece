package jobs

import app.cache.ExpiringCache.Companion.newUuid
import app.core2.MyWalletRepo
import app.network.ApiCallHandler
import app.network.SuccessResult
import com.weltavik.engine.payments.WalletDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's job. Its view model (app/cardui/SubscriptionsViewModel.kt) and the R8-merged holder
 * that asks for the wallet (ActionDispatcher2) are off the list, so the test makes the requests they
 * make through the wallet repository and the call handler the graph gives them (ProviderFactory 35).
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /** My wallet (#40): the card saved at a top-up is shown, and once removed the wallet holds none. */
    @Test
    fun theSavedCardIsShownAndRemoved() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg").apply { savedCard = "card-sub-g" }
        val wallet = run.locator.myWalletRepo.get() as MyWalletRepo
        val calls = run.locator.requestExecutor.get() as ApiCallHandler
        // As ActionDispatcher2 case 12 asks for it.
        fun saved() = run.await { calls.executeCall { wallet.walletApi.getWallet("sub-g", newUuid()) } }

        assertEquals(SuccessResult(WalletDto("card-sub-g")), saved())
        assertEquals(SuccessResult(Unit), run.await { calls.executeCall { wallet.walletApi.cancelCard("sub-g", newUuid()) } })
        assertNull(account.savedCard)
        assertEquals(SuccessResult(WalletDto(null)), saved())
    }
}
