package session.timer

/**
 * Use case for requesting an eSIM; the OTP view model receives it through its constructor.
 */
class RequestESimUseCase
