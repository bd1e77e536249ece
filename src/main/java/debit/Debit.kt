package debit

import addons.CheckoutState
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import bank.BankDetails
import components.HeaderScreen
import models.DebitDetailsModel

/**
 * The semantics blocks of `accordion/ContentLambda` kind 8's account number (0) and sort code (1) lines. What they
 * set is written nowhere; they add no property (guess), so the lines read as shown.
 */
class DebitLambdas(val details: DebitDetailsModel, val bank: BankDetails, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

/** The top-up checkout screen of `accordion/ContentLambda` kind 9 (composer by hand). */
object DebitScreens {
    /** Its body is written nowhere: a plain untitled frame whose back is [onBack] (the first navigator callback; guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DebitContent(
        state: CheckoutState, onLoad: () -> Unit, onBack: () -> Unit, onRoute: (Any?) -> Unit, onSecond: () -> Unit,
        onThird: () -> Unit, onFourth: () -> Unit, onFifth: () -> Unit, onSixth: () -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }
}
