// Stand-in for activity-compose's private PredictiveBackHandlerInfo (R8 name f.l_2): the
// navigation-event info of a predictive back handler, its composite key and dispatcher owner.
package f

import androidx.navigationevent.NavigationEventInfo

data class l_2(val compositeKey: Long, val owner: Any) : NavigationEventInfo()
