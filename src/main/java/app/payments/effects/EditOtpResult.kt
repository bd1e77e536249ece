package app.payments.effects

/** The one-time passcode the server sends back when an edit of the account (pin, email) asks for one. */
data class EditOtpResult(@JvmField val oneTimePasscode: String?)
