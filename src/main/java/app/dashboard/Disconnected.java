/*
 * Dashboard state for the disconnected case, holding a subscription status and a balance status,
 * with value equality over both; it never reports an outstanding balance.
 */
package app.dashboard;

import app.network.AppCheckState;

public final class Disconnected extends DashboardState {
   public final AppCheckState balanceStatus;
   public final AppCheckState subscription;

   /**
    * The first argument is the subscription status and the second the balance status, though the
    * fields are declared in the other order.
    */
   public Disconnected(AppCheckState var1, AppCheckState var2) {
      this.subscription = var1;
      this.balanceStatus = var2;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof Disconnected) {
            Disconnected var2 = (Disconnected)var1;
            if (this.subscription.equals(var2.subscription) && this.balanceStatus.equals(var2.balanceStatus)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: hashes of 1 and 2 give 1*31+2 = 33.
      int var1 = this.subscription.hashCode();
      return var1 * 31 + this.balanceStatus.hashCode();
   }

   @Override
   public final String toString() {
      return "Disconnected(subscription=" + this.subscription + ", balanceStatus=" + this.balanceStatus + ")";
   }

   /**
    * True when either status is in error, so one failing status is enough.
    */
   @Override
   public final boolean isDisconnected() {
      return this.subscription.isError() || this.balanceStatus.isError();
   }

   @Override
   public final boolean isBalanceOutstanding() {
      return false;
   }
}
