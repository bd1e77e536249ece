package payments

/** The payment route's arguments of `accordion/ContentLambda` kind 6 (built nowhere; nothing of them is read). */
class PaymentArgs
