/*
 * ExpiringCache marked as an ApiHandler. It keeps a ContentRepository and passes 300000L to the
 * cache constructor.
 */
package app.switching;

import app.cache.ApiHandler;
import app.cache.ExpiringCache;
import app.upgrades.ContentRepository;

public final class CachedFetchB extends ExpiringCache implements ApiHandler {
   public final ContentRepository creditRepository;

   public CachedFetchB(ContentRepository creditRepository) {
      super(300000L);
      this.creditRepository = creditRepository;
   }

}
