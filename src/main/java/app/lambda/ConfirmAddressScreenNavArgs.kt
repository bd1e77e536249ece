/*
 * Navigation arguments: a result returner, an optional address and a subscription id.
 */
package app.lambda

import app.settings2.Address2
import common.MultiScreenResultReturner

data class ConfirmAddressScreenNavArgs(
    val resultReturner: MultiScreenResultReturner,
    val address: Address2?,
    val subscriptionId: String,
)
