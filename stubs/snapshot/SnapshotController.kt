// Stand-in for the session SDK's (solraren) snapshot controller as ResumableTask 2 (started by no project
// code) reads it: the activity tracker, the swipe-up listener it keeps and the explanation dialog's callback.
package snapshot

import onboarding.SwipeUpListener

interface SnapshotController {
    val activityTracker: Any?
    var swipeListener: SwipeUpListener?
    val dialogCallback: Any?
}
