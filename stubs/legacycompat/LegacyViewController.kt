// Stand-in for the view-compat window controller used before API 30 (see viewcompat.ViewController).
package legacycompat

import android.view.View

class LegacyViewController(val kind: Int, val view: View)
