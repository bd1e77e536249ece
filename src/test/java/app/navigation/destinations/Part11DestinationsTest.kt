package app.navigation.destinations

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.payments.effects.StateToggle
import app.popup.PopupType
import app.upgrade.UpgradeCommerceScreenArgs
import app.upgrades.AddonCountry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Part11DestinationsTest {

    @Test
    fun emailRouteMarksPlaceholderAndEmptyIdsAndArgsNeedTheId() {
        val dest = EditSubscriptionEmailScreenDestination
        assertEquals("edit_subscription_email_screen/a%20b", dest.route("a b").route)
        assertEquals("edit_subscription_email_screen/%02%03", dest.route("").route)
        assertEquals("edit_subscription_email_screen/%02def%03%7BsubscriptionId%7D", dest.route("{subscriptionId}").route)

        assertEquals("7", dest.argsFrom(bundleOf("subscriptionId" to "7")).subscriptionId)
        assertEquals("7", dest.argsFrom(SavedStateHandle(mapOf("subscriptionId" to "7"))).subscriptionId)
        val missing = assertThrows(RuntimeException::class.java) { dest.argsFrom(null as android.os.Bundle?) }
        assertEquals("'subscriptionId' argument is mandatory, but was not present!", missing.message)
    }

    @Test
    fun confirmAddonRouteCarriesCountryThenIdAndArgsReadBoth() {
        val dest = NordaFenConfirmAddonScreenDestination
        val france = AddonCountry("FR", "France")
        val route = dest(france, "").route
        assertTrue(route, route.startsWith("call_abroad_confirm_addon_screen/"))
        assertTrue(route, route.endsWith("/%02%03"))
        assertTrue(dest(france, "{addonId}").route.endsWith("/%02def%03%7BaddonId%7D"))

        val args = dest.argsFrom(SavedStateHandle(mapOf("addonCountry" to france, "addonId" to "a1")))
        assertEquals(france, args.addonCountry)
        assertEquals("a1", args.addonId)
        val missing = assertThrows(RuntimeException::class.java) {
            dest.argsFrom(bundleOf("addonId" to "a1"))
        }
        assertEquals("'addonCountry' argument is mandatory, but was not present!", missing.message)
    }

    @Test
    fun stateToggleKindsSetFlipOrBuildFromTheHeldValue() {
        val flag = mutableStateOf(false)
        StateToggle(flag, 2).invoke()
        assertEquals(true, flag.value)
        StateToggle(flag, 2).invoke()
        assertEquals(false, flag.value)
        StateToggle(flag, 0).invoke()
        assertEquals(true, flag.value)
        StateToggle(flag, 1).invoke()
        assertEquals(false, flag.value)
        // Kinds above 28 toggle.
        StateToggle(flag, 40).invoke()
        assertEquals(true, flag.value)

        // Kind 24 with no WebView set does nothing.
        assertEquals(Unit, StateToggle(mutableStateOf(null), 24).invoke())

        // Kind 16 runs the held list DSL once, into a new list scope.
        var runs = 0
        val content = mutableStateOf<(LazyListScope) -> Unit>({ runs++; it.items(3) {} })
        assertTrue(StateToggle(content, 16).invoke() is LazyListScope)
        assertEquals(1, runs)
    }

    @Test
    fun upgradeCommerceRouteMarksANullUrlAndTheTypeIsMandatory() {
        val dest = UpgradeCommerceScreenDestination
        assertEquals("upgrade_commerce_screen/Link?url=%02null%03", dest(UpgradeCommerceScreenArgs(PopupType.Link, null)).route)
        assertEquals("upgrade_commerce_screen/ViewAll?url=a%20b", dest.buildRoute(PopupType.ViewAll, "a b").route)

        val args = dest.argsFrom(SavedStateHandle(mapOf("type" to PopupType.Alternate, "url" to "u")))
        assertEquals(UpgradeCommerceScreenArgs(PopupType.Alternate, "u"), args)
        assertEquals(null, dest.argsFrom(SavedStateHandle(mapOf("type" to PopupType.Link))).url)
        val missing = assertThrows(RuntimeException::class.java) { dest.argsFrom(SavedStateHandle(mapOf("url" to "u"))) }
        assertEquals("'type' argument is mandatory, but was not present!", missing.message)
    }
}
