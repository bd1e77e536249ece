/*
 * Saved state for resuming BiometricHelper.getStoredCredentials. It stores the resume value, flags
 * the label and re-enters that method with itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BiometricHelper owner;

    public ResultContinuation(BiometricHelper biometricHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = biometricHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower label bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStoredCredentials(this);
    }
}
