package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurposeOptionsAdapterTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val handler = UcPurposesDataHandler()
    private val options = arrayListOf(
        PurposeOptionData("o0", "Zero", "p", "t"),
        PurposeOptionData("o1", "One", "p", "t"),
        PurposeOptionData("o2", "Two", "p", "t"),
    )

    private fun holder(adapter: PurposeOptionsAdapter) =
        adapter.onCreateViewHolder(FrameLayout(app), 0) as SelectionViewHolder

    @Test
    fun aRadioClickGivesConsentToItsOptionAloneAndRemembersThePosition() {
        val adapter = PurposeOptionsAdapter(options, "BUTTONS", handler, true)
        val row = holder(adapter)
        OptionClickListener(row, adapter, 1, 0).onClick(row.radioButton)
        assertEquals(listOf(0, 1, 0), options.map { handler.getConsentStatus(it.optionId!!, "p", "t") })
        assertEquals("OPT_IN", options[1].status)
        assertEquals(1, adapter.selectedPosition)
        assertTrue(row.radioButton.isChecked)
    }

    @Test
    fun aCheckBoxClickStoresTheBoxsNewState() {
        val adapter = PurposeOptionsAdapter(options, "CHECKBOXES", handler, true)
        val row = holder(adapter)
        row.checkBox.isChecked = true
        OptionClickListener(row, adapter, 2, 1).onClick(row.checkBox)
        assertEquals(1, handler.getConsentStatus("o2", "p", "t"))
        assertEquals("OPT_IN", options[2].status)
        row.checkBox.isChecked = false
        OptionClickListener(row, adapter, 2, 1).onClick(row.checkBox)
        assertEquals(0, handler.getConsentStatus("o2", "p", "t"))
        assertEquals("OPT_OUT", options[2].status)
        // Other options are left alone, and no radio position is recorded.
        assertEquals(-1, handler.getConsentStatus("o0", "p", "t"))
        assertEquals(-1, adapter.selectedPosition)
    }

    @Test
    fun bindingShowsTheControlOfTheOptionTypeCheckedFromStoredConsent() {
        handler.updateConsent("p", "o1", true)
        val adapter = PurposeOptionsAdapter(options, "CHECKBOXES", handler, false)
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        val row = list.findViewHolderForAdapterPosition(1) as SelectionViewHolder
        assertEquals(View.VISIBLE, row.checkBox.visibility)
        assertEquals(View.GONE, row.radioButton.visibility)
        assertTrue(row.checkBox.isChecked)
        assertEquals(false, row.checkBox.isEnabled)
    }
}
