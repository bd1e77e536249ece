/*
 * Shared single instance of a SaveStatus subclass that adds no members.
 */
package plans;

public final class DoneSaveState extends SaveStatus {
    public static final DoneSaveState INSTANCE = new DoneSaveState();
}
