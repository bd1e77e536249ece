/*
 * Single shared receipt state for the loading phase, holding no data.
 */
package app.account3;

public final class LoadingState extends ReceiptState {
    public static final LoadingState INSTANCE = new LoadingState();
}
