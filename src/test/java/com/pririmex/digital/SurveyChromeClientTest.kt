package com.pririmex.digital

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyChromeClientTest {
    @Test
    fun aNewFileChooserSettlesThePendingCallbackAndStartsAChooser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PririmexSurveyFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "survey").commitNow()
        val answers = mutableListOf<Array<Uri>?>()
        fragment.C = ValueCallback { answers.add(it) }
        val next = ValueCallback<Array<Uri>> { }

        val handled = n(0, fragment).onShowFileChooser(null, next, null)

        assertEquals(true, handled)
        assertEquals(listOf<Array<Uri>?>(null), answers)
        assertSame(next, fragment.C)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_GET_CONTENT, (started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }
}
