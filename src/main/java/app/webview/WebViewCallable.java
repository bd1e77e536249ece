package app.webview;

import com.google.android.gms.internal.measurement.za_2;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.flags.FlagClient;
import app.flags.FlagConnection;
import app.flags.FlagResponse;
import app.flags.FlagSession;
import app.flags.FlagUtils;

import cache.ChannelHandler;

/**
 * Callable whose behaviour is chosen by switching_field; switching_field_2 holds the object that
 * branch casts to.
 */
public final class WebViewCallable implements Callable {

    public final int switching_field;
    public final Object switching_field_2;

    public WebViewCallable(int i, Object obj) {
        this.switching_field = i;
        this.switching_field_2 = obj;
    }

    /**
     * flagSession and str are not stored; selector 3 routes call() to the default branch.
     */
    public WebViewCallable(FlagClient flagClient, FlagSession flagSession, String str) {
        this.switching_field = 3;
        this.switching_field_2 = flagClient;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.switching_field) {
            case 0:
                {
                    JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) this.switching_field_2;
                    ReplyProxyHolder holder = new ReplyProxyHolder();
                    holder.replyProxy = replyProxy;
                    return holder;
                }
            case 1:
                {
                    // Locks the handler itself, so the trim and rebuild cannot interleave with
                    // other code synchronised on it.
                    synchronized ((ChannelHandler) this.switching_field_2) {
                        // Does nothing when journalWriter is null.
                        if (((ChannelHandler) this.switching_field_2).journalWriter != null) {
                            ChannelHandler channelHandler = (ChannelHandler) this.switching_field_2;
                            channelHandler.trimToSize();
                            // The counter is reset only after a rebuild, so the rebuild check
                            // counts again from zero.
                            if (((ChannelHandler) this.switching_field_2).journalRebuildRequired()) {
                                ((ChannelHandler) this.switching_field_2).rebuildJournal();
                                ((ChannelHandler) this.switching_field_2).redundantOpCount = 0;
                            }
                        }
                    }
                    return null;
                }
            case 2:
                {
                    FlagResponse flagResponse = (FlagResponse) this.switching_field_2;
                    // Wraps the response payload.
                    return new za_2(flagResponse.payload);
                }
            default:
                {
                    FlagClient flagClient = (FlagClient) this.switching_field_2;
                    // Readiness and activity checks run first, so their own failures surface
                    // before the final exception.
                    flagClient.service.ensureReady();
                    FlagConnection connection = flagClient.service.connection;
                    FlagUtils.checkInitialized(connection);
                    connection.ensureActive();
                    // This branch never returns normally.
                    throw new IllegalStateException("Unexpected call on client side");
                }
        }
    }
}
