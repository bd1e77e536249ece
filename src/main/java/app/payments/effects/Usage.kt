package app.payments.effects

/** What a one-time passcode is asked for. */
enum class Usage {
    Esim,
    Leave,
    EditSubscription
}
