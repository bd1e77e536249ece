package otp

import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 flow collector (kind 1) of ResumableTask 7, the eSIM request with a one-time passcode (DispatchLambda1 12,
 * off the list); its body is not in the first commit.
 */
class OtpResultCollector(@Suppress("unused") private val viewModel: Any?, @Suppress("unused") private val loaded: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("OtpResultCollector $kind: its body is not in the first commit")
    }
}
