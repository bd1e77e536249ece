/*
 * Immutable wrapper around a remaining-credit amount. Equality and the hash depend only on that
 * long, and toString joins a label, the amount and a closing parenthesis.
 */
package app.account;

import format.ContentScope;

public final class PayGLeavingCosts {
   public final long remainingCredit;

   public PayGLeavingCosts(long remainingCredit) {
      this.remainingCredit = remainingCredit;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PayGLeavingCosts)) {
         return false;
      } else {
         PayGLeavingCosts that = (PayGLeavingCosts)other;
         return this.remainingCredit == that.remainingCredit;
      }
   }

   @Override
   public int hashCode() {
      // Equal credits give equal hashes, which keeps hashCode consistent with equals.
      return Long.hashCode(this.remainingCredit);
   }

   @Override
   public String toString() {
      return ContentScope.concat("PayGLeavingCosts(remainingCredit=", ")", this.remainingCredit);
   }
}
