/*
 * Composes a vertical lazy grid for picking a year. On each pass that is not skipped, it derives
 * two indexes from the calendar model and sets the initial scroll position. It also paints the
 * grid background with the strings' accent colour and reuses a remembered YearGridItems builder
 * unless one of its inputs changed.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.ui3.CalendarDate;
import app.ui3.CalendarModel;
import app.ui3.MonthResolver;
import java.time.LocalDate;

public final class YearGridContent implements ex.n {
    public final CalendarModel calendarModel;
    public final long selectedMillis;

    public final jx.g_2 yearRange;
    public final w1.p_2 modifier;
    public final AutoRenewPlanStrings autoRenewPlanStrings;
    public final ex.k_2 onYearSelected;
    public final LongFilter longFilter;

    public YearGridContent(CalendarModel calendarModel, long selectedMillis, jx.g_2 yearRange, w1.p_2 modifier, AutoRenewPlanStrings autoRenewPlanStrings, ex.k_2 onYearSelected, LongFilter longFilter) {
        super();
        this.calendarModel = calendarModel;
        this.selectedMillis = selectedMillis;
        this.yearRange = yearRange;
        this.modifier = modifier;
        this.autoRenewPlanStrings = autoRenewPlanStrings;
        this.onYearSelected = onYearSelected;
        this.longFilter = longFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.n composer = (g1.n) obj;
        int changed = ((Number)obj2).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        g1.l0_2 composerImpl = (g1.l0_2) composer;
        if (composerImpl.P(forceFlag, shouldRun)) {
            CalendarModel calendarModel = this.calendarModel;
            CalendarDate currentMonth = calendarModel.currentMonth();
            // The cast requires calendarModel to also be a MonthResolver. todayIndex is the index
            // of the first day of the current month, and selectedIndex is the index for
            // selectedMillis.
            int todayIndex = ((MonthResolver) calendarModel).indexOf(LocalDate.of(currentMonth.year, currentMonth.month, 1)).index;
            int selectedIndex = calendarModel.monthIndex(this.selectedMillis).index;
            jx.e_2 range = this.yearRange;
            // scroll so that the selected year starts a few rows below the top
            LazyGridState gridState = j0.s0_2.a(Math.max(0, selectedIndex - range.e - 3), composer, 2);
            j0.a_2 columns = new j0.a_2();
            AutoRenewPlanStrings strings = this.autoRenewPlanStrings;
            long accentColor = strings.accentColor;
            d2.i0_2 shape = d2.j0_2.a;
            w1.p_2 background = androidx.compose.foundation.o_2.e(this.modifier, accentColor, shape);
            g0.f_2 verticalArrangement = g0.j_2.f;
            g0.h_2 horizontalArrangement = g0.j_2.g(DatePickerScreens.YearSpacing);
            boolean rangeChanged = composerImpl.i(range);
            // The non-short-circuit | makes every composerImpl check run on every pass, in this
            // order: range, calendarModel, selectedIndex, todayIndex, onYearSelected, longFilter,
            // strings.
            boolean invalid = composerImpl.i(calendarModel) | rangeChanged | composerImpl.e(selectedIndex) | composerImpl.e(todayIndex) | composerImpl.g(this.onYearSelected) | composerImpl.g(this.longFilter) | composerImpl.g(strings);
            Object remembered = composerImpl.M();
            // A new YearGridItems is built and stored with i0 when any check reports a change or
            // M() returns g1.m.a. Otherwise the remembered instance is passed to the grid.
            if (invalid || remembered == g1.m.a) {
                YearGridItems items = new YearGridItems(this.yearRange, this.calendarModel, selectedIndex, todayIndex, this.onYearSelected, this.longFilter, strings);
                composerImpl.i0(items);
                remembered = items;
            }
            LazyGridDslKt.LazyVerticalGrid(columns, background, gridState, null, false, horizontalArrangement, verticalArrangement, null, false, null, (ex.k_2) remembered, composer,
                    1769472, 0, 920);
        } else {
            composerImpl.S();
        }
        return qw.b0_2.a;
    }
}
