/*
 * Runnable that carries one callback result of an ExecutorCallbackCall. run forwards the stored
 * value, together with the call and the callback, to that class's static b or a method.
 */
package retrofit2;

// Delivers either a response (kind 0) or a failure to the callback.
public final class a_2 implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall;
    public final Callback callback;
    public final int kind;
    public final Object value;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall, Callback callback, Object value, int kind) {
        this.kind = kind;
        this.callbackCall = callbackCall;
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 treats value as a Throwable. The stored value must therefore match
        // its kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.callbackCall, this.callback, (Response) this.value);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.callbackCall, this.callback, (Throwable) this.value);
                return;
        }
    }
}
