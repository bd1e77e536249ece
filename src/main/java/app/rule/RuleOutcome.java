package app.rule;

/** What a recording rule decides: always, never, once, or stop for a reason. */
public abstract class RuleOutcome {
}
