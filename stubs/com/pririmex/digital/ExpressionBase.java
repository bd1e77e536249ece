// Stand-in for the feedback SDK's base of targeting expressions (value, operator, evaluate), as
// PririmexSurveyExpression extends it.
package com.pririmex.digital;

public abstract class ExpressionBase {
    /** The comparison operator, e.g. "greaterthan", "is", "hasbeentaken". */
    public final String operator;

    protected ExpressionBase(String value, String operator) {
        this.operator = operator;
    }

    /** Whether the expression holds now. */
    public abstract boolean evaluate();
}
