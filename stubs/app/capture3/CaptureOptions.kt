// Stand-in for play-services-cloud-messaging's package-private success continuation of `Rpc` (`zzad`,
// calling `Rpc.zzc`): a reply bundle that still holds "google.messenger" gives a null result, any other
// reply is the result.
package app.capture3

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CaptureOptions private constructor() : SuccessContinuation<Bundle, Bundle?> {
    override fun then(result: Bundle?): Task<Bundle?> =
        if (result != null && result.containsKey("google.messenger")) Tasks.forResult(null)
        else Tasks.forResult(result)

    companion object {
        @JvmField
        val INSTANCE = CaptureOptions()
    }
}
