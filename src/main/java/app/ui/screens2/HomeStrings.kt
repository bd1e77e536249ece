@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import app.plans.ui.PlansScreenLambdas
import app.strings.FlowCopyFunction
import app.strings.HomeScreenStrings
import app.strings.IdRewardStrings
import app.strings.MessageFactory
import app.strings.OtpText
import app.strings.PlanDashboardStrings
import app.strings.ReferAFriendStrings
import app.strings.SwitchToIdCardStrings
import app.strings.ViewAddonsStrings

/**
 * The home screen's texts (`PlanScreenText`'s `Strings.homeScreenStrings`), from the texts that no
 * other builder takes (guess): the header is FlowCopyFunction 28 ("Hey name,"); the plan dashboard
 * shows texts and minutes as "used / total" (MessageFactory 10 and 11), data the same way
 * (PlansScreenLambdas 25), the renewal as "Renews in N days" (FlowCopyFunction's default branch),
 * the expiry as "Your plan will expire on ... at 23:59." (OtpText 2) and the rollover note
 * (MessageFactory 12); the cards' texts are fixed in their classes.
 */
fun buildDefaultSet(): HomeScreenStrings = HomeScreenStrings(
    FlowCopyFunction(28),
    PlanDashboardStrings(
        MessageFactory(0.toByte(), 10),
        MessageFactory(0.toByte(), 11),
        PlansScreenLambdas(25),
        FlowCopyFunction(29),
        OtpText(2),
        MessageFactory(0.toByte(), 12),
    ),
    ReferAFriendStrings(),
    IdRewardStrings(),
    ViewAddonsStrings(),
    SwitchToIdCardStrings(),
)
