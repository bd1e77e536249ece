/*
 * One call record; ItemisedMinuteItem reads callLength as seconds.
 */
package app.usage

import java.util.Date

data class MinutesItems (val numberCalled:String, val callLength:Long, val  charge: Long, val isExtraCharge: Boolean, val date: Date)
