package y0

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Holds the one running job (StateCollector 24 swaps a new job in, handing the previous one to it). */
class JobSlot {
    val currentJob = AtomicReference<Job?>(null)
}
