/*
 * Suspension frame for AuthInterceptor.getAuthToken: on resume it saves the result, sets the sign
 * bit of stateFlags as a resume marker, and calls getAuthToken again with itself.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public final AuthInterceptor flow;
    public Object result;
    public int stateFlags;

    public TokenContinuation(AuthInterceptor authInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.flow = authInterceptor;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AuthInterceptor.getAuthToken(this.flow, this);
    }
}
