/*
 * Click handler that reports an event name through logEvent and then runs onDone: variant 0
 * reports the report-a-problem survey opening, and any other variant reports the log-out click.
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreActionClick implements Function0 {
    public final int variant;
    public final Function1 logEvent;
    public final Function0 onDone;

    public MoreActionClick(Function1 logEvent, Function0 onDone, int i) {
        this.variant = i;
        this.logEvent = logEvent;
        this.onDone = onDone;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function0 onDone = this.onDone;
        Function1 logEvent = this.logEvent;
        switch (i) {
            case 0:
                // The event is logged before onDone runs, so an exception from logEvent stops
                // onDone from running.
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
