package app.overdue

import androidx.compose.ui.text.input.TextFieldValue
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.settings2.ActionState
import app.settings2.IdleState
import app.settings2.Subscription
import app.settings2.SubscriptionsGuard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class Part08StateRulesTest {

    private fun subscription(pin: String? = "1234", email: String? = "a@b.example") = testing.subscription(email = email, pin = pin)

    @Test
    fun overdueAmountIsFullOrTypedInMinorUnits() {
        fun state(full: Boolean, text: String) =
            LoadedState(5000L, full, TextFieldValue(text), SaveState.NotSaving, false)
        assertEquals(5000L, state(true, "not a number").getAmount())
        assertEquals(1250L, state(false, "12.5").getAmount())
        assertNull(state(false, "twelve").getAmount())
        val base: PaymentState = Loaded(700L, subscription(), SaveState.NotSaving)
        assertEquals(700L, base.paymentAmount)
    }

    @Test
    fun pinStateSeesChangesAndSaving() {
        fun pin(first: String, second: String, save: SaveState, otp: SaveState) = app.pin.LoadedState(
            subscription(), "s1", true, TextFieldValue(first), TextFieldValue(second),
            app.pin.ErrorType.Valid, app.pin.ErrorType.Valid, save, otp, OtpVerificationResult.NA, null
        )
        assertFalse(pin("1234", "1234", SaveState.NotSaving, SaveState.NotSaving).isLoaded())
        assertTrue(pin("1234", "", SaveState.NotSaving, SaveState.NotSaving).isLoaded())
        assertTrue(pin("1234", "1234", SaveState.NotSaving, SaveState.SaveInProgress).isSaving())
        assertFalse(pin("1234", "1234", SaveState.SaveSuccess, SaveState.NotSaving).isSaving())
        assertEquals(SaveState.SaveSuccess, pin("1", "1", SaveState.SaveSuccess, SaveState.NotSaving).getSaveStatus())
    }

    @Test
    fun emailStateAvailableOnlyWhenAFieldDiffers() {
        fun email(first: String, second: String, sub: Subscription = subscription()) = app.plan.Loaded(
            sub, "s1", TextFieldValue(first), TextFieldValue(second), app.plan.EmailError.values().first(),
            app.plan.EmailError.values().first(), SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, null
        )
        assertFalse(email("a@b.example", "a@b.example").isAvailable())
        assertTrue(email("a@b.example", "c@d.example").isAvailable())
        assertFalse(email("", "", subscription(email = null)).isAvailable())
    }

    @Test
    fun deleteStateFlagsFollowTheSave() {
        fun deleted(save: SaveState) = app.payments.effects.LoadedState(
            subscription(), app.consent5.ElneTraConfig(false, false, false, null), false, "s1", save
        )
        assertTrue(deleted(SaveState.SaveInProgress).isEnabled())
        assertFalse(deleted(SaveState.SaveInProgress).isVisible())
        assertTrue(deleted(SaveState.SaveSuccess).isVisible())
        assertEquals("s1", deleted(SaveState.NotSaving).getTitle())
    }

    @Test
    fun guardForwardsOnlyWhileNothingIsSelected() {
        val seen = mutableListOf<Subscription>()
        val sub = subscription()
        SubscriptionsGuard(app.settings2.Loaded(listOf(sub), sub, false), { seen.add(it) }, SubscriptionsGuard.Identifier.SelectSubscription)(sub)
        SubscriptionsGuard(app.settings2.Loaded(listOf(sub), sub, true), { seen.add(it) }, SubscriptionsGuard.Identifier.Help)(sub)
        assertEquals(listOf(sub), seen)
        val idle: ActionState = IdleState.INSTANCE
        assertFalse(idle.isActive)
        assertTrue(app.settings2.Loaded(emptyList(), null, true).isActive)
    }
}
