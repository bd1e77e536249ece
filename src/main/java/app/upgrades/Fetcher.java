/*
 * ExpiringCache-based ApiHandler built with the constructor value 300000, holding the
 * ContentRepository it was given.
 */
package app.upgrades;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;

public final class Fetcher extends ExpiringCache implements ApiHandler {

    public final ContentRepository repository;

    public Fetcher(ContentRepository contentrepository) {
        super(300000L);
        this.repository = contentrepository;
    }
}
