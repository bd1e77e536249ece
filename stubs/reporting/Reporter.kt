// Stand-in for the session SDK's screen reporter: no analytics server here, so the reported
// screens are only kept in order.
package reporting

import app.analytics.ScreenInfo

object Reporter {
    val reported: MutableList<ScreenInfo> = ArrayList()

    @JvmStatic
    fun report(screen: ScreenInfo) {
        reported.add(screen)
    }
}
