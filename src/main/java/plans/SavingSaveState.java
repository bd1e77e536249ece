/*
 * Shared single instance of a SaveStatus subclass that adds no members.
 */
package plans;

public final class SavingSaveState extends SaveStatus {
    public static final SavingSaveState INSTANCE = new SavingSaveState();
}
