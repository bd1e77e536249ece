/*
 * Shared single instance of a SaveStatus subclass that adds no members.
 */
package plans;

public final class NoneSaveState extends SaveStatus {
    public static final NoneSaveState INSTANCE = new NoneSaveState();
}
