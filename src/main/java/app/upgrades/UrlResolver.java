/*
 * Maps an integer position to a URL string through getUrl.
 */
package app.upgrades;

public interface UrlResolver {

    String getUrl(int position);
}
