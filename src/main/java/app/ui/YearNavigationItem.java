/*
 * Composes one cell of the year grid. From the cell index it works out the year, formats it with
 * the calendar model's locale, and shows it through DatePickerScreens.showTooltip, flagged as
 * selected or current. The click action is a YearSelectAction built from the year and
 * onYearSelected, and the description is formatted from
 * R.string.m3c_date_picker_navigate_to_year_description.
 */
package app.ui;

import app.coroutines.YearSelectAction;
import app.ui3.CalendarModel;
import app.ui3.StringResources;
import com.weltavik.R;
import java.util.Arrays;

public final class YearNavigationItem implements ex.p_2 {
    public final jx.g_2 yearRange;
    public final CalendarModel calendarModel;
    public final int selectedYear;
    public final int currentYear;
    public final ex.k_2 onYearSelected;
    public final LongFilter longFilter;
    public final AutoRenewPlanStrings autoRenewPlanStrings;

    public YearNavigationItem(jx.g_2 yearRange, CalendarModel calendarModel, int selectedYear, int currentYear, ex.k_2 onYearSelected, LongFilter longFilter, AutoRenewPlanStrings autoRenewPlanStrings) {
        this.yearRange = yearRange;
        this.calendarModel = calendarModel;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onYearSelected = onYearSelected;
        this.longFilter = longFilter;
        this.autoRenewPlanStrings = autoRenewPlanStrings;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj) {
        int index = ((Number)obj2).intValue();
        g1.n composer = (g1.n)obj3;
        int changed = ((Number)obj).intValue();
        // When both bits of 0x30 are clear, the index's change state is filled in: 32 if
        // composerImpl.e(index) returns true, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= ((g1.l0_2) composer).e(index) ? 32 : 16;
        }
        // Skipping needs changed & 0x91 to equal 144. 0x90 gives 144 and S() is called, while 0x91
        // gives 145 and 0xA0 gives 128, so the cell is drawn.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        g1.l0_2 composerImpl = (g1.l0_2) composer;
        if (composerImpl.P(forceFlag, shouldRun)) {
            // the grid index is an offset from the first year of the range
            int year = index + this.yearRange.e;
            String format = Handler2.format(year, this.calendarModel.locale);
            w1.p_2 modifier = g0.g2_2.h(e1.g_2.y, e1.g_2.x);
            boolean isSelected = year == this.selectedYear;
            boolean isCurrent = year == this.currentYear;
            ex.k_2 onYearSelected = this.onYearSelected;
            boolean invalid = composerImpl.g(onYearSelected) | composerImpl.e(year);
            Object remembered = composerImpl.M();
            // The action is rebuilt when onYearSelected or year changes, or when M() returns
            // g1.m.a, so a cell reused for another index does not keep the old year's action.
            if (invalid || remembered == g1.m.a) {
                remembered = new YearSelectAction(year, 1, onYearSelected);
                composerImpl.i0(remembered);
            }
            ex.a_2 action = (ex.a_2) remembered;
            DatePickerScreens.showTooltip(format, modifier, isSelected, isCurrent, action,
                    String.format(StringResources.get(composer, R.string.m3c_date_picker_navigate_to_year_description),
                    Arrays.copyOf(new Object[]{format}, 1)), this.autoRenewPlanStrings, composer, 48);
        } else {
            composerImpl.S();
        }
        return qw.b0_2.a;
    }

}
