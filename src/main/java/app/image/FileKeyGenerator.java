/*
 * Builds an image request key from a File's path, and can append its last-modified time so that a
 * changed file gets a new key.
 */
package app.image;

import coil.request.Options;

import java.io.File;

public final class FileKeyGenerator implements KeyGenerator2 {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean z) {
        this.includeTimestamp = z;
    }

    @Override // app.image.KeyGenerator2
    public final String key(Object obj, Options overlayContext) {
        File file = (File) obj;
        // With timestamps on, /a/b.png becomes /a/b.png:<millis>; a missing file reports 0, which
        // gives /a/b.png:0.
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
