package app.consent3

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentUtilsTest {

    private fun status(subGroups: String, stored: String, given: Int): Int = ConsentUtils.resolveGroupStatus(
        JSONObject(stored), given, JSONObject("""{"SubGroups":$subGroups}"""), false, null, null, JSONObject()
    )

    @Test
    fun aParentGroupsStatusFollowsItsSubgroups() {
        // One subgroup off turns the parent off.
        assertEquals(0, status("""[{"CustomGroupId":"C2","Status":"active"},{"CustomGroupId":"C3"}]""", """{"C2":0,"C3":1}""", 1))
        // Only always-active or only unknown subgroups keep the parent's status.
        assertEquals(0, status("""[{"Status":"always active"},{"Status":"always active"}]""", "{}", 0))
        assertEquals(0, status("""[{"CustomGroupId":"X"},{"CustomGroupId":"Y"}]""", "{}", 0))
        // A mix ([always, on], [unknown, on]) turns it on.
        assertEquals(1, status("""[{"Status":"always active"},{"CustomGroupId":"C3"}]""", """{"C3":1}""", 0))
        assertEquals(1, status("""[{"CustomGroupId":"X"},{"CustomGroupId":"C3"}]""", """{"C3":1}""", 0))
    }
}
