/*
 * Supplies a URL string for an icon through its url method.
 */
package app.upgrades;

public interface Icon {

    String url();
}
