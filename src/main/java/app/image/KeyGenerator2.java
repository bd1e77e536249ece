/*
 * Derives a string key from a data object and its coil request Options.
 */
package app.image;

import coil.request.Options;

public interface KeyGenerator2 {
    String key(Object obj, Options overlayContext);
}
