/*
 * An immutable UiUtilsKt value that wraps one int reason, checked in the constructor. toString
 * prints it as Stop(reason=...), and equals and hashCode look only at reason.
 */
package app.rule;

import app.dashboard.UiUtilsKt;

import app.lazylist.ComposeErrorKt;

import util.HashHelper;

public final class StopReason extends UiUtilsKt {
    public final int reason;

    public StopReason(final int reason) {
        super();
        // The check runs before reason is stored.
        ComposeErrorKt.requireValid(reason, "reason");
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Stop(reason=" + com.lansano.otpublishers.headless.Internal.Helper.b_2.z(this.reason) + ")";
    }

    @Override
    public int hashCode() {
        return HashHelper.hash(this.reason);
    }

    @Override
    public boolean equals(final Object o) {
        // Two StopReason objects with the same reason are equal even if they are distinct
        // instances, and hashing only reason keeps hashCode consistent with this.
        if (this != o) {
            if (!(o instanceof StopReason)) {
                return false;
            }
            if (this.reason != ((StopReason) o).reason) {
                return false;
            }
        }
        return true;
    }
}
