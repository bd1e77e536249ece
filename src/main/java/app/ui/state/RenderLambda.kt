/*
 * Packs three captured values and a case number into a two-argument function. When invoked, it
 * casts the values to the types its case needs and makes one composable or coroutine call. Most
 * cases read p1 as the Composer. Case 3 instead reads p1 as a Float and launches work in a
 * captured scope, and case 4 also reads p2 as changed flags.
 */
package app.ui.state

import addons.ComposeHelpers
import addons.DisconnectionContent
import androidx.compose.runtime.Composer
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpScreenNavArgs
import app.onetrust.config.FloatAnimation
import app.permission.PermissionHandle
import app.strings.ConfirmPurchaseStrings
import app.subscription3.AppScreens
import app.theme.AppColors
import app.ui.compose.renderNavArgsScreen
import app.ui.screens.AppUiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import notifications.permission.OtpSettings
import notifications.permission.PermissionPromptWrapper
import relink.RelinkSubscriptionScreenNavArgs
import relink.RelinkViewModel
import subscription.communication.SubscriptionDetailViewModel

class RenderLambda : (Any?, Any?) -> Any? {
    /**
     * The captured values are typed Any? and cast only inside invoke. A value of the wrong type
     * for the chosen case therefore throws ClassCastException when the function runs, not when it
     * is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    val caseIndex: Int

    /**
     * Creates a lambda wrapper that forwards to a selected Compose/render invocation.
     * @param first first receiver/input value used when composing
     * @param second second receiver/input value used when composing
     * @param third third receiver/input value used when composing
     * @param caseIndex selects which call [invoke] performs
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.caseIndex = caseIndex
    }

    /**
     * This constructor always builds case 6, whatever i is. Its parameter order of first, third,
     * second mirrors the order in which PermissionPromptWrapper receives them.
     */
    constructor(first: PermissionHandle, third: OtpSettings, second: () -> Any?, i: Int) : this(
        first = first,
        second = second,
        third = third,
        caseIndex = 6
    )

    /**
     * Takes the case number before the captured values and passes them unchanged to the primary
     * constructor.
     */
    constructor(i: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) : this(
        first = first,
        second = second,
        third = third,
        caseIndex = caseIndex
    )

    /**
     * Runs the call selected by [caseIndex] with the held values.
     * @param p1 the composer, or the first float value for case 3
     * @param p2 the changed flags, or the second float value for case 3
     * @return Unit
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex other than 0 to 6 falls to the else branch, which renders the relink
        // screen from its view model and nav args.
        when (caseIndex) {
            (0) -> {
                val w = first as LocalDate
                @Suppress("UNCHECKED_CAST")
                val x = second as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val y = third as () -> Any?
                val composer = p1 as Composer

                DisconnectionContent(w, x, y, composer, g1.t_2.x(1))
            }

            (1) -> {
                val w = first as OtpVerificationViewModel
                val y = third as VerifyOtpScreenNavArgs

                val composer = p1 as Composer

                AppScreens.CountdownScreen(w, second as gv.b_2, y, composer, g1.t_2.x(1))

            }

            (2) -> {
                val w = first as y5.i_2
                val x = second as t1.b_2
                val y = third as q1.c_2
                val composer = p1 as Composer

                // Case 2 is the only composable call that ends with x(385) instead of x(1).
                AppUiUtils.provideNavigationLocals(w, x, y, composer, g1.t_2.x(385))

            }

            (3) -> {
                val w = first as CoroutineScope
                val x = second as z.a1_2
                val y = third as y5.i_2
                val fValue = p1 as Float

                // p2 is ignored and the launched Job is discarded. The animation runs in the
                // captured scope, so it lasts as long as that scope does, not just this call.
                w.launch {
                    FloatAnimation(fValue, x, y)
                }
            }

            (4) -> {
                val w = first as ConfirmPurchaseStrings
                val x = second as DateFormat
                val y = third as Date
                val composer = p1 as Composer
                val changed = p2 as Int

                val composerImpl = composer as g1.l0_2
                // The subtitle is drawn only when P returns true. P receives the low bit of
                // changed and whether the low two bits differ from 2; otherwise S is called. For
                // changed = 2, P gets (0, false); for changed = 3, it gets (1, true).
                if (composerImpl.P(changed and 1, (changed and 3) != 2)) {
                    // The text is built by formatting the captured Date with the captured
                    // DateFormat and passing it through confirmPurchaseSubTitle. The colour is
                    // AppColors.subtle, and the style is read through the composer.
                    c1.t6_2.c(
                        w.confirmPurchaseSubTitle.invoke(x.format(y)) as g3.g_2,
                        null,
                        AppColors.subtle,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (composerImpl.k(c1.f7_2.a) as c1.e7_2).k,
                        composer,
                        384,
                        262138
                    )
                } else {
                    composerImpl.S()
                }
            }

            (5) -> {
                val w = first as SubscriptionDetailViewModel

                ComposeHelpers.ViewModelSheet(w, second as gv.b_2, third as String, p1 as Composer, g1.t_2.x(1))

            }

            (6) ->
                @Suppress("UNCHECKED_CAST")
                PermissionPromptWrapper(
                    first as PermissionHandle,
                    third as OtpSettings,
                    second as () -> Any?,
                    p1 as Composer,
                    g1.t_2.x(1)
                )

            else ->
                renderNavArgsScreen(
                    first as RelinkViewModel,
                    second as gv.b_2,
                    third as RelinkSubscriptionScreenNavArgs,
                    p1 as Composer,
                    g1.t_2.x(1)
                )
        }

        // Every case ends with Unit, including case 3, whose coroutine may still be running.
        return Unit
    }

}
