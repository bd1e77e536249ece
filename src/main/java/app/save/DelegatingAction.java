/*
 * Adapts a Kotlin function reference to a no-argument function: invoke calls the wrapped action
 * and returns Unit. Every kind runs the same call, so kind does not change what happens.
 */
package app.save;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KFunction;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final int kind;
    /**
     * Cast to Function0 on each call, so the reference must also implement Function0 or invoke
     * throws ClassCastException.
     */
    public final KFunction action;


    public DelegatingAction(KFunction action, int kind) {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public final Object invoke() {

        switch (kind) {

                case 0:
                    ((Function0)action).invoke();
                    break;
                case 1:
                    ((Function0)action).invoke();
                    break;
                case 2:
                    ((Function0)action).invoke();
                    break;
                case 3:
                    ((Function0)action).invoke();
                    break;
                default:
                    ((Function0)action).invoke();
                    break;


        }
        return Unit.INSTANCE;
    }
}
