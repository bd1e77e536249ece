/*
 * Protobuf lite enum of stop reasons, each carrying its wire number; UNRECOGNIZED stands for
 * numbers this enum does not list.
 */
package app.proto;

import com.google.protobuf.Internal.EnumLite;

public enum StopReason implements EnumLite {
    STOP_REASON_UNSPECIFIED(0),
    STOP_REASON_STORAGE_EXCEEDED(1),
    STOP_REASON_PERFORMANCE_IMPACT(2),
    STOP_REASON_OPT_OUT(3),
    STOP_REASON_APP_VERSION_BLOCKED(4),
    STOP_REASON_NOT_IN_SAMPLE(5),
    STOP_REASON_SDK_DISABLED(6),
    STOP_REASON_REPLAY_DISABLED(7),
    STOP_REASON_TRACKING_PAUSED(8),
    UNRECOGNIZED(-1);

    public final int number;

    private StopReason(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but throws rather than expose it. Every other constant returns its
        // number, so STOP_REASON_OPT_OUT gives 3.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
