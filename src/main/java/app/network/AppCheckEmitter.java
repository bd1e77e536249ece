/*
 * Collects AppCheckState values for one outgoing request and decorates that request's builder. A
 * success logs the token's length and adds an X-Firebase-AppCheck header carrying "Bearer " plus
 * the token. An error logs that no header was added. Any other state leaves the request unchanged
 * and logs nothing. Each emit completes at once with Unit and does not suspend.
 */
package app.network;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.Request;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.logging2.OneTrustLogger;

import kotlin.coroutines.Continuation;

public final class AppCheckEmitter implements FlowCollector {
    public final AppCheckInterceptor owner;
    public final Request.Builder requestBuilder;

    public AppCheckEmitter(AppCheckInterceptor appCheckInterceptor, Request.Builder builder) {
        this.owner = appCheckInterceptor;
        this.requestBuilder = builder;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        AppCheckState appCheckState = (AppCheckState) obj;
        OneTrustLogger oneTrustLogger = this.owner.crashlyticsService;
        if (appCheckState instanceof SuccessResult) {
            // The success payload is cast to String, so any other payload type throws
            // ClassCastException.
            String str = (String) ((SuccessResult) appCheckState).value;
            // Only the token's length is logged, never its text; a null token logs a length of 0.
            oneTrustLogger.logMessage("AppCheckHeaderAdded", MapsKt.linkedMapOf(new Pair("Length", String.valueOf(str != null ? str.length() : 0))));
            this.requestBuilder.addHeader("X-Firebase-AppCheck", "Bearer " + str);
        } else {
            // FailureResult and EmptyState fall through both checks, so they neither add a header
            // nor log anything.
            if (appCheckState instanceof ErrorResult) {
                oneTrustLogger.logMessage("AppCheckHeaderNotAdded", new LinkedHashMap());
            }
        }
        return Unit.INSTANCE;
    }
}
