// Stand-in for the session SDK's activity filter (solraren): activities whose class name is listed are
// left out of capture.
package filters

import android.app.Activity

class ActivitiesFilter(private val excludedClassNames: Set<String> = emptySet()) {
    fun isFiltered(activity: Activity): Boolean = activity.javaClass.name in excludedClassNames
}
