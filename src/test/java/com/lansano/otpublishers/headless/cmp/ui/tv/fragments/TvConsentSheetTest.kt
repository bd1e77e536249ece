package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.weltavik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV consent sheet's close button steps back one screen, and closes the sheet from its last one;
 * the filter sheet's Clear and Apply keys.
 */
@RunWith(RobolectricTestRunner::class)
class TvConsentSheetTest {
    private val events = mutableListOf<UiEvent>()

    private fun <T : DialogFragment> shown(sheet: T, setUp: T.(AppCompatActivity) -> Unit = {}): T {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.setup()
        sheet.setUp(activity)
        sheet.show(activity.supportFragmentManager, "OT_TV")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun shownSheet(startScreen: Int) = shown(TvConsentBottomSheetFragment()) { activity ->
        eventListener = UiEventListener { events += it }
        sdk = OTPublishersHeadlessSDK(activity)
        savedScreenState = startScreen
    }

    private fun TvConsentBottomSheetFragment.close() {
        handleButtonAction(23)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closeOnThePreferenceCentreGoesBackToTheBannerWhichStays() {
        val sheet = shownSheet(startScreen = 0)
        sheet.showPreferenceCenterFragment()
        shadowOf(Looper.getMainLooper()).idle()

        sheet.close()
        assertEquals(listOf(6), events.map { it.type })
        assertEquals(0, sheet.currentScreen)
        assertEquals(1, sheet.childFragmentManager.backStackEntryCount)

        sheet.close()
        assertEquals(listOf(6, 2), events.map { it.type })
        assertTrue(sheet.isAdded)
    }

    @Test
    fun closeOnTheOnlyScreenClosesTheSheetNamingIt() {
        val sheet = shownSheet(startScreen = 1)

        sheet.close()
        assertEquals(listOf(6, 17), events.map { it.type })
        assertEquals("Preference Center - Close", events.last().eventData)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun filterClearEmptiesThePicksAndApplyHandsThemToTheSdkListAndCloses() {
        VendorListFilterFragment.uiProperty = ButtonProperty(colorWrapper = TextUiProperty(e = "#000000"))
        val sdkList = SdkListFragment()
        val filter = shown(VendorListFilterFragment()) { vendorListFragment = sdkList; selectedItems = arrayListOf("P1") }
        fun press(id: Int) = filter.onKey(View(filter.requireContext()).apply { this.id = id }, KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))

        assertTrue(press(R.id.ot_tv_filter_clear))
        assertEquals(emptyList<String>(), filter.selectedItems)
        assertEquals(emptyList<String>(), filter.filterAdapter!!.selectedItems)
        filter.selectedItems = arrayListOf("P2")
        assertTrue(press(R.id.ot_tv_filter_apply))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("P2"), sdkList.filteredPurposes)
        assertFalse(filter.isAdded)
    }
}
