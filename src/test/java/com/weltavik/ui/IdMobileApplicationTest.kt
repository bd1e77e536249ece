package com.weltavik.ui

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdMobileApplicationTest {
    @Test
    fun bootsTheApplicationFromTheManifest() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is IdMobileApplication)
    }
}
