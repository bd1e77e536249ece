/*
 * Provides two separate SpacerItem instances of Handler2, FIRST and SECOND.
 */
package app.subscription2;

public final class SpacerItem extends Handler2 {
    public static final SpacerItem FIRST = new SpacerItem();
    public static final SpacerItem SECOND = new SpacerItem();
}
