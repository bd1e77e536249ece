/*
 * Composable lambda that draws one login-details field from stored values. kind 0 shows the name
 * and any other kind shows the login email. Both go through LoginScreenKt.showLoginField with the
 * shared $onChanged callback and fixed flags 384 and 0. The field is skipped when shouldExecute
 * declines.
 */
package app.login;

import app.strings.LoginDetailsStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LoginFieldSection implements Function2 {
    public final Function0 $onChanged;
    /**
     * Source of both displayed values through getDetails; it is read on each draw, not cached.
     */
    public final LoginValues details;
    public final int kind;
    public final LoginDetailsStrings state;

    public LoginFieldSection(LoginDetailsStrings state, LoginValues values, Function0 onChanged, int kind) {
        this.kind = kind;
        this.state = state;
        this.details = values;
        this.$onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    // The field is drawn only when composerImpl.shouldExecute returns true. changed is false
                    // when the low two bits equal 2.
                    boolean changed = (intValue & 3) != 2;
                    // rank keeps only bit 0 of the Integer, so 3 gives 1 and 2 gives 0.
                    int rank = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(changed, rank)) {
                        // getClass on state serves only as a null check; the label text is a
                        // literal, not read from state.
                        this.state.getClass();
                        // The name is read from details.getDetails() at draw time, so a null
                        // details or inner details throws here rather than drawing an empty field.
                        LoginScreenKt.showLoginField("Name.", this.details.getDetails().getName(), true, this.$onChanged, composer, 384, 0);
                    } else {
                        // On the skip path nothing is read from details.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 takes this branch and shows the email under the same gating.
            default:
                {
                    Composer composer = (Composer) object;
                    int intValue = (Integer) object2;
                    boolean changed = (intValue & 3) != 2;
                    int rank = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(changed, rank)) {
                        this.state.getClass();
                        LoginScreenKt.showLoginField("Log in email.", this.details.getDetails().getEmail(), true, this.$onChanged, composer, 384, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
