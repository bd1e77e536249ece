/*
 * Three RuleOutcome singletons, ALWAYS, NEVER and ONCE, each with no fields of its own.
 */
package app.rule;

public final class RateRuleState extends RuleOutcome {

    public static final RateRuleState ALWAYS = new RateRuleState();

    public static final RateRuleState NEVER;

    public static final RateRuleState ONCE;

    static {
        NEVER = new RateRuleState();
        ONCE = new RateRuleState();
    }
}
