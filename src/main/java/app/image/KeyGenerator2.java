package app.image;

import app.overlay2.OverlayContext;

/**
 * Turns a value into a string key; overlayContext may be ignored.
 */
public interface KeyGenerator2 {
    String key(Object obj, OverlayContext overlayContext);
}
