package k3

/** A capture task that app/consent2/SuspendActions case 18 runs to its end (written nowhere: only the member it calls). */
fun interface CaptureTask {
    suspend fun execute()
}
