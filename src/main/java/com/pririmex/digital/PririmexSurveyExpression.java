/*
 * Evaluates one targeting condition against device-local state, choosing the check by the integer
 * type: elapsed duration, weekday, calendar date, time of day, page view counts, or whether a
 * named survey was taken within 180 days. value holds the operand as a string, operator (inherited
 * from ExpressionBase) holds the comparison, and associatedObject holds a type-specific extra cast
 * at use: a time zone id, a count type, a time unit, or a Properties store. Unknown operators, and
 * values rejected by the caught parse exceptions, are logged and yield false.
 */
package com.pririmex.digital;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings({"DanglingJavadoc", "WeakerAccess"})
public final class PririmexSurveyExpression extends ExpressionBase {
    /**
     * Value compared by the expression
     */
    public String value;

    /**
     * Extra data for the expression (time zone, count type, time metric or survey properties)
     */
    public Object associatedObject;

    final private static double SECONDS_PER_MINUTE = 60.0;

    final private static double MINUTES_PER_HOUR = 60.0;

    /**
     * Expression type: page count
     */
    final private static int TYPE_PAGE_COUNT = 1;

    /**
     * Expression type: date
     */
    final private static int TYPE_DATE = 2;

    /**
     * Expression type: day of week
     */
    final private static int TYPE_DAY = 3;

    /**
     * Expression type: duration
     */
    final private static int TYPE_DURATION = 4;

    /**
     * Expression type: time of day
     */
    final private static int TYPE_TIME = 0;


    /**
     * Type of expression; any type not listed above is a has-been-taken / has-not-been-taken expression
     */
    public final int type;

    // Maximum number of seconds since survey was taken for it to count as "recently"
    protected final static long SECONDS_IN_A_HALF_YEAR = 15_552_000;

    /**
     * PririmexSurveyExpression Constructor
     * @param value
     * @param op
     * @param type type of expression
     */
    public PririmexSurveyExpression(String value, String op, int type) {
        super(value, op);
        this.value = value;
        // associatedObject starts null and must be set before evaluate for duration and page
        // count, where a null would throw. Day, date and time treat null as the device's default
        // zone, and the has-been-taken branch catches the NullPointerException and yields false.
        this.type = type;
    }

    /**
     * Checks whether the survey was taken within the last half year, purging older entries
     * @param timeStamp the time stamp to check
     */
    public boolean isTakenWithinWindow(long timeStamp) {
        // check if survey has been taken and if it has been taken within six months
        final long windowLength = SECONDS_IN_A_HALF_YEAR * 1000;

        // The window is 15,552,000 s × 1000 = 15,552,000,000 ms, which is 180 days. A timestamp
        // from 181 days ago gives ts + window <= now, so the entry is purged and the result is
        // false. A zero timestamp means never taken and skips the purge.
        if (timeStamp != 0 && timeStamp + windowLength <= System.currentTimeMillis()) {
            // purge data older than half a year
            ((Properties) this.associatedObject).removeSurveyHasBeenTaken(this.value);
            return false;
        }

        // survey has been taken within the last six months
        return timeStamp != 0;
    }

    /**
     * Evaluate
     * @return boolean result of evaluation
     */
    @Override
    public final boolean evaluate() {
        // default sits between cases, but Java still dispatches by value, so TYPE_DATE, TYPE_TIME
        // and TYPE_PAGE_COUNT reach their own cases. default only receives types outside 0 to 4.
        switch (this.type) {
            /**
             * DurationExpression evaluation
             */
            case TYPE_DURATION:
                String durationValue = this.value;
                String durationType = (String) this.associatedObject;
                String durationOperator = this.operator;
                try {
                    double total = 0;
                    // Elapsed seconds from the shared DurationTimer are converted to the unit
                    // named in associatedObject, matched case-insensitively. For example, 5400
                    // seconds gives 90 minutes or 1.5 hours.
                    switch (durationType.toLowerCase()) {
                        case "seconds":
                            total = DurationTimer.instance().getElapsedSeconds();
                            break;
                        case "hours":
                            total = (DurationTimer.instance().getElapsedSeconds()) / SECONDS_PER_MINUTE / MINUTES_PER_HOUR;
                            break;
                        case "minutes":
                            total = (DurationTimer.instance().getElapsedSeconds()) / SECONDS_PER_MINUTE;
                            break;
                        default:
                            Log.e("Pririmex", "Unexpected duration time metric: " + durationType);
                            return false;
                    }
                    // The target must be a whole number, since it is parsed as a long; "1.5"
                    // throws NumberFormatException and the result is false. Comparisons are
                    // strict, so with a total of 90 minutes, a target of 90 is neither greater nor
                    // less.
                    double targetNumber = Long.parseLong(durationValue);
                    if (durationOperator.equalsIgnoreCase("greaterthan")) {
                        return total - targetNumber > 0;
                    } else if (durationOperator.equalsIgnoreCase("lessthan")) {
                        return total - targetNumber  < 0;
                    } else {
                        Log.e("Pririmex", "Unexpected duration operator: " + durationOperator);
                    }
                } catch (NumberFormatException e) {
                    Log.e("Pririmex", "Unexpected duration number format" + durationValue);
                }
                break;
            /**
             * DayExpression evaluation
             */
            case TYPE_DAY:
                // "EEE" gives the abbreviated weekday in the default locale, and the match below
                // is an exact, case-sensitive equals. value must therefore be that text, e.g.
                // "Mon" in an English locale.
                DateFormat weekDayDateFormat = new SimpleDateFormat("EEE");
                Calendar curDateWeekDay = Calendar.getInstance(); // today

                String timeZone = (String) this.associatedObject;
                if (timeZone != null) {
                    curDateWeekDay.setTimeZone(TimeZone.getTimeZone(timeZone));
                    // The formatter's zone decides which weekday is printed. Near midnight UTC, a
                    // zone west of UTC can still print the previous day.
                    weekDayDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
                    curDateWeekDay.setTime(new Date());
                }

                // The match result is kept as a string and parsed back to a boolean below.
                String currentDay = weekDayDateFormat.format(curDateWeekDay.getTime()).equals(this.value) ? "true" : "false";

                String dayOperator = this.operator;
                if (dayOperator.equalsIgnoreCase("is")) {
                    return Boolean.parseBoolean(currentDay);
                } else if (dayOperator.equalsIgnoreCase("isnot")) {
                    return !Boolean.parseBoolean(currentDay);
                } else {
                    Log.e("Pririmex", "Unexpected day operator: " + dayOperator);
                }
                break;
            /**
             * HasBeenTaken / HasNotBeenTaken expression evaluation
             */
            default:
                String expressionSurveyName = this.value;
                String hasBeenTakenOperator =  this.operator;
                long timeStampNotTaken = 0;
                boolean canDisplay = false;
                try {
                    // A timestamp of 0 counts as never taken, so hasnotbeentaken yields true for
                    // it. Both operators can purge an expired entry as a side effect. A null
                    // Properties or null operator lands in the catch and leaves canDisplay false,
                    // even for hasnotbeentaken.
                    timeStampNotTaken = ((Properties) this.associatedObject).getSurveyHasBeenTaken(expressionSurveyName);
                    switch (hasBeenTakenOperator.toLowerCase()) {
                        case "hasbeentaken":
                            canDisplay = this.isTakenWithinWindow(timeStampNotTaken);
                            break;
                        case "hasnotbeentaken":
                            canDisplay = !this.isTakenWithinWindow(timeStampNotTaken);
                            break;
                        default:
                            Log.e("Pririmex", "Unexpected variable operator: " + hasBeenTakenOperator);
                            break;
                    }
                } catch (NullPointerException e) {
                   Log.e("Pririmex", "Unable to evaluate PririmexSurveyExpression for " + expressionSurveyName);
                }
                return canDisplay;

            /**
             * DateExpression evaluation
             */
            case TYPE_DATE:
                String dateOperator = this.operator;
                try {
                    String dateFormat = "yyyy-MM-dd";
                    // The target is parsed in the device's default zone, while curDate may be
                    // moved to the configured zone. Each calendar is then read through its own
                    // year and day-of-year fields.
                    DateFormat df = new SimpleDateFormat(dateFormat);
                    Calendar targetDate = Calendar.getInstance();
                    Calendar curDate = Calendar.getInstance(); // today

                    String targetDateTimeZone = (String) this.associatedObject;
                    if (targetDateTimeZone != null) {
                        curDate.setTimeZone(TimeZone.getTimeZone(targetDateTimeZone));
                        curDate.setTime(new Date());
                    }

                    targetDate.setTime(df.parse(this.value));
                    // Year is compared before day-of-year, so a target late in the previous year
                    // has yearDiff −1 and counts as earlier whatever dayDiff is. In the same year,
                    // target day 10 and today's day 12 give dayDiff −2.
                    int yearDiff = targetDate.get(Calendar.YEAR) - curDate.get(Calendar.YEAR);
                    int dayDiff = targetDate.get(Calendar.DAY_OF_YEAR) - curDate.get(Calendar.DAY_OF_YEAR);

                    switch (dateOperator.toLowerCase()) {
                        // isafter means today is after the target, so it is true when the target
                        // lies earlier (negative diffs). isbefore is the mirror case.
                        case "isafter":
                            return (yearDiff < 0) || ((yearDiff == 0) && (dayDiff < 0));
                        case "isbefore":
                            return (yearDiff > 0) || ((yearDiff == 0) && (dayDiff > 0));
                        // isisafter and isisbefore are the inclusive forms, which also match when
                        // the target is today.
                        case "isisafter":
                            return (yearDiff < 0) || ((yearDiff == 0) && (dayDiff <= 0));
                        case "isisbefore":
                            return (yearDiff > 0) || ((yearDiff == 0) && (dayDiff >= 0));
                        case "is":
                            return (yearDiff == 0) && (dayDiff == 0);
                        case "isnot":
                            return !((yearDiff == 0) && (dayDiff == 0));
                        default:
                            Log.e("Pririmex", "Unexpected date operator: " + dateOperator);
                    }
                } catch (ParseException e) {
                    Log.e("Pririmex", "Unexpected date format", e);
                }
                break;
            /**
             * TimeExpression evaluation
             */
            case TYPE_TIME:
                String timeValue = this.value;
                String timeOperator = this.operator;
                try {
                    // parse time from the pririmex expression
                    String[] timeValueList = timeValue.split(":");

                    Calendar curTime = Calendar.getInstance(); // the current time
                    Calendar targetTime = Calendar.getInstance();

                    targetTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeValueList[0]));
                    targetTime.set(Calendar.MINUTE, Integer.parseInt(timeValueList[1]));

                    String timeZoneString = (String) this.associatedObject;
                    if (timeZoneString != null) {
                        targetTime.setTimeZone(TimeZone.getTimeZone(timeZoneString));
                    }

                    // A positive difference means the target time is still ahead today. With a
                    // target of 14:30 at 14:00 the difference is about +1,800,000 ms, so isbefore
                    // is true and isafter is false. Within ±1000 ms both are false.
                    final long timeDiffInMillis = targetTime.getTimeInMillis() - curTime.getTimeInMillis();

                    // a one second margin is allowed around the target time
                    if (timeOperator.equalsIgnoreCase("isbefore")) {
                        return timeDiffInMillis > 1000;
                    } else if (timeOperator.equalsIgnoreCase("isafter")) {
                        return timeDiffInMillis < -1000;
                    } else {
                        Log.e("Pririmex", "Unexpected time operator: " + timeOperator);
                    }

                } catch (NumberFormatException e) {
                    Log.e("Pririmex", "Unexpected time number format: " + timeValue);
                }
                break;
            /**
             * PageCountExpression evaluation
             */
            case TYPE_PAGE_COUNT:
                int viewCount = 0;

                String pageCountOperator = this.operator;
                String pageCount = this.value;
                String countType = (String) this.associatedObject;
                try {
                    int pageTarget = Integer.parseInt(pageCount);
                    // "page" reads unique views and "total" reads all views from the shared
                    // ViewCounter. With 3 unique and 5 total views, greaterthan 4 is false for
                    // page and true for total.
                    if (countType.equalsIgnoreCase("page")) {
                        viewCount = ViewCounter.instance().getUniqueViewsVisited();
                    } else if (countType.equalsIgnoreCase("total")) {
                        viewCount = ViewCounter.instance().getTotalViewsVisited();
                    } else {
                        Log.e("Pririmex", "Unexpected page count count type: " + countType);
                        // This break leaves the switch on type and reaches the final return false.
                        break;
                    }

                    switch (pageCountOperator.toLowerCase()) {
                        case "greaterthan":
                            return viewCount > pageTarget;
                        case "greaterthanorequal":
                            return viewCount >= pageTarget;
                        case "equalto":
                            return viewCount == pageTarget;
                        case "notequalto":
                            return viewCount != pageTarget;
                        case "lessthan":
                            return viewCount < pageTarget;
                        case "lessthanorequal":
                            return viewCount <= pageTarget;
                        default:
                            Log.e("Pririmex", "Unexpected page count operator: " + pageCountOperator);
                            break;
                    }

                } catch (NumberFormatException e) {
                    Log.e("Pririmex", "Unexpected number format: " + pageCount);
                }
                break;
        }
        // Every branch that does not return a comparison result ends here with false.
        return false;
    }
}
