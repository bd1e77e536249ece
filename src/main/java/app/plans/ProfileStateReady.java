/*
 * ProfileState subtype with no data of its own, exposed as one shared INSTANCE.
 */
package app.plans;

public final class ProfileStateReady extends ProfileState {
    public static final ProfileStateReady INSTANCE = new ProfileStateReady();
}
