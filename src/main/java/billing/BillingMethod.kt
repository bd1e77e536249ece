/*
 * Pairs a subscription id with whether paper billing is set.
 */
package billing

data class BillingMethod(val subscriptionId: String, val paperBilling: Boolean)
