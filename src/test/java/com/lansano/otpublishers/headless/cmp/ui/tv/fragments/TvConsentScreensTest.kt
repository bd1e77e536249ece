package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvConsentScreensTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val sdk = OTPublishersHeadlessSDK(app)

    private fun groupScreen(singleToggle: Boolean) = SubGroupDetailFragment().apply {
        this.sdk = this@TvConsentScreensTest.sdk
        groupObject = JSONObject().put("groupId", "G1").put("isIabPurpose", true)
        useSingleToggle = singleToggle
        consentCheckBox = CheckBox(app)
        legIntCheckBox = CheckBox(app)
        consentOnCheckBox = CheckBox(app)
        consentOffCheckBox = CheckBox(app)
    }

    @Test
    fun singleToggleFlipsAndSavesConsentAndMarksTheChange() {
        val screen = groupScreen(singleToggle = true)
        screen.selectedPosition = 2
        screen.toggleConsent()
        assertTrue(screen.consentCheckBox!!.isChecked)
        assertEquals(1, sdk.getPurposeConsentLocal("G1"))
        // A position above 1 becomes 3, anything else 1.
        assertEquals(3, screen.selectedPosition)
        screen.toggleConsent()
        assertEquals(0, sdk.getPurposeConsentLocal("G1"))
        // The legitimate-interest toggle only flips its box in this mode.
        screen.toggleLegIntConsent()
        assertTrue(screen.legIntCheckBox!!.isChecked)
        assertEquals(-1, sdk.getPurposeLegitInterestLocal("G1"))
    }

    @Test
    fun onOffCardsWithdrawOnceAndKeepExactlyOneChecked() {
        val screen = groupScreen(singleToggle = false)
        screen.consentOnCheckBox!!.isChecked = true
        screen.toggleLegIntConsent()
        assertEquals(0, sdk.getPurposeConsentLocal("G1"))
        assertFalse(screen.consentOnCheckBox!!.isChecked)
        assertTrue(screen.consentOffCheckBox!!.isChecked)
        assertEquals(1, screen.selectedPosition)
        // OFF already chosen: nothing is written again.
        sdk.updatePurposeConsent("G1", true)
        screen.toggleLegIntConsent()
        assertEquals(1, sdk.getPurposeConsentLocal("G1"))
    }

    @Test
    fun cardKeysActOnDpadLeftOnlyAndStatusTextsReadTheInverse() {
        val screen = groupScreen(singleToggle = true)
        val card = View(app)
        val other = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(DpadLeftKeyListener(screen, 0).onKey(card, KeyEvent.KEYCODE_DPAD_RIGHT, other))
        assertFalse(screen.consentCheckBox!!.isChecked)
        val left = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(DpadLeftKeyListener(screen, 1).onKey(card, KeyEvent.KEYCODE_DPAD_LEFT, left))
        assertTrue(screen.legIntCheckBox!!.isChecked)
        assertFalse(screen.consentCheckBox!!.isChecked)

        screen.consentOnCheckBox!!.isChecked = true
        val info = AccessibilityNodeInfoCompat.obtain()
        CheckedStateAccessibilityDelegate(screen, 1).onInitializeAccessibilityNodeInfo(card, info)
        assertTrue(info.isCheckable)
        assertFalse(info.isChecked)
        assertEquals("android.widget.CheckBox", info.className)
    }

    @Test
    fun privacyNoticeButtonsStayExclusiveAndDoNotSellOnlyFlipsItsBox() {
        val notice = TvPrivacyNoticeFragment().apply {
            consentButton = CheckBox(app)
            rejectionCheckBox = CheckBox(app).apply { isChecked = true }
            doNotSellCheckbox = CheckBox(app)
        }
        val host = View(app)
        assertTrue(TvAccessibilityDelegate2(notice, 2).performAccessibilityAction(host, 16, null))
        assertEquals(true, notice.consentGiven)
        assertTrue(notice.consentButton!!.isChecked)
        assertFalse(notice.rejectionCheckBox!!.isChecked)

        notice.showsCheckBoxes = true
        TvAccessibilityDelegate2(notice, 3).performAccessibilityAction(host, 16, null)
        assertTrue(notice.doNotSellCheckbox!!.isChecked)
        assertEquals(true, notice.consentGiven)

        TvAccessibilityDelegate2(notice, 7).performAccessibilityAction(host, 16, null)
        assertEquals(1, notice.lastAction)
        // Other actions go to the default handling.
        val fresh = TvPrivacyNoticeFragment()
        TvAccessibilityDelegate2(fresh, 5).performAccessibilityAction(host, 64, null)
        assertEquals(0, fresh.lastAction)
        assertNull(fresh.consentGiven)
    }
}
