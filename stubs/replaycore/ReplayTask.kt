// Stand-in for the session-replay SDK's task R8 merged by kind, run on its scheduler.
package replaycore

import java.util.concurrent.ScheduledExecutorService

class ReplayTask(val scheduler: ScheduledExecutorService, val kind: Int)
