/*
 * Base type whose isBlocking check reports false unless a subclass overrides it.
 */
package accessibility;

public abstract class ActionGate {

    public boolean isBlocking() {
        return false;
    }
}
