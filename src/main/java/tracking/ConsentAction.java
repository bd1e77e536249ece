/*
 * Lists five actions: OPT_IN, OPT_OUT, START, TRACKING_RESUME and TRACKING_STOP.
 */
package tracking;

public enum ConsentAction {
    OPT_IN,
    OPT_OUT,
    START,
    TRACKING_RESUME,
    TRACKING_STOP;

    ConsentAction() {
    }
}
