// Stand-in for the session SDK's (solraren session replay) text reader of a captured view: a text
// view's text (masked by the policy), "" for other views.
package app.text

import android.view.View
import android.widget.TextView
import app.masking.TextMaskingPolicy

class ViewTextReader(val policy: TextMaskingPolicy) {
    fun readText(view: View): String =
        if (view is TextView) policy.apply(view.text?.toString() ?: "") else ""
}
