/*
 * Stores the arguments of one of two composable calls and replays that call from invoke. Kind 0
 * calls DatePickerSectionScreens.showSection, and any other kind calls
 * UiUtilsKt.DateSelectionContent. kind is a constructor argument, so the caller chooses the path
 * and must fill every Object slot with the type that path casts to. Both paths read callback and
 * the two flag words without casting.
 */
package app.ui;

import app.dashboard.UiUtilsKt;
import app.payment.actions.PortInLoaded;
import app.strings.SwitchToIdStep3Content;
import app.switching.PacOrStac;
import app.ui3.CalendarModel;
import app.ui3.DatePickerSelection;
import java.util.Locale;

public final class DatePickerSectionContent implements ex.n {
    // 0 shows the date picker section, 1 shows the date selection content; both share the slots below
    public final int kind;
    /**
     * Slots by kind: kind 0 reads a modifier, a Long, a CalendarModel, two q1.c_2 contents, an
     * EditorViewModel, a DatePickerSelection, a Locale, AutoRenewPlanStrings and b2.w_2 extras.
     * Other kinds read a PortInLoaded, step 3 content, three callbacks, four actions and a
     * PacOrStac.
     */
    public final Object modifierOrPortIn;
    public final Object valueOrStepContent;
    public final ex.k_2 callback;
    public final Object calendarOrCallback;
    /**
     * Declared as qw.e_2, but cast to ex.a_2 for kinds other than 0 and to q1.c_2 for kind 0. The
     * object passed must therefore be both a qw.e_2 and the type its kind casts to.
     */
    public final qw.e_2 firstLambda;
    public final qw.e_2 secondLambda;
    public final Object viewModelOrThirdAction;
    public final Object selectionOrFourthAction;
    public final Object localeOrSecondCallback;
    public final Object stringsOrThirdCallback;
    public final Object extrasOrPacOrStac;
    public final int changed;
    public final int changed1;

    /**
     * Nothing ties kind to the slot types here. A mismatch only shows up as a ClassCastException
     * when invoke runs.
     */
    public DatePickerSectionContent(Object modifierOrPortIn, Object valueOrStepContent, ex.k_2 callback, Object calendarOrCallback, qw.e_2 firstLambda, qw.e_2 secondLambda, Object viewModelOrThirdAction, Object selectionOrFourthAction, Object localeOrSecondCallback, Object stringsOrThirdCallback, Object extrasOrPacOrStac, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifierOrPortIn = modifierOrPortIn;
        this.valueOrStepContent = valueOrStepContent;
        this.callback = callback;
        this.calendarOrCallback = calendarOrCallback;
        this.firstLambda = firstLambda;
        this.secondLambda = secondLambda;
        this.viewModelOrThirdAction = viewModelOrThirdAction;
        this.selectionOrFourthAction = selectionOrFourthAction;
        this.localeOrSecondCallback = localeOrSecondCallback;
        this.stringsOrThirdCallback = stringsOrThirdCallback;
        this.extrasOrPacOrStac = extrasOrPacOrStac;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            PortInLoaded portIn = (PortInLoaded)this.modifierOrPortIn;
            SwitchToIdStep3Content step3Content = (SwitchToIdStep3Content)this.valueOrStepContent;
            ex.k_2 oneArgFunction = (ex.k_2)this.calendarOrCallback;
            ex.a_2 action = (ex.a_2)this.firstLambda;
            ex.a_2 action2 = (ex.a_2)this.secondLambda;
            ex.a_2 action3 = (ex.a_2)this.viewModelOrThirdAction;
            ex.a_2 action4 = (ex.a_2)this.selectionOrFourthAction;
            ex.k_2 oneArgFunction2 = (ex.k_2)this.localeOrSecondCallback;
            ex.k_2 oneArgFunction3 = (ex.k_2)this.stringsOrThirdCallback;
            PacOrStac pacOrStac = (PacOrStac)this.extrasOrPacOrStac;
            g1.n composer = (g1.n)obj;
            // Both paths set bit 0 of changed before g1.t_2.x and pass changed1 through it
            // unchanged. For example, changed 6 becomes 7 before the call.
            UiUtilsKt.DateSelectionContent(portIn, step3Content, this.callback, oneArgFunction, action, action2, action3, action4, oneArgFunction2, oneArgFunction3, pacOrStac, composer, g1.t_2.x(this.changed | 1), g1.t_2.x(this.changed1));
            return qw.b0_2.a;
        }
        w1.p_2 modifier = (w1.p_2)this.modifierOrPortIn;
        Long value = (Long)this.valueOrStepContent;
        CalendarModel calendarModel = (CalendarModel)this.calendarOrCallback;
        q1.c_2 firstContent = (q1.c_2)this.firstLambda;
        q1.c_2 secondContent = (q1.c_2)this.secondLambda;
        EditorViewModel editorViewModel = (EditorViewModel)this.viewModelOrThirdAction;
        DatePickerSelection selection = (DatePickerSelection)this.selectionOrFourthAction;
        Locale locale = (Locale)this.localeOrSecondCallback;
        AutoRenewPlanStrings autoRenewPlanStrings = (AutoRenewPlanStrings)this.stringsOrThirdCallback;
        b2.w_2 extras = (b2.w_2)this.extrasOrPacOrStac;
        g1.n composer = (g1.n)obj;
        int changedFlags = g1.t_2.x(this.changed | 1);
        int changedFlags1 = g1.t_2.x(this.changed1);
        DatePickerSectionScreens.showSection(modifier, value, this.callback, calendarModel, firstContent, secondContent, editorViewModel, selection, locale, autoRenewPlanStrings, extras, composer, changedFlags, changedFlags1);
        return qw.b0_2.a;
    }
}
