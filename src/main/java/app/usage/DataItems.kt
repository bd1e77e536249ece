/*
 * One data usage record: amount, type label, charge, extra-charge flag, date.
 */
package app.usage

import java.util.Date

data class DataItems(val dataUsed:Double, val dataType:String, val charge:Long, val isExtraCharge: Boolean, val date: Date)
