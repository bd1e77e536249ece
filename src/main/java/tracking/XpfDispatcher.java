/*
 * Acceptor that passes each DispatchEvent to the held bridge through one of two static
 * XpfInterface routes, chosen by kind. Kind 0 uses b and every other value uses a. The argument
 * must be a DispatchEvent, or the cast throws.
 */
package tracking;

import app.dispatch2.DispatchEvent;
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface;
import com.solraren.android.api.bridge.xpf.XpfInterface;
import pool2.Acceptor;

public final class XpfDispatcher implements Acceptor {

    public final int kind;
    public final ExternalBridgeInterface bridge;

    public XpfDispatcher(ExternalBridgeInterface xpfinterface, int i) {
        this.kind = i;
        this.bridge = xpfinterface;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                XpfInterface.b(this.bridge, (DispatchEvent) object);
                break;
            // Any kind other than 0, negatives included, arrives here.
            default:
                XpfInterface.a(this.bridge, (DispatchEvent) object);
        }
    }
}
