package account

/** The dashboard before its first load: no subscription yet, and the defaults of [ReferralBaseState]. */
object LoadingState : ReferralBaseState()
