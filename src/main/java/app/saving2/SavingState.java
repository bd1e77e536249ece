/*
 * Single shared saving status for the in-progress case.
 */
package app.saving2;

public final class SavingState extends SavingStatus {
    public static final SavingState INSTANCE = new SavingState();
}
