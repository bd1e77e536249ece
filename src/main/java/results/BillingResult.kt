package results

/** The billing route's result argument of `accordion/ContentLambda` kind 21 (built nowhere; nothing of it is read). */
class BillingResult

/** The PIN route's result argument of `accordion/ContentLambda` kind 14 (built nowhere; nothing of it is read). */
class PinResult
