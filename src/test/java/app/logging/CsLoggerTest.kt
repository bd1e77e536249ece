package app.logging

import app.billing5.AddonType
import com.google.android.gms.dynamite.DynamiteModule
import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class CsLoggerTest {
    @Test
    fun checkDigitIsTheLuhnDigitOfTheNumberWithItsPrefix() {
        assertTrue(CsLogger.hasValidCheckDigit("1234567890127"))
        assertFalse(CsLogger.hasValidCheckDigit("1234567890128"))
        assertFalse(CsLogger.hasValidCheckDigit("1234567890120"))
    }

    @Test
    fun addOnTypesAreFoundByTheirLowercaseKeyOnly() {
        assertEquals(AddonType.Roaming, CsLogger.findType("ROAMING"))
        assertEquals(AddonType.Data, CsLogger.findType("data"))
        assertNull(CsLogger.findType("lottery"))
    }

    @Test
    fun theRemoteModuleIsSelectedOnlyWhenItIsNewer() {
        fun select(local: Int, remote: Int): Int {
            val versions = object : DynamiteModule.VersionPolicy.IVersions {
                override fun zza(context: Context, moduleId: String, forceStaging: Boolean) = remote
                override fun zzb(context: Context, moduleId: String) = local
            }
            return CsLogger(0).selectModule(RuntimeEnvironment.getApplication(), "module", versions).selection
        }
        assertEquals(1, select(3, 5))
        assertEquals(-1, select(5, 5))
        assertEquals(-1, select(6, 5))
        assertEquals(0, select(0, 0))
    }

    @Test
    fun eachVariantConstructsItsCollection() {
        assertTrue(CsLogger(18).construct() is ConcurrentHashMap<*, *>)
        assertTrue(CsLogger(19).construct() is LinkedTreeMap<*, *>)
        assertTrue(CsLogger.DEFAULT.construct() is ArrayDeque<*>)
        assertTrue(CsLogger(0).newInstance() is ArrayList<*>)
    }
}
