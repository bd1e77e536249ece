/*
 * Pairs a string key with a byte payload. The payload array is stored by reference.
 */
package app.storage;

import logging.Logger2;

public final class StoredBatch {
    public static final Logger2 log = new Logger2("StoredBatch");
    public final String key;
    public final byte[] payload;

    public StoredBatch(String key, byte[] payload) {
        this.key = key;
        this.payload = payload;
    }
}
