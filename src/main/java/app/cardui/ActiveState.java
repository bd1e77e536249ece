/*
 * Single shared wallet status for the active case.
 */
package app.cardui;

public final class ActiveState extends WalletStatus {
    public static final ActiveState INSTANCE = new ActiveState();
}
