/*
 * A CreditState that carries one long, remainingCredit. Equality and hashing follow that value
 * alone, and toString hands a prefix, a suffix and the value to ContentScope.wrap.
 */
package ul;

import format.ContentScope;

public final class Loaded extends CreditState {
  public final long remainingCredit;

  public Loaded(long remainingCredit) {
    this.remainingCredit = remainingCredit;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Loaded)) {
      return false;
    }
    Loaded loaded = (Loaded) other;
    // An exact primitive comparison; Loaded(0) and Loaded(1) are unequal.
    return this.remainingCredit == loaded.remainingCredit;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode XORs the high 32 bits into the low ones, so Loaded(5) hashes to 5 and
    // Loaded(-1) hashes to 0.
    return Long.hashCode(this.remainingCredit);
  }

  @Override
  public final String toString() {
    return ContentScope.wrap("Loaded(remainingCredit=", ")", this.remainingCredit);
  }
}
