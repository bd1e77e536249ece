// Stand-in for an SDK context wrapper (context, kind, flag) held by app/eval/SessionAdapter kind 28.
package contexts

import android.content.Context

class ContextHelper(val context: Context, val kind: Int, val flag: Boolean)
