/*
 * Two UiUtilsKt singletons, ENABLED and DISABLED, each created once when the class is initialised.
 */
package app.rule;

import app.dashboard.UiUtilsKt;

public final class RuleState extends UiUtilsKt {

    public static final RuleState DISABLED;

    public static final RuleState ENABLED = new RuleState();

    static {
        DISABLED = new RuleState();
    }
}
