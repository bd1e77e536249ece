/*
 * LRU cache of pooled bitmaps weighed by byte count, which hands removed bitmaps back to an
 * optional pool.
 */
package app.memory;

import app.lru.LruCache2;
import app.pool.BitmapPool;
import app.pool.PooledBitmap;

public final class CacheEntryAdapter extends LruCache2 {
   public BitmapPool pool;

   public CacheEntryAdapter(long maxSize) {
      super(maxSize);
   }

   @Override
   public final int sizeOf(Object value) {
      PooledBitmap bitmap = (PooledBitmap)value;
      // A null value is weighed as 1 rather than 0.
      if (bitmap == null) {
         return 1;
      }

      return bitmap.getByteCount();
   }

   @Override
   public final void entryRemoved(Object key, Object value) {
      PooledBitmap bitmap = (PooledBitmap)value;
      BitmapPool currentPool = this.pool;
      // Without an assigned pool, removed bitmaps are simply dropped.
      if (currentPool != null && bitmap != null) {
         currentPool.storage.release(bitmap);
      }
   }
}
