package app.edit

import kotlinx.coroutines.flow.FlowCollector

// Retries once after refreshing the login when it has failed.
class RetryOnErrorFunction(private val repository: EditUrlRepository) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, th: Throwable, attempt: Long): Boolean {
        // Retries only a LoginException on the first attempt (attempt 0). Any later or other error
        // propagates.
        if (((th is LoginException) && attempt < 1)) {
            repository.authRepo.refreshIfNeeded()
            return true
        }
        return false
    }
}
