// Stand-in for the session SDK's (solraren) overlay update manager that app/eval/SessionAdapter
// kind 24 asks before it draws overlays.
package overlay

import app.flags.PlatformInfo

class OverlayGate(val kind: Int) {
    val platform: PlatformInfo = PlatformInfo()
}
