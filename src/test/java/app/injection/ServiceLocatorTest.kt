package app.injection

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.weltavik.ui.IdMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {
    @Test
    fun everyIdOfTheGraphBuilds() {
        val app = ApplicationProvider.getApplicationContext<IdMobileApplication>()
        FakeRemoteConfig(emptyMap()).installAsDefault()
        FakeAndroidKeyStore.install()
        app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putBoolean("auto_init", false).commit()
        val failures = (0..131).mapNotNull { id ->
            runCatching { ProviderFactory(app.serviceLocator, id).get() }.exceptionOrNull()?.let { "$id: $it" }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), failures)
    }
}
