/*
 * Holds two zero-valued default constants and three composable lambdas that are created once at
 * class load. Each lambda wraps a BillingScreenLambdas built with the selector 14, 15 or 16.
 */
package app.subscription2;

import accessibility.BillingScreenLambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavDefaults {
    public static final int DEFAULT_COUNT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final ComposableLambda navIconOne;
    public static final ComposableLambda navIconThree;
    public static final ComposableLambda navIconTwo;

    static {
        BillingScreenLambdas billingScreenLambdas = new BillingScreenLambdas(14);
        // The first argument is the group key the Compose runtime uses for this lambda, so keys
        // must stay distinct. The false argument marks the lambda as not tracked.
        navIconOne = ComposableLambdaKt.composableLambdaInstance(-1447102391, false, billingScreenLambdas);
        BillingScreenLambdas billingScreenLambdas2 = new BillingScreenLambdas(15);
        navIconTwo = ComposableLambdaKt.composableLambdaInstance(1496066596, false, billingScreenLambdas2);
        BillingScreenLambdas billingScreenLambdas3 = new BillingScreenLambdas(16);
        navIconThree = ComposableLambdaKt.composableLambdaInstance(-1551120167, false, billingScreenLambdas3);
    }
}
