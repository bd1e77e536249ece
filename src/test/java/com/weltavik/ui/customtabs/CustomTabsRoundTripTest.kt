package com.weltavik.ui.customtabs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabsRoundTripTest {

    @Test
    fun redirectQueryComesBackAsTheResultOfTheOpenTab() {
        val tab = Robolectric.buildActivity(
            CustomTabsActivity::class.java,
            Intent().putExtra("url", "https://auth.example/edit")
        ).create().start().resume()
        // The first resume opens the URL in a browser tab.
        val opened = shadowOf(tab.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://auth.example/edit"), opened.data)

        val redirect = Robolectric.buildActivity(
            CustomTabsRedirectActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("com.example.idmobile://edit?status=done&field=email"))
        ).create().get()
        val back = shadowOf(redirect).nextStartedActivity
        assertEquals(CustomTabsActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(redirect.isFinishing)

        tab.newIntent(back)
        val result = shadowOf(tab.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("done", result.resultIntent.getStringExtra("status"))
        assertEquals("email", result.resultIntent.getStringExtra("field"))
        assertFalse(result.resultIntent.hasExtra("close_request"))
        assertTrue(tab.get().isFinishing)
    }

    @Test
    fun leavingTheTabOrGivingNoUrlFinishesWithoutAResult() {
        val tab = Robolectric.buildActivity(
            CustomTabsActivity::class.java,
            Intent().putExtra("url", "https://auth.example/edit")
        ).create().start().resume()
        assertFalse(tab.get().isFinishing)
        // Back from the browser without a redirect: the second resume finishes.
        tab.pause().resume()
        assertTrue(tab.get().isFinishing)
        assertNull(shadowOf(tab.get()).resultIntent)

        val empty = Robolectric.buildActivity(CustomTabsActivity::class.java, Intent()).create()
        assertTrue(empty.get().isFinishing)
    }
}
