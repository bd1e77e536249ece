package app.consent6

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.consent.CmpHelper
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConsentJsonHelpersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun vendorConsentsBecomeNumbersAndTheLastLaunchDateIsCopiedOnlyWhenPresent() {
        val converted = JSONObject(ConsentJsonHelpers.convertVendorConsents("""{"12":{"consent":"1"},"13":{},"14":{"consent":"x"}}"""))
        assertEquals(1, converted.getInt("12"))
        assertEquals(0, converted.getInt("13"))
        assertEquals(0, converted.getInt("14"))
        assertEquals("", ConsentJsonHelpers.convertVendorConsents(null))

        val cmpData = JSONObject()
        ConsentJsonHelpers.putLastLaunchDate("""{"info":{"lastLaunch":{"date":"2024-03-01T10:20:30.400Z"}}}""", cmpData)
        val expected = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse("2024-03-01T10:20:30.400Z")!!.time
        assertEquals(expected, cmpData.getLong("lastLaunchDate"))
        val noLaunch = JSONObject()
        ConsentJsonHelpers.putLastLaunchDate("""{"info":{}}""", noLaunch)
        assertFalse(noLaunch.has("lastLaunchDate"))
        // An empty lastLaunch is skipped; one without a date reads "" and fails to parse.
        ConsentJsonHelpers.putLastLaunchDate("""{"info":{"lastLaunch":{}}}""", noLaunch)
        assertFalse(noLaunch.has("lastLaunchDate"))
        assertThrows(ParseException::class.java) { ConsentJsonHelpers.putLastLaunchDate("""{"info":{"lastLaunch":{"id":1}}}""", JSONObject()) }
    }

    @Test
    fun aFailedMigrationGivesNothingAndLowersTheStatusToThreeOnlyBelowFive() {
        val preferences = context.getSharedPreferences("consent-json-test", 0)
        preferences.edit().putString("OTT_CONSENT_STATUS", "not json").commit()
        assertEquals("", ConsentJsonHelpers.migrateData(context, preferences, "ds", "cdn", "app", null, null, 0L))
        assertEquals(3, CmpHelper.getMigrationStatus(context))

        CmpHelper.setMigrationStatus(5, context)
        assertEquals("", ConsentJsonHelpers.migrateData(context, preferences, "ds", "cdn", "app", null, null, 0L))
        assertEquals(5, CmpHelper.getMigrationStatus(context))
    }

    @Test
    fun fieldReadersTellMissingFieldsFromBadValues() {
        val json = JSONObject("""{"name":5,"expires_at":"123","bad":"soon","params":{"b":"2","a":"1"}}""")
        assertEquals("5", ConsentJsonHelpers.getRequiredString("name", json))
        assertThrows(JSONException::class.java) { ConsentJsonHelpers.getRequiredString("missing", json) }
        assertNull(ConsentJsonHelpers.getOptionalString("missing", json))
        assertEquals(123L, ConsentJsonHelpers.getExpiresAt(json))
        assertNull(ConsentJsonHelpers.getExpiresAt(JSONObject().put("expires_at", "soon")))
        assertEquals(listOf("b", "a"), ConsentJsonHelpers.getStringMap("params", json).keys.toList())
        assertEquals(emptyMap<String, String>(), ConsentJsonHelpers.getStringMap("missing", json))
        assertThrows(JSONException::class.java) { ConsentJsonHelpers.getStringMap("bad", json) }
    }
}
