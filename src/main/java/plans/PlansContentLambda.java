/*
 * Captures the arguments of one of three screen calls so they can be replayed later as a
 * two-argument function: PlansContentKt.PlansContent for $case 0, LoginScreenKt.LoginForm for 1
 * and sz.a_2.l for 2. Each constructor fixes $case and spreads its arguments over shared slots.
 * invoke casts the slots back and passes them in the order the constructor received them. The g1.n
 * comes from invoke's first argument, and its second argument is never read. Each call ends with
 * g1.t_2.x(flags | 1) and changedFlags; case 2 also puts changedFlags through g1.t_2.x.
 */
package plans;

import account.SubscriptionType;

import app.network.AppCheckState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.login.LoginScreenKt;
import login.LoginState;

public final class PlansContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; it decides both the target call and how each
     * slot is cast in invoke.
     */
    public final int $case;
    /**
     * first, second, subject, source and owner are untyped slots whose content type depends on
     * $case; reading one under the wrong case would throw ClassCastException.
     */
    public final Object first;
    /**
     * Bit 0 is always set before use, so flags = 6 is passed on as 7, while 7 stays 7.
     */
    public final int flags;
    public final Object second;
    /**
     * Passed on unchanged in cases 0 and 1, and through g1.t_2.x in case 2.
     */
    public final int changedFlags;
    public final Function third;
    public final Function fourth;
    public final Function fifth;
    public final Function seventh;
    public final Function1 eighth;
    public final Object subject;
    public final Object source;
    public final Object owner;

    /**
     * Case 2: onError goes into eighth and onInfoClick into third, which invoke reads back as
     * onPlanClick. The route and title strings sit in source and second.
     */
    public PlansContentLambda(
            y5.w_2 navController,
            String route,
            w1.p_2 modifier,
            w1.e_2 navigator,
            String title,
            Function1 onError,
            Function1 onInfoClick,
            Function1 onAddPlanClick,
            Function1 onLoginClick,
            Function1 onSignUpClick,
            int flags,
            int changedFlags
    ) {
        super();
        $case = 2;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.subject = navController;
        this.source = route;
        this.owner = modifier;
        this.first = navigator;
        this.second = title;
        this.eighth = onError;
        this.third = onInfoClick;
        this.fourth = onAddPlanClick;
        this.seventh = onLoginClick;
        this.fifth = onSignUpClick;
    }

    /**
     * Case 0: the two-argument downgrade callback is kept in fifth, the only slot that invoke
     * casts to Function2.
     */
    public PlansContentLambda(
            NavRoute requestSource,
            SaveStatus saveStatus,
            SubscriptionType subscriptionType,
            Function0 onBackPress,
            Function0 onManageSubscriptionClick,
            Function0 onPlanChangeClick,
            Function0 onAmendPaymentClick,
            Function2 onPlanDowngradeCtaClick,
            Function0 seventh,
            Function1 eighth,
            int flags,
            int changedFlags
    ) {
        super();
        $case = 0;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.subject = requestSource;
        this.source = saveStatus;
        this.owner = subscriptionType;
        this.first = onBackPress;
        this.second = onManageSubscriptionClick;
        this.third = onPlanChangeClick;
        this.fourth = onAmendPaymentClick;
        this.fifth = onPlanDowngradeCtaClick;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Case 1: onNavigateToAppCheck is stored in owner, the slot that holds the subscription type
     * in case 0, and onSocialLoginSuccess goes into fifth.
     */
    public PlansContentLambda(
            LoginState loginState,
            AppCheckState appCheckState,
            Function0 onForgotPasswordClick,
            Function0 onSelfSolve,
            Function0 onLoginClick,
            Function0 onResetPassword,
            Function0 seventh,
            Function1 eighth,
            Function0 onNavigateToAppCheck,
            Function0 onSocialLoginSuccess,
            int flags,
            int changedFlags
    ) {
        super();
        $case = 1;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.subject = loginState;
        this.source = appCheckState;
        this.first = onForgotPasswordClick;
        this.second = onSelfSolve;
        this.third = onLoginClick;
        this.fourth = onResetPassword;
        this.seventh = seventh;
        this.eighth = eighth;
        this.owner = onNavigateToAppCheck;
        this.fifth = onSocialLoginSuccess;
    }

    /**
     * p1 is cast to g1.n in every case and p2 is ignored. Each branch breaks to the shared return
     * of Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($case) {
            case 0: {
                NavRoute requestSource = (NavRoute) this.subject;
                SaveStatus saveStatus = (SaveStatus) this.source;
                SubscriptionType subscriptionType = (SubscriptionType) this.owner;
                Function0 onBackPress = (Function0) this.first;
                Function0 onManageSubscriptionClick = (Function0) this.second;
                Function0 onPlanChangeClick = (Function0) this.third;
                Function0 onAmendPaymentClick = (Function0) this.fourth;
                Function2 onPlanDowngradeCtaClick = (Function2) this.fifth;
                Function0 seventh = (Function0) this.seventh;
                g1.n composer = (g1.n) p1;
                // flags | 1 sets bit 0 before conversion, so the target always sees that bit set
                // whatever the caller stored.
                int changed = g1.t_2.x(flags | 1);
                PlansContentKt.PlansContent(requestSource, saveStatus, subscriptionType, onBackPress, onManageSubscriptionClick, onPlanChangeClick, onAmendPaymentClick, onPlanDowngradeCtaClick, seventh, eighth, composer, changed, changedFlags);
                break;
            }
            case 1: {
                LoginState loginState = (LoginState) this.subject;
                AppCheckState appCheckState = (AppCheckState) this.source;
                Function0 onForgotPasswordClick = (Function0) this.first;
                Function0 onSelfSolve = (Function0) this.second;
                Function0 onLoginClick = (Function0) this.third;
                Function0 onResetPassword = (Function0) this.fourth;
                Function0 seventh = (Function0) this.seventh;
                Function0 onNavigateToAppCheck = (Function0) this.owner;
                Function0 onSocialLoginSuccess = (Function0) this.fifth;
                g1.n composer = (g1.n) p1;
                int changed = g1.t_2.x(flags | 1);
                // Arguments follow the constructor's parameter order exactly, with eighth passed
                // straight from the field as a Function1.
                LoginScreenKt.LoginForm(loginState, appCheckState, onForgotPasswordClick, onSelfSolve, onLoginClick, onResetPassword, seventh, eighth, onNavigateToAppCheck, onSocialLoginSuccess, composer, changed, changedFlags);
                break;
            }
            default: {
                y5.w_2 navController = (y5.w_2) this.subject;
                String route = (String) this.source;
                w1.p_2 modifier = (w1.p_2) this.owner;
                w1.e_2 navigator = (w1.e_2) this.first;
                String title = (String) this.second;
                Function1 onPlanClick = (Function1) this.third;
                Function1 onAddPlanClick = (Function1) this.fourth;
                Function1 onLoginClick = (Function1) this.seventh;
                Function1 onSignUpClick = (Function1) this.fifth;
                g1.n composer = (g1.n) p1;
                int changed = g1.t_2.x(flags | 1);
                // Only this branch converts changedFlags as well; the other two pass it raw.
                int changedDefaults = g1.t_2.x(this.changedFlags);
                // onError, held in eighth, is passed in sixth position, between title and
                // onPlanClick, matching the constructor order.
                sz.a_2.l(navController, route, modifier, navigator, title, eighth, onPlanClick, onAddPlanClick, onLoginClick, onSignUpClick, composer, changed, changedDefaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
