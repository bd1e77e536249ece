package app.navigation.destinations

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditSubscriptionScreenDestinationTest {
    @Test
    fun marksTheTemplateTextAndAnEmptyIdApartFromAPlainId() {
        assertEquals("edit_subscription_screen/line-7", EditSubscriptionScreenDestination.buildRoute("line-7").route)
        assertEquals("edit_subscription_screen/%02%03", EditSubscriptionScreenDestination.buildRoute("").route)
        assertEquals(true, EditSubscriptionScreenDestination.buildRoute("{subscriptionId}").route.startsWith("edit_subscription_screen/%02def%03"))
    }
}
