package plans;

import app.plans.ui.PlansScreenLambdas;
import q1.c_2;

/**
 * Static holder of defaults. defaultSpec is built once, when the class is first loaded.
 */
public abstract class SaveDefaults {
    /**
     * Both timing defaults are zero, so nothing is delayed or stretched unless overridden.
     */
    public static final int defaultDelay = 0;
    public static final int defaultDuration = 0;
    public static final c_2 defaultSpec;

    static {
        PlansScreenLambdas plansScreenLambdas = new PlansScreenLambdas(5);
        defaultSpec = new c_2(plansScreenLambdas, -311387492, false);
    }
}
