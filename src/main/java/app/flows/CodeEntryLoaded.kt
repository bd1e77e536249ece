package app.flows

/**
 * The loaded state of a code-entry screen, as SwitchedSuspendLambda's last case reads it (the first commit imports it
 * as `app.flows.OtpLoaded`, which is the OTP screen's state and holds neither member): once the typed code is complete
 * or its timer has run out, the case hands the code and the completeness flag to its callback. Written nowhere;
 * only what that case reads.
 */
class CodeEntryLoaded(val data: CodeEntry, val timer: CodeTimer) : OtpState()

/** The typed code ([code] is null while nothing is typed) and whether every cell is filled. */
class CodeEntry(val code: String?, val isComplete: Boolean)

/** The code's countdown in seconds, as the OTP screens count their resend wait (`resendCountdown`). */
class CodeTimer(val secondsLeft: Int) {
    fun isExpired(): Boolean = secondsLeft <= 0
}
