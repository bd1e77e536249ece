/*
 * Single shared wallet status for the expired case.
 */
package app.cardui;

public final class ExpiredState extends WalletStatus {
    public static final ExpiredState INSTANCE = new ExpiredState();
}
