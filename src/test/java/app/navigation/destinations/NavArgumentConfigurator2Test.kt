package app.navigation.destinations

import androidx.navigation.navArgument
import app.config2.ConverterRegistry
import app.savedstate.SavedStateArgType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import plans.NavRoute

class NavArgumentConfigurator2Test {
    private fun arg(variant: Int) = navArgument("key", NavArgumentConfigurator2(variant)).argument

    @Test
    fun variantsPickTypeNullabilityAndDefaults() {
        // Optional flags: 11 reads false when absent, 12 reads true.
        assertSame(SavedStateArgType.BOOL_TYPE, arg(11).type)
        assertEquals(false, arg(11).defaultValue)
        assertEquals(true, arg(12).defaultValue)
        // A plain flag has no default.
        assertFalse(arg(14).isDefaultValuePresent)

        // 18 and 19 may be left out and read null; 20 is nullable but must be given.
        assertTrue(arg(18).isNullable)
        assertTrue(arg(18).isDefaultValuePresent)
        assertNull(arg(18).defaultValue)
        assertTrue(arg(20).isNullable)
        assertFalse(arg(20).isDefaultValuePresent)

        // The request source falls back to the plan screen.
        assertSame(ConverterRegistry.bannerConverter, arg(3).type)
        assertEquals(NavRoute.PlanScreen, arg(3).defaultValue)

        // Unlisted variants, negative ones too, are plain strings.
        assertSame(SavedStateArgType.STRING_TYPE, arg(99).type)
        assertSame(SavedStateArgType.STRING_TYPE, arg(-1).type)
        assertSame(SavedStateArgType.LONG_TYPE, arg(27).type)
    }
}
