/*
 * Creates three separate idle saving states at class load; each keeps every SavingState default,
 * so none of them reports saving.
 */
package app.directdebit;

public final class IdleSavingState extends SavingState {
    public static final IdleSavingState instance;
    public static final IdleSavingState instanceB;
    public static final IdleSavingState instanceC;

    static {
        instance = new IdleSavingState();
        instanceB = new IdleSavingState();
        instanceC = new IdleSavingState();
    }
}
