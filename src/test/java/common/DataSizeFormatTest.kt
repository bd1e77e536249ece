package common

import org.junit.Assert.assertEquals
import org.junit.Test

class DataSizeFormatTest {
    @Test
    fun formatsMegabytesAsMbOrGb() {
        // any negative size is unlimited
        assertEquals("Unlimited", DataSizeFormat.formatMegabytesOrGigabytes(-5.0))
        assertEquals("512MB", DataSizeFormat.formatMegabytesOrGigabytes(512.0))
        // 1000 up to 1024 MB already shows as 1GB
        assertEquals("1GB", DataSizeFormat.formatMegabytesOrGigabytes(1010.0))
        assertEquals("2GB", DataSizeFormat.formatMegabytesOrGigabytes(2048.0))
    }
}
