package com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog

import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import deactivation.DeactivationClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pref.keys.CallAction

@RunWith(RobolectricTestRunner::class)
class DeactivationClickListenerTest {
    @Test
    fun confirmTurnsEveryModeOffWhileCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(DeactivationActivity::class.java).setup().get()
        val store = activity.deactivationViewModel.preferencesStore
        store.putBoolean(CallAction.CLIENT_MODE_ACTIVATION_STATE, true)
        store.putBoolean(CallAction.LOCAL_SESSION_REPLAY_MODE, true)
        store.putInt(CallAction.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 500)

        // Any kind other than 0 closes the dialog and keeps the settings.
        DeactivationClickListener(activity, 1).onClick(null)
        assertTrue(activity.isFinishing)
        assertTrue(store.getBoolean(CallAction.CLIENT_MODE_ACTIVATION_STATE, false))

        val confirm = Robolectric.buildActivity(DeactivationActivity::class.java).setup().get()
        DeactivationClickListener(confirm, 0).onClick(null)
        assertFalse(store.getBoolean(CallAction.CLIENT_MODE_ACTIVATION_STATE, true))
        assertFalse(store.getBoolean(CallAction.LOCAL_SESSION_REPLAY_MODE, true))
        assertEquals(0, store.getInt(CallAction.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, -1))
        assertTrue(confirm.isFinishing)
    }
}
