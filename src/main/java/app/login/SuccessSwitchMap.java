/*
 * Switch lookup from RequestStatus ordinals to case numbers in which only Success, at slot 0, maps
 * to case 1. A missing constant is swallowed and leaves every slot 0.
 */
package app.login;

import subscription2.RequestStatus;

public abstract class SuccessSwitchMap {
    public static final int[] $SwitchMap$requests$RequestStatus;

    static {
        int[] mapping = new int[RequestStatus.values().length];
        try {
            RequestStatus status = RequestStatus.Success;
            // index is the ordinal of Success
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$requests$RequestStatus = mapping;
    }
}
