package app.outcome

/** The result handed to `app.ui5.DispatchLambda1` kind 12 (the eSIM one-time passcode): only a success carries a value. */
sealed class Outcome<out T>

/** A successful outcome with its [value]. */
data class OutcomeSuccess<out T>(val value: T) : Outcome<T>()
