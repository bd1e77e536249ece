/*
 * Base screen state whose availability and busy checks default to false.
 */
package app.account4;

public abstract class ScreenState {
    public boolean isAvailable() {
        return false;
    }

    public boolean isBusy() {
        return false;
    }
}
