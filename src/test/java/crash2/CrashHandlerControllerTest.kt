package crash2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import concurrency.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsStore

@RunWith(RobolectricTestRunner::class)
class CrashHandlerControllerTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val saved = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(saved)

    @Test
    fun enableChainsThePreviousHandlerOnceAndDisablePutsItBack() {
        val previous = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        val controller = CrashHandlerController(AppCoroutineScope(Dispatchers.Unconfined), object : SettingsStore {})

        controller.enable(app)
        val installed = Thread.getDefaultUncaughtExceptionHandler() as CrashHandler
        assertSame(previous, installed.defaultHandler)
        assertEquals(app.packageName, installed.app.packageName)
        // No mapping-id resource: the native mapping version is empty.
        assertEquals("", installed.app.nativeMappingVersion)

        // A second enable while enabled installs nothing new.
        controller.enable(app)
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())

        controller.disable()
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler())
        // Enabled again after a disable, it wraps whatever handler is current then.
        controller.enable(app)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }
}
