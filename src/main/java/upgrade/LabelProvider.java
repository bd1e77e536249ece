/*
 * Base label source whose getLabel returns null unless a subclass overrides it.
 */
package upgrade;

public abstract class LabelProvider {
    public String getLabel() {
        return null;
    }
}
