package app.network

import app.dashboard.Disconnected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AppCheckStateTest {
    @Test
    fun mapRunsTheBlockOnlyForASuccessAndCopiesTheOtherStates() {
        val success: AppCheckState<Int> = SuccessResult(2)
        val mapped = success.map { SuccessResult((it as Int) * 10) }
        assertEquals(20, mapped.value)

        val failure = FailureResult("down", 503, "corr-1")
        val mappedFailure = failure.map { throw AssertionError("block must not run") }
        assertEquals(failure, mappedFailure)
        assertNotSame(failure, mappedFailure)

        val cause = IllegalStateException("boom")
        assertSame(cause, (ErrorResult(cause).map { throw AssertionError() } as ErrorResult).exception)
        assertSame(EmptyState.INSTANCE, EmptyState.INSTANCE.map { throw AssertionError() })
    }

    @Test
    fun onlyFailuresAndErrorsCountAsErrors() {
        assertTrue(FailureResult().isError)
        assertTrue(ErrorResult(RuntimeException()).isError)
        assertFalse(EmptyState.INSTANCE.isError)
        assertFalse(SuccessResult("x").isError)
    }

    @Test
    fun dashboardIsDisconnectedWhenEitherResultFailed() {
        val ok = SuccessResult("plan")
        assertFalse(Disconnected(ok, SuccessResult(0)).isDisconnected())
        assertTrue(Disconnected(FailureResult(code = 500), ok).isDisconnected())
        assertTrue(Disconnected(ok, ErrorResult(RuntimeException())).isDisconnected())
        // the card never reports an outstanding balance in this state
        assertFalse(Disconnected(FailureResult(), ok).isBalanceOutstanding())
    }
}
