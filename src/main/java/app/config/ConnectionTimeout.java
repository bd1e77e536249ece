/*
 * An ExpiringCache created with 300000 that also acts as an ApiHandler and keeps one
 * AuthRepository.
 */
package app.config;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import authstorage.AuthRepository;

public final class ConnectionTimeout extends ExpiringCache implements ApiHandler {
    public final AuthRepository connection;

    public ConnectionTimeout(AuthRepository connection) {
        super(300000L);
        this.connection = connection;
    }
}
