/*
 * One text record; ItemisedTextItem shows type as both amount and unit.
 */
package app.usage

import java.util.Date

data class TextsItems (val numberTexted:String, val type:String, val charge:Long, val isExtraCharge: Boolean, val date: Date)
