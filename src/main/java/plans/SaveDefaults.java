/*
 * Holds two constants that are both zero, and one composable lambda. The lambda is created once,
 * when the class is initialised, from PlansScreenLambdas variant 5 under a fixed key.
 */
package plans;

import app.plans.ui.PlansScreenLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SaveDefaults {
    public static final int defaultDelay = 0;
    public static final int defaultDuration = 0;
    public static final ComposableLambda defaultSpec;

    static {
        PlansScreenLambdas plansScreenLambdas = new PlansScreenLambdas(5);
        // The false argument marks the lambda as untracked, so it is built here without a composer
        // and shared by every use.
        defaultSpec = ComposableLambdaKt.composableLambdaInstance(-311387492, false, plansScreenLambdas);
    }
}
