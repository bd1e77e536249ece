/*
 * Poolable wrapper around a MessageDigest for Glide's FactoryPools, exposing a StateVerifier so
 * the pool can check the object's recycled state.
 */
package app.memory;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestHasher implements FactoryPools.Poolable {
   public final MessageDigest digest;
   public final StateVerifier state = StateVerifier.newInstance();

   public DigestHasher(MessageDigest digest) {
      super();
      this.digest = digest;
   }

   @Override
   public final StateVerifier getVerifier() {
      return this.state;
   }
}
