/*
 * Saved state for resuming BiometricHelper.storeCredentials. It holds the collector, the last
 * resume value and a label, and it resumes by calling storeCredentials again with itself as the
 * continuation.
 */
package app.flow;

import authstorage.PreferencesKeys;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public PreferencesKeys collector;
    public Object value;
    public int label;
    public final BiometricHelper owner;

    public CollectContinuation(BiometricHelper biometricHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = biometricHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets only the sign bit of label and keeps the lower bits; for example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; the method gets its state from this continuation
        // instead.
        return this.owner.storeCredentials(null, this);
    }
}
