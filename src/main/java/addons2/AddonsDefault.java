/*
 * Shared singleton subclass that keeps the base order of -1.
 */
package addons2;

public final class AddonsDefault extends AddonsBase {
    public static final AddonsDefault instance = new AddonsDefault();
}
