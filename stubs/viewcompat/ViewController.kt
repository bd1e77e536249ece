// Stand-ins for the view-compat window controllers (kind, view) that app/eval/SessionAdapter kind 6
// wraps: ViewController from API 30, LegacyViewController before it.
package viewcompat

import android.view.View

class ViewController(val kind: Int, view: View) {
    var view: View? = view
}
