package app.flow5;

/**
 * The kill switch when none is set (or the remote config could not be read): the app starts as
 * usual.
 */
public final class NoFlowPlan extends KillSwitch {
    public static final NoFlowPlan instance = new NoFlowPlan();

    private NoFlowPlan() {
    }
}
