package app.memory;

import java.io.File;

import app.digest.Digestible;
import app.shared.MultiTypeHolder;

/**
 * Keyed file storage: write saves a value, and fileFor gives the file for a key.
 */
public interface CacheFileStore {
   void write(Digestible key, MultiTypeHolder value);

   File fileFor(Digestible key);
}
