// Stand-in for play-services-cloud-messaging's package-private direct executor (`zzaf`, the
// executor `Rpc` runs its continuations on): each runnable runs at once on the calling thread.
package app.capture3

import java.util.concurrent.Executor

class CaptureKeys private constructor() : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }

    companion object {
        @JvmField
        val INSTANCE = CaptureKeys()
    }
}
