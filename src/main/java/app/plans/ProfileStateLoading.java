/*
 * ProfileState subtype with no fields, reached through one shared INSTANCE.
 */
package app.plans;

public final class ProfileStateLoading extends ProfileState {
    public static final ProfileStateLoading INSTANCE = new ProfileStateLoading();
}
