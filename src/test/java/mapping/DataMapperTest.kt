package mapping

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import coil.request.Options
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class DataMapperTest {
    private val options = Options(ApplicationProvider.getApplicationContext())

    @Test
    fun fileUrisBecomeFilesButAssetAndRemoteUrisDoNot() {
        val files = DataMapper(1)
        assertEquals(File("/sdcard/a.png"), files.map(Uri.parse("file:///sdcard/a.png"), options))
        assertEquals(File("/sdcard/a.png"), files.map(Uri.parse("/sdcard/a.png"), options))
        // Assets are read through the asset manager, not as a file.
        assertNull(files.map(Uri.parse("file:///android_asset/a.png"), options))
        assertNull(files.map(Uri.parse("https://example.com/a.png"), options))
        assertNull(files.map(Uri.parse("file:///"), options))
    }

    @Test
    fun otherKindsWrapBytesAndParseStrings() {
        val bytes = byteArrayOf(1, 2)
        assertEquals(ByteBuffer.wrap(bytes), DataMapper(0).map(bytes, options))
        assertEquals("https://example.com/a", DataMapper(2).map("https://example.com/a".toHttpUrl(), options))
        assertEquals(Uri.parse("content://x/y"), DataMapper(9).map("content://x/y", options))
        // A resource URI that does not name a type and an entry is not mapped.
        assertNull(DataMapper(4).map(Uri.parse("android.resource://pkg/1"), options))
    }
}
