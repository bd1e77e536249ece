package app.consent

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.ui5.ItemType
import com.lansano.otpublishers.headless.UI.DataModels.j_2
import com.lansano.otpublishers.headless.cmp.ui.datamodels.c_2
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CmpHelperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun toggleListReadsKeysOrItemIdsAndMapsStatuses() {
        val groups = JSONObject()
            .put("g1", JSONObject().put("name", "Ads").put("toggleStatus", 1).put("id", "x1").put("consent", 0))
            .put("g2", JSONObject().put("name", "Stats").put("toggleStatus", 7))
        // Mask 0: the keys are the ids and toggleStatus the status (any value but 0, 1, 2 is NoToggle).
        val byKey = CmpHelper.parseToggleList(0, "status", groups)
        assertEquals(listOf("g1", "g2"), byKey.map { it.a })
        assertEquals(listOf(j_2.Grant, j_2.NoToggle), byKey.map { it.c })
        // Mask 3: the item's own id (missing: "-1") and its "consent" key.
        val byItem = CmpHelper.parseToggleList(3, "status", groups)
        assertEquals(listOf("x1", "-1"), byItem.map { it.a })
        assertEquals(listOf(j_2.Deny, j_2.NoToggle), byItem.map { it.c })
    }

    @Test
    fun searchFilterKeepsMatchesIgnoringCaseAndEmptySearchGivesTheGroupBack() {
        val groups = JSONObject().put("a", JSONObject().put("name", "Marketing Cookies")).put("b", JSONObject().put("name", "Strict"))
        assertSame(groups, CmpHelper.filterJsonByName(true, "", JSONObject(), groups))
        val found = CmpHelper.filterJsonByName(true, "COOK", JSONObject(), groups)
        assertEquals(listOf("a"), found.keys().asSequence().toList())
    }

    @Test
    fun durationsCountMonthsThenDaysAndThirtyDaysMakeAMonth() {
        val labels = c_2().apply { m = "month"; n_2 = "months"; k = "day"; l = "days" }
        assertEquals("0 days", CmpHelper.formatDuration(0, labels))
        assertEquals("2 months 1 day", CmpHelper.formatDuration(2 * 2629746L + 86400L, labels))
        assertEquals(" 5 days", CmpHelper.formatDuration(5 * 86400L, labels))
        assertEquals("1 month ", CmpHelper.formatDuration(30 * 86400L, labels))
    }

    @Test
    fun onlyDevAndQaRewriteTheDomain() {
        assertEquals("api.example.dev/x.dev", CmpHelper.mapEnvironmentDomain("QA", "api.example.io/x.IO"))
        assertEquals("api.example.io", CmpHelper.mapEnvironmentDomain("prod", "api.example.io"))
    }

    @Test
    fun positionIndexesReportTheFirstBrokenBound() {
        fun message(start: Int, end: Int, size: Int) =
            try { CmpHelper.checkPositionIndexes(start, end, size); null } catch (e: IndexOutOfBoundsException) { e.message }
        assertEquals(null, message(1, 3, 3))
        assertEquals("start index (4) must not be greater than size (3)", message(4, 5, 3))
        assertEquals("end index (1) must not be less than start index (2)", message(2, 1, 5))
        assertEquals("end index (-1) must not be negative", message(0, -1, 5))
    }

    @Test
    fun itemPositionsByIndex() {
        val list = listOf("a", "b", "c")
        assertEquals(ItemType.Single, CmpHelper.getItemPositionByIndex(5, listOf("a")))
        assertEquals(listOf(ItemType.First, ItemType.Middle, ItemType.Last), (0..2).map { CmpHelper.getItemPositionByIndex(it, list) })
    }

    @Test
    fun lastConsentedDateIsZeroUnlessStoredAndParsable() {
        val prefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
        prefs.edit().putString("OT_CMP_LAST_CONSENTED_DATE", "not a date").commit()
        assertEquals(0L, CmpHelper.getLastConsentedDate(context))
        prefs.edit().putString("OT_CMP_LAST_CONSENTED_DATE", "2024-01-02T03:04:05.006Z").commit()
        val expected = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", java.util.Locale.ENGLISH).parse("2024-01-02T03:04:05.006")!!.time
        assertEquals(expected, CmpHelper.getLastConsentedDate(context))
    }

    @Test
    fun gcmStatusIsUndefinedWithoutKeyAndUnassignedForDnac() {
        assertEquals(OTGCMConsentStatus.UNDEFINED, CmpHelper.getGcmConsentStatus(context, "ad", null, JSONObject()))
        assertEquals(OTGCMConsentStatus.UNASSIGNED, CmpHelper.getGcmConsentStatus(context, "ad", null, JSONObject().put("ad", "dnac")))
        // A mapped group that is not in the category list stays undefined.
        assertEquals(OTGCMConsentStatus.UNDEFINED, CmpHelper.getGcmConsentStatus(context, "ad", "{\"c1\":1}", JSONObject().put("ad", "C2")))
    }
}
