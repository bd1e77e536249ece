/*
 * Adapts a DataItems record to UsageFormatter so it can be shown as a data usage row. The
 * description and the annotated usage text both format dataUsed with the strings' data units. Both
 * the amount and the unit return the raw dataType.
 */
package app.usage

import app.consent.SharedHelpers
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import common.DataSizeFormat
import java.text.DateFormat
import java.util.Date
import app.strings.AppStrings

data class ItemisedDataItem(val dataItem : DataItems):UsageFormatter {
    override fun getTitle(): String? {
        // A charge of zero or less gives a null title, so only rows with a positive charge show a
        // pounds amount.
        return if (dataItem.charge > 0) SharedHelpers.formatPoundsAmount(dataItem.charge, true)  else null
    }
    override fun getDescription(strings: AppStrings): String {
        return DataSizeFormat.formatDataSize(dataItem.dataUsed, strings.dataUnits)
    }

    override fun toUsageItem(strings: AppStrings): AnnotatedString {
        val string = buildAnnotatedString {
            val formatSize = DataSizeFormat.formatDataSize(dataItem.dataUsed, strings.dataUnits)
            append(formatSize)
        }
        return string
    }

    override fun getAmount(strings: AppStrings): String {
        return dataItem.dataType
    }

    override fun getUnit(strings: AppStrings): String {
        return dataItem.dataType
    }

    /**
     * Always returns null, whatever the format; the date is still available through getStartDate.
     */
    override fun formatDate(format: DateFormat): String? {
        return null
    }

    override fun getStartDate(): Date? {
        return dataItem.date
    }


}
