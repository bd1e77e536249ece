// Stand-in for the session-replay SDK's entry object (analytics2.SolrarenTracker). The app holds a
// decompiled copy (src/main/java/analytics2/SolrarenTracker.kt) that is off the list: its start runs
// the SDK's R8-merged start chain (app.coroutines.SuspendBlock case 1, analytics2.TouchEventConsumer).
// Delete this file when that copy comes onto the list. The SDK's servers are not rebuilt, so
// starting it does nothing here (as elsewhere in this build, the session SDK is never started).
package analytics2

import android.content.Context

object SolrarenTracker {
    @JvmStatic
    fun initialize(context: Context) {}
}
