/*
 * Empty abstract base type with no state and only a public no-argument constructor.
 */
package app.addons2;

public abstract class AddonsScope {
    public AddonsScope() {
    }
}
