/*
 * Reports whether a view has a superclass named AppBarLayout, usable as a plain View-to-Boolean
 * function.
 */
package app.capture2

import app.viewutils.ViewClassUtils.hasSuperclassNamed
import android.view.View

internal object AppBarFinder : (View) -> Boolean {
    override fun invoke(v: View): Boolean = hasSuperclassNamed("AppBarLayout", v)
}
