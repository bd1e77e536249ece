// Stand-in for the session SDK's root-view resolver: the root of the view's hierarchy.
package roots

import android.view.View

class RootResolver {
    fun resolve(view: View): View = view.rootView
}
