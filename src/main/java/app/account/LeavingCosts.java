/*
 * Immutable pair of a line rental amount and an extra charges amount. Equality compares both
 * fields, the hash is built from both longs, and toString is assembled through text helpers.
 */
package app.account;

import text.StringBuilderHelper;

import util.HashUtils;

public final class LeavingCosts {
   public final long extraChargesAmount;
   public final long lineRentalAmount;

   public LeavingCosts(long lineRentalAmount, long extraChargesAmount) {
      this.lineRentalAmount = lineRentalAmount;
      this.extraChargesAmount = extraChargesAmount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LeavingCosts)) {
         return false;
      } else {
         LeavingCosts that = (LeavingCosts)other;
         if (this.lineRentalAmount != that.lineRentalAmount) {
            return false;
         } else {
            return this.extraChargesAmount == that.extraChargesAmount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: line rental 5 and extra charges 2 hash to 5 * 31 + 2 = 157, because Long.hashCode
      // of a small non-negative long is the long itself.
      return Long.hashCode(this.lineRentalAmount) * 31 + Long.hashCode(this.extraChargesAmount);
   }

   @Override
   public String toString() {
      return StringBuilderHelper.appendAndBuild(this.extraChargesAmount, ")", HashUtils.newBuilder("LeavingCosts(lineRentalAmount=", ", extraChargesAmount=", this.lineRentalAmount));
   }
}
