package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Deferred call carrying one long. Kind 0 passes the long boxed to a Function1 and returns Unit.
 * Kind 1, and any other value, were OkHttp's private ping tasks (Http2Connection, RealWebSocket),
 * which no code outside OkHttp can run: they throw.
 */
public final class LongArgTask implements Function0 {
    public final int kind;
    public final long arg;
    public final Object receiver;

    public LongArgTask(int i, long j, Object obj) {
        this.kind = i;
        this.receiver = obj;
        this.arg = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long j = this.arg;
                ((Function1) this.receiver).invoke(Long.valueOf(j));
                return Unit.INSTANCE;
            case 1:
                throw new UnsupportedOperationException("okhttp internal");
            default:
                throw new UnsupportedOperationException("okhttp internal");
        }
    }
}
