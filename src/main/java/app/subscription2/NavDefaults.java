package app.subscription2;

import accessibility.BillingScreenLambdas;

import lambdas.ComposableLambda;

public abstract class NavDefaults {
    public static final int DEFAULT_COUNT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final ComposableLambda navIconOne;
    public static final ComposableLambda navIconThree;
    public static final ComposableLambda navIconTwo;

    static {
        // Each lambda pairs a BillingScreenLambdas variant (14, 15 or 16) with its own fixed
        // integer key and the flag false. The three keys differ from each other.
        BillingScreenLambdas billingScreenLambdas = new BillingScreenLambdas(14);
        navIconOne = new ComposableLambda(billingScreenLambdas, -1447102391, false);
        BillingScreenLambdas billingScreenLambdas2 = new BillingScreenLambdas(15);
        navIconTwo = new ComposableLambda(billingScreenLambdas2, 1496066596, false);
        BillingScreenLambdas billingScreenLambdas3 = new BillingScreenLambdas(16);
        navIconThree = new ComposableLambda(billingScreenLambdas3, -1551120167, false);
    }
}
