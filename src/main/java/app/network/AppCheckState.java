/*
 * Base of a four-way result type (success, failure, error, empty), with helpers to test for
 * failure and to transform a success.
 */
package app.network;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public abstract class AppCheckState<T> {
    public Object getValue() {
        return null;
    }

    public final boolean isError() {
        // Both FailureResult and ErrorResult count as errors; success and empty do not.
        return (this instanceof FailureResult) || (this instanceof ErrorResult);
    }

    public final AppCheckState map(Function1 block) {
        if (this instanceof SuccessResult) {
            // The block's return value must itself be an AppCheckState, otherwise this cast
            // throws.
            return (AppCheckState) block.invoke(((SuccessResult) this).value);
        }
        if (this instanceof FailureResult) {
            FailureResult failureResult = (FailureResult) this;
            // Failure and error are copied into new instances that carry the same fields, so they
            // pass through map unchanged in content.
            return new FailureResult(failureResult.getMessage(), failureResult.getCode(), failureResult.getCorrelationId());
        }
        if (this instanceof ErrorResult) {
            return new ErrorResult(((ErrorResult) this).exception);
        }
        if (!(this instanceof EmptyState)) {
            // Any subclass other than the four known ones makes map throw.
            throw new NoWhenBranchMatchedException();
        }
        return EmptyState.INSTANCE;
    }
}
