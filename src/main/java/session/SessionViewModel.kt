package session

/** The view model ResumableTask 17 (started by no project code) reads: its request executor and success callback. */
interface SessionViewModel {
    val executor: RequestExecutor
    fun onRequestSucceeded()

    /** Runs a request and gives its ApiResult. */
    interface RequestExecutor {
        suspend fun execute(request: Any?): Any?
    }
}
