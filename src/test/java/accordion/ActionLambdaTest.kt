package accordion

import accordion.AccordionListItem
import app.ui5.ActionLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class ActionLambdaTest {
    @Test
    fun kindZeroToleratesAMissingActionOtherKindsDoNot() {
        var clicks = 0
        val item = AccordionListItem("t", null) { clicks++ }
        ActionLambda(item, 0).invoke()
        ActionLambda(item, 1).invoke()
        assertEquals(2, clicks)
        val noAction = AccordionListItem("t", null, null)
        assertEquals(Unit, ActionLambda(noAction, 0).invoke())
        try {
            ActionLambda(noAction, 1).invoke()
            throw AssertionError("no error for a missing action")
        } catch (expected: NullPointerException) {
        }
    }
}
