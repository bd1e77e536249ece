/*
 * Base type for addon settings; getOrder reports -1 unless a subclass overrides it.
 */
package addons2;

public abstract class AddonsBase {
    public int getOrder() {
        return -1;
    }
}
