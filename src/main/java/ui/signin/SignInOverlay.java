/*
 * Provides one shared BaseScreen instance, so creating it runs the BaseScreen constructor.
 */
package ui.signin;

public final class SignInOverlay extends BaseScreen {
    public static final SignInOverlay INSTANCE = new SignInOverlay();
}
