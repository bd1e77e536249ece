/*
 * Field-less ProfileState subtype, used only through its single shared INSTANCE.
 */
package app.plans;

public final class ProfileStateNone extends ProfileState {
    public static final ProfileStateNone INSTANCE = new ProfileStateNone();
}
