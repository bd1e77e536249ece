package app.account3;

/** State of the receipt screen: loading or loaded. */
public abstract class ReceiptState {
}
