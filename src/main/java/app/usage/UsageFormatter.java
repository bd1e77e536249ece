/*
 * Contract for one usage entry: text parts resolved through AppStrings, a date formatted with a
 * caller-supplied DateFormat, and a start Date.
 */
package app.usage;

import androidx.compose.ui.text.AnnotatedString;
import app.strings.AppStrings;
import java.text.DateFormat;
import java.util.Date;

public interface UsageFormatter {
    AnnotatedString toUsageItem(AppStrings strings);
    String formatDate(DateFormat format);
    String getTitle();
    String getDescription(AppStrings strings);
    String getAmount(AppStrings strings);
    String getUnit(AppStrings strings);

    Date getStartDate();
}
