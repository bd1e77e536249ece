/*
 * Suspension frame for ApiCallHandler.executeCall: on resume it records the result, sets the sign
 * bit of stateFlags to mark the resume, and re-enters executeCall with itself; call holds the
 * pending Retrofit call.
 */
package app.network;

import retrofit2.Call;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrofitContinuation extends ContinuationImpl {
    public Call call;
    public final ApiCallHandler service;
    public Object result;
    public int stateFlags;

    public RetrofitContinuation(ApiCallHandler apiCallHandler, Continuation continuation) {
        super(continuation);
        this.service = apiCallHandler;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.executeCall(null, this);
    }
}
