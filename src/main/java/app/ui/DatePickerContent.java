/*
 * Stores the arguments of one of two composable calls and replays that call from invoke. Kind 0
 * calls DatePickerScreens.showScreen with a date picker state and its settings, and kind 1 calls
 * SharedUtilsKt.PacStacSummary with account and switch details. Each constructor fixes the kind
 * and fills the shared Object slots with its own argument types, and invoke casts the slots back
 * according to the kind. millis is a plain long in both kinds.
 */
package app.ui;

import addons.SharedUtilsKt;
import app.account3.AccountInfo;
import app.switching.PacOrStac;
import app.ui3.DatePickerState;
import java.time.LocalDate;
import java.util.Locale;

public final class DatePickerContent implements ex.n {
    // 0 shows the date picker screen, 1 shows the summary; both share the slots below
    public final int kind;
    /**
     * Each Object slot holds a different type per kind, paired as the field names show. Reading a
     * slot with the other kind's type would throw ClassCastException in invoke.
     */
    public final Object stateOrAccount;
    public final Object callbackOrPacOrStac;
    public final long millis;
    public final Object valueOrText;
    public final Object boundsOrDate;
    public final Object filterOrFirstAction;
    public final Object stringsOrSecondAction;
    public final Object localeOrThirdAction;

    public DatePickerContent(DatePickerState datePickerState, ex.k_2 callback, long millis, Long value, DateBounds dateBounds, LongFilter longFilter, AutoRenewPlanStrings autoRenewPlanStrings, Locale locale, int changed) {
        int kindValue = 0;
        this.kind = kindValue;
        this.stateOrAccount = datePickerState;
        this.callbackOrPacOrStac = callback;
        this.millis = millis;
        this.valueOrText = value;
        this.boundsOrDate = dateBounds;
        this.filterOrFirstAction = longFilter;
        this.stringsOrSecondAction = autoRenewPlanStrings;
        this.localeOrThirdAction = locale;
    }

    /**
     * The assignments run in a different order from the other constructor, but every slot still
     * receives the argument its kind expects.
     */
    public DatePickerContent(AccountInfo accountInfo, PacOrStac pacOrStac, String str, LocalDate localDate, long millis, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, int changed) {
        int kindValue = 1;
        this.kind = kindValue;
        this.stateOrAccount = accountInfo;
        this.callbackOrPacOrStac = pacOrStac;
        this.valueOrText = str;
        this.boundsOrDate = localDate;
        this.millis = millis;
        this.filterOrFirstAction = action;
        this.stringsOrSecondAction = action2;
        this.localeOrThirdAction = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the summary path. Only the two constructors set kind, so
        // this path is reached with kind 1.
        if (this.kind != 0) {
            AccountInfo accountInfo = (AccountInfo)this.stateOrAccount;
            PacOrStac pacOrStac = (PacOrStac)this.callbackOrPacOrStac;
            String str = (String)this.valueOrText;
            LocalDate localDate = (LocalDate)this.boundsOrDate;
            ex.a_2 action = (ex.a_2)this.filterOrFirstAction;
            ex.a_2 action2 = (ex.a_2)this.stringsOrSecondAction;
            ex.a_2 action3 = (ex.a_2)this.localeOrThirdAction;
            g1.n composer = (g1.n)obj;
            int changed = 1;
            // The composer comes from invoke's first argument and the second argument is ignored.
            // The flags passed are derived from the constant 1 through g1.t_2.x, not from any
            // stored value.
            SharedUtilsKt.PacStacSummary(accountInfo, pacOrStac, str, localDate, this.millis, action, action2, action3, composer, g1.t_2.x(changed));
            return qw.b0_2.a;
        }
        DatePickerState datePickerState = (DatePickerState)this.stateOrAccount;
        ex.k_2 callback = (ex.k_2)this.callbackOrPacOrStac;
        Long value = (Long)this.valueOrText;
        DateBounds dateBounds = (DateBounds)this.boundsOrDate;
        LongFilter longFilter = (LongFilter)this.filterOrFirstAction;
        AutoRenewPlanStrings autoRenewPlanStrings = (AutoRenewPlanStrings)this.stringsOrSecondAction;
        Locale locale = (Locale)this.localeOrThirdAction;
        g1.n composer = (g1.n)obj;
        int changed = 221185;
        // This path derives its flags from a different constant through g1.t_2.x, and each path
        // keeps its own value.
        DatePickerScreens.showScreen(datePickerState, callback, this.millis, value, dateBounds, longFilter, autoRenewPlanStrings, locale, composer, g1.t_2.x(changed));
        return qw.b0_2.a;
    }
}
