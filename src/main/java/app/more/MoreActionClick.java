package app.more;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;

/**
 * Logs an event and then runs onDone. Variant 0 logs the survey-open event and any other value
 * logs log-out. onDone runs the same way in both cases.
 */
public final class MoreActionClick implements Action {
    public final int variant;
    public final OneArgFunction logEvent;
    public final Action onDone;

    public MoreActionClick(OneArgFunction logEvent, Action onDone, int i) {
        this.variant = i;
        this.logEvent = logEvent;
        this.onDone = onDone;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        Action onDone = this.onDone;
        OneArgFunction logEvent = this.logEvent;
        switch (i) {
            case 0:
                logEvent.invoke("report_a_problem_survey_open");
                onDone.invoke();
                break;
            default:
                logEvent.invoke("more_click_log_out");
                onDone.invoke();
                break;
        }
        return unit;
    }
}
