package app.ui.navigation

import androidx.navigation.NavDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyAbsentFromSetPredicateTest {

    @Test
    fun aKeyIsAbsentOnlyWhenTheDeepLinkDoesNotNameItAsAnArgument() {
        val deepLink = NavDeepLink("app://plans/{planId}?filter={filter}")

        for (mode in 0..1) {
            val predicate = KeyAbsentFromSetPredicate(deepLink, mode)
            assertEquals(false, predicate("planId"))
            assertEquals(false, predicate("filter"))
            assertEquals(true, predicate("subscriptionId"))
        }
    }
}
