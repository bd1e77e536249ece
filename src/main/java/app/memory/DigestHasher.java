package app.memory;

import java.security.MessageDigest;

import okio.Buffer;
import okio.Source;

public final class DigestHasher implements Source {
   public final MessageDigest digest;
   public final Buffer state = new Buffer();

   public DigestHasher(MessageDigest digest) {
      super();
      this.digest = digest;
   }

   /**
    * Always returns the single buffer created with this instance.
    */
   @Override
   public final Buffer source() {
      return this.state;
   }
}
