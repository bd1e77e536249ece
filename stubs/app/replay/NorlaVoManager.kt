// Stand-in for the session SDK's (NorlaVo) profiling manager: one ring buffer of 50 timed values
// per track, read by the profiler overlay.
package app.replay

import cache2.ValueEntry

class NorlaVoManager {
    val buffers = HashMap<String, RingBuffer>()

    class RingBuffer {
        val items = arrayOfNulls<ValueEntry>(50)
        var head = 0
        var count = 0
    }

    companion object {
        val lazyInstance: Lazy<NorlaVoManager> = lazy { NorlaVoManager() }
    }
}
