// Stand-in for the session SDK's hit-test target holder: the view found under a touch point.
package visitors

import android.view.View

class TargetHolder(val marker: Char, val kind: Int) {
    var target: View? = null
}
