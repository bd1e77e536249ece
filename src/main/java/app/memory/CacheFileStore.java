/*
 * Contract for a disk store that writes values under a Glide key and maps keys to files.
 */
package app.memory;

import java.io.File;

import com.bumptech.glide.load.Key;
import app.shared.MultiTypeHolder;

public interface CacheFileStore {
   void write(Key key, MultiTypeHolder value);

   File fileFor(Key key);
}
